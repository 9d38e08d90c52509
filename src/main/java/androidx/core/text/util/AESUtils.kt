package androidx.core.text.util

import android.util.Base64
import java.security.MessageDigest

/**
 * Encoding and signing of the device parameters sent in request headers (no library holds this
 * class): the id is sent Base64-encoded, the signature is the SHA-256 of timestamp and key.
 */
object AESUtils {
    /**
     * NO_WRAP keeps the value on one line, since a header value cannot contain a line break.
     */
    @JvmStatic
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /**
     * Hex SHA-256 of the timestamp's decimal digits followed by the key, so it is always 64
     * lowercase hex characters.
     */
    @JvmStatic
    fun generateSign(timestamp: Long, key: String): String =
        MessageDigest.getInstance("SHA-256").digest("$timestamp$key".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
