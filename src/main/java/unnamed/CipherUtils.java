package unnamed;

import android.util.Base64;

/** Byte encoding of cached data: mode 1 encodes to Base64, decrypt decodes it. */
public final class CipherUtils {

    private CipherUtils() {
    }

    public static byte[] transform(byte[] data, int mode) {
        // Any mode other than 1 decodes, so an unknown mode never encodes.
        return mode == 1 ? Base64.encode(data, Base64.NO_WRAP) : decrypt(data);
    }

    public static byte[] decrypt(byte[] data) {
        // Throws IllegalArgumentException on input that is not Base64.
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
