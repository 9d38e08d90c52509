/*
 * Wraps one app-private SharedPreferences file opened by name: getters read with fixed defaults,
 * and each setter writes one key through its own editor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file with typed getters and committing setters. */
public class PrefStore {

    private final SharedPreferences prefs;

    public PrefStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * A missing key returns an empty string, so it looks the same as a stored empty string;
     * contains tells them apart. A key stored under another type throws ClassCastException.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean fallback) {
        return prefs.getBoolean(key, fallback);
    }

    public boolean getFlag(String key, boolean fallback) {
        return getBoolean(key, fallback);
    }

    /**
     * apply changes the in-memory value at once and writes to disk in the background, with no
     * result to check.
     */
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
