/*
 * Hands out one shared OkHttp event listener factory whose listeners log the request URL when a
 * call ends, and the URL with the error when it fails.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/** OkHttp event listeners that log each call's end or failure. */
public final class HttpEventListenerFactory {

    /**
     * A new listener object is made per call, but it keeps no state between events.
     */
    private static final EventListener.Factory FACTORY = call -> new EventListener() {
        @Override
        public void callEnd(Call call) {
            Logger2.d("Http", "done " + call.request().url());
        }

        @Override
        public void callFailed(Call call, IOException error) {
            Logger2.d("Http", "failed " + call.request().url() + ": " + error);
        }
    };

    private HttpEventListenerFactory() {
    }

    public static EventListener.Factory get() {
        return FACTORY;
    }
}
