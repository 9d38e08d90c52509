/*
 * Lazily creates one Volley RequestQueue for the process; obtain is only another name for
 * getQueue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue. */
public final class RequestQueues {

    private static RequestQueue queue;

    private RequestQueues() {
    }

    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            // The queue is built on the application context, so it does not hold the caller's
            // Activity; synchronized means concurrent first calls still create one queue.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static RequestQueue obtain(Context context) {
        return getQueue(context);
    }
}
