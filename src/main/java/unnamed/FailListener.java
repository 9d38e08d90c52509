package unnamed;

/**
 * Result of an Alipay payment. The payment reports its result status through onFail and a cancel
 * through onCancel; the status of a paid order reaches onSuccess, any other onError.
 */
public interface FailListener {
    /** Alipay's result status of a paid order. */
    int PAID = 9000;
    /** Alipay's result status of a payment the user cancelled. */
    int CANCELLED = 6001;

    void onSuccess();

    void onError(int code, String msg);

    /**
     * Every status other than PAID reaches onError with its code, including a cancel reported here
     * as 6001.
     */
    default void onFail(int code, String msg) {
        if (code == PAID) {
            onSuccess();
        } else {
            onError(code, msg);
        }
    }

    /**
     * A cancel is reported through onError with code 6001, never through onSuccess.
     */
    default void onCancel() {
        onError(CANCELLED, "cancelled");
    }
}
