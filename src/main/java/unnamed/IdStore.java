package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the SDK's device id is kept: a primary and a secondary preference file, and a backup
 * copy; each read gives "" when nothing is stored.
 */
public final class IdStore {

    private IdStore() {
    }

    public static String readPrimary(Context context, String key) {
        // Each kind of id has its own private preference file, so the same key can hold different
        // values in each.
        return prefs(context, "id_primary").getString(key, "");
    }

    public static String readSecondary(Context context, String key) {
        return prefs(context, "id_secondary").getString(key, "");
    }

    public static String readBackup(Context context, String key) {
        return prefs(context, "id_backup").getString(key, "");
    }

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
