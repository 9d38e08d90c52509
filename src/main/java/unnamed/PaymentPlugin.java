package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * A payment channel's SDK: sign-in, paying an order string, and opening its pages.
 */
public interface PaymentPlugin {
    /**
     * File and key under which saveToken keeps the token.
     */
    String TOKEN_STORE = "payment_plugin";
    String KEY_TOKEN = "token";

    void init(Application application);

    void auth(Activity activity, boolean showAuthLoading, AdLoadCallback adLoadCallback);

    /** Pays the order string; the result reaches the listener on the main thread. */
    void pay(Activity activity, String orderStr, String orderId, FailListener failListener);

    void openUrl(Context context, String url);

    /** Keeps the token of a membership order paid by signing. */
    default void saveToken(Context context, String token) {
        // apply writes to disk asynchronously. A later token overwrites the earlier one, and a
        // null token removes the key.
        context.getSharedPreferences(TOKEN_STORE, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }
}
