package unnamed;

import com.talratra.guang.convert.Convert;

/** Encoding of the payment payloads and device fields (the Base64 encoding of {@link Convert}). */
public final class CryptoUtil {

    private CryptoUtil() {
    }

    public static String encrypt(String text) {
        // A plain passthrough to Convert, so both methods change whenever Convert does.
        return Convert.encode(text);
    }

    public static String decrypt(String text) {
        return Convert.decode(text);
    }
}
