package unnamed;

import android.content.Context;

/**
 * Base of the SDK's request senders: the context their requests run in, and the parts of their
 * addresses, which each sender names by overriding; by default an address is the base address
 * and the endpoint followed by the path.
 */
public abstract class BaseApiClient2 {

    protected final Context context;

    protected BaseApiClient2(Context context) {
        this.context = context;
    }

    public String getName() {
        // The simple class name, with no package. A subclass that overrides this also changes
        // getSourceName.
        return getClass().getSimpleName();
    }

    public String getSourceName() {
        return getName();
    }

    public String getBaseUrl() {
        // Read again on every call, so each address uses the current base address.
        return ApiUrls.INSTANCE.baseUrl();
    }

    public String getEndpoint() {
        return "";
    }

    public String buildUrl(String path) {
        // Plain concatenation with no separator added or removed. For example, base "b/", endpoint
        // "e/" and path "p" give "b/e/p". A null path is appended as the text "null".
        return getBaseUrl() + getEndpoint() + path;
    }

    public String signParams(String path) {
        // By default this gives the same string as buildUrl(path).
        return buildUrl(path);
    }
}
