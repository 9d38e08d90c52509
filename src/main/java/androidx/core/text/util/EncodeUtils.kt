package androidx.core.text.util

import android.util.Base64

/** Body encoding of the app's requests: Base64 of the UTF-8 text (no library holds this class). */
object EncodeUtils {
    /** Decodes a Base64-encoded response body. */
    @JvmStatic
    fun decodeBase64(body: String): String = String(Base64.decode(body, Base64.NO_WRAP), Charsets.UTF_8)
}
