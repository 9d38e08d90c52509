package unnamed;

/** The SDK config answer: status code, content, switch flags, count and time. */
public class ConfigResponse {
    public int code;
    /**
     * The text fields default to empty strings, not null.
     */
    public String content = "";
    public String extra = "";
    public int count;
    public boolean flag;
    public boolean switchOn;
    public boolean verified;
    public long timestamp;

    public boolean isSuccess() {
        // Only exactly 200 counts, and ConfigParser always sets 200.
        return code == 200;
    }
}
