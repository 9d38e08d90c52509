/*
 * Error value with a settable code and message over AdError3, plus constructors that map a success
 * flag or a text code to an integer.
 */
package unnamed;

/**
 * 广告错误：错误码与错误信息
 */
public class AdError2 extends AdError3 {

    public AdError2() {
    }

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public AdError2(boolean failed, String message) {
        // true becomes code -1 and false becomes 0.
        this(failed ? -1 : 0, message);
    }

    public AdError2(String code, String message) {
        this(parseCode(code), message);
    }

    private static int parseCode(String code) {
        try {
            // Non-numeric text yields -1: "404" gives 404, while "E1" or null gives -1.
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

    public void setErrorCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
