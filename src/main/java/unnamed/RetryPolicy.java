package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Timeout and retries of a Volley request: initial timeout (ms), retry count, backoff multiplier. */
public class RetryPolicy extends DefaultRetryPolicy {
    /**
     * Volley adds timeout × multiplier on each retry. For example, 2500 ms with 1.0 waits 2500 ms,
     * then 5000 ms.
     */
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
