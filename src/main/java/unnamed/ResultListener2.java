package unnamed;

/**
 * Result of a WeChat payment.
 */
public interface ResultListener2 {
    void onSuccess();

    /**
     * code and msg describe the failed payment. Success carries no data.
     */
    void onError(int code, String msg);
}
