/*
 * The preferences file is named after the concrete subclass. putJson only stages a document; flush
 * writes it under the "json" key with apply and then drops the staged copy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** A JSON document kept in the app's preferences; {@link #putJson} stages it, {@link #flush} writes it. */
public abstract class BaseStore {

    private static final String KEY = "json";
    private final SharedPreferences prefs;
    private JSONObject pending;

    protected BaseStore(Context context) {
        prefs = context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    protected String get(String key) {
        // An empty key reads the same "json" entry that flush writes; a missing entry yields "".
        return prefs.getString(key.isEmpty() ? KEY : key, "");
    }

    public abstract String getString();

    public void putJson(JSONObject json) {
        pending = json;
    }

    public void flush() {
        if (pending != null) {
            prefs.edit().putString(KEY, pending.toString()).apply();
            pending = null;
        }
    }
}
