/*
 * Lazily created singleton over the private SharedPreferences file ad_records. toRecordKey turns
 * an id into the stored key that deleteRecord removes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告统计记录的存储：按记录键删除
 */
public class DatabaseHelper {
    private static DatabaseHelper instance;
    private final SharedPreferences prefs;

    private DatabaseHelper(Context context) {
        prefs = context.getSharedPreferences("ad_records", Context.MODE_PRIVATE);
    }

    /**
     * SdkManager.getApplication must be ready on the first call.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper(SdkManager.getApplication());
        }
        return instance;
    }

    /**
     * Example: id 42 gives record_42.
     */
    public String toRecordKey(String id) {
        return "record_" + id;
    }

    public void deleteRecord(String key) {
        prefs.edit().remove(key).apply();
    }
}
