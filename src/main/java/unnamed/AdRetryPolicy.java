package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * 请求的重试策略；静态部分记录当前广告层的尝试次数与上限
 */
public class AdRetryPolicy extends DefaultRetryPolicy {
    private static int attempts;
    private static int limit;

    public AdRetryPolicy(int timeoutMs, int maxRetries, float backoff) {
        super(timeoutMs, maxRetries, backoff);
    }

    public static int getAttempts() {
        return attempts;
    }

    public static int getRetryCount() {
        return limit;
    }

    public static void setLimit(int value) {
        limit = value;
        attempts++;
    }

    public static void reset() {
        attempts = 0;
        limit = 0;
    }
}
