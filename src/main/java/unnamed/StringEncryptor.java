package unnamed;

import com.talratra.guang.convert.Convert;

/** Encoding of cached ad-source ids (the Base64 encoding of {@link Convert}). */
public final class StringEncryptor {

    private StringEncryptor() {
    }

    public static String encrypt(String text) {
        // The result depends wholly on Convert.encode, so cached ids only match when encoded the
        // same way.
        return Convert.encode(text);
    }
}
