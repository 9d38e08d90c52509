package unnamed;

/**
 * The error an inner-buy call failed with.
 */
public interface ErrorCallback {
    void onError(ApiError error);
}
