package unnamed;

/**
 * Hidden-string call of the ad code: returns its argument unchanged.
 */
public final class StringCodec {
    private StringCodec() {
    }

    /**
     * Callers get back exactly the text they pass, null included.
     */
    public static String decode(String text) {
        return text;
    }
}
