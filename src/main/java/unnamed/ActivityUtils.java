package unnamed;

import android.app.Activity;

/** Activity state checks. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True when there is no activity, or it is finishing or destroyed. */
    public static boolean isActivityDestroyed(Activity activity) {
        // The null check must come first: it guards the two calls after it.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
