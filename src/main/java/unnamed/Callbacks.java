package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The success and error callbacks of the Volley request clients (BaseApiClient and its users). */
public final class Callbacks {

    private Callbacks() {
    }

    /** A success callback; invoke, onAction, onBean and onSuccess all hand the value to onResponse. */
    public interface BeanAction<T> extends Response.Listener<T> {
        /**
         * Each default passes the value to the next one, ending at Volley's onResponse, so
         * implementing onResponse alone is enough. Overriding a middle step cuts off every step
         * after it.
         */
        default void invoke(T data) {
            onAction(data);
        }

        default void onAction(T data) {
            onBean(data);
        }

        default void onBean(T data) {
            onSuccess(data);
        }

        default void onSuccess(T data) {
            onResponse(data);
        }
    }

    /** An error callback; it is also Volley's error listener. */
    public interface ErrorCallback extends Response.ErrorListener {
        void onError(VolleyError error);

        default void invoke(VolleyError error) {
            onError(error);
        }

        /**
         * Volley calls this method, and it forwards to onError, the one method implementers write.
         */
        @Override
        default void onErrorResponse(VolleyError error) {
            onError(error);
        }
    }

    /** Another name of {@link ErrorCallback}. */
    public interface ErrorListener extends ErrorCallback {
    }
}
