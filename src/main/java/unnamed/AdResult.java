package unnamed;

/**
 * 一次加载的结果说明
 */
public class AdResult {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
