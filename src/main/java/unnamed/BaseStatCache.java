package unnamed;

import android.content.Context;

/** Base of the statistics caches: the context they keep their data in. */
public class BaseStatCache {

    protected final Context context;

    public BaseStatCache(Context context) {
        // The application context is kept so that a cache never holds an Activity.
        this.context = context.getApplicationContext();
    }
}
