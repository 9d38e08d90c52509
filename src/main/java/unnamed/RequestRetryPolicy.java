package unnamed;

/** Another name of {@link RetryPolicy}: timeout (ms), retry count, backoff multiplier. */
public class RequestRetryPolicy extends RetryPolicy {
    /**
     * Takes the same arguments with the same meaning as RetryPolicy and adds no behaviour.
     */
    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
