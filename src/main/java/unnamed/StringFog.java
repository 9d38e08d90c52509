package unnamed;

/**
 * Hidden-string call of the bidding code: returns its argument unchanged.
 */
public final class StringFog {
    private StringFog() {
    }

    /**
     * Callers get back exactly the text they pass, null included.
     */
    public static String decrypt(String text) {
        return text;
    }
}
