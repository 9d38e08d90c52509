/*
 * Base error value with an integer code and a message, which toString joins with a colon, e.g.
 * "-1:timeout".
 */
package unnamed;

/**
 * 广告错误：错误码与说明
 */
public class AdError3 {
    protected int code;
    protected String message;

    /**
     * Not public, so outside the package only subclasses such as AdError2 can use it; the code
     * then starts at 0 and the message at null.
     */
    protected AdError3() {
    }

    public AdError3(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdError3(String code, String message) {
        this(parse(code), message);
    }

    private static int parse(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
