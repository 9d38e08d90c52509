package unnamed;

/**
 * The value an inner-buy call succeeded with.
 */
public interface SuccessCallback<T> {
    /**
     * A single method, so Java callers may pass a lambda.
     */
    void onSuccess(T data);
}
