/*
 * Turns text into its MD5 digest as lower-case hex, hashing a null input as if it were an empty
 * string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex. */
public final class HashUtil {

    private HashUtil() {
    }

    public static String hash(String text) {
        return hex("MD5", (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }

    static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder out = new StringBuilder();
            // Each digest byte becomes two hex digits, so MD5's 16 bytes give 32 characters; %02x
            // keeps the leading zero, so byte 0x0a is written "0a".
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is rethrown unchecked, so callers need no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
