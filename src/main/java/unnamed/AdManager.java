/*
 * Tracks ads currently showing in one process-wide map from position key to a copy of its tag
 * list. register stores a copy, so later changes to the caller's list do not leak in. matchesKey
 * scans every registered list, and unregister removes the entry and reports whether it was there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 正在展示的激励视频：展示时登记广告位与标记，展示回调里核对，结束时注销
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Map<String, List<String>> showing = new ConcurrentHashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void register(String key, List<String> tags) {
        if (key != null) {
            // A null tag list is stored as an empty list, so matching never sees null, and
            // registering a key again replaces its tags.
            showing.put(key, tags == null ? new ArrayList<>() : new ArrayList<>(tags));
        }
    }

    public void registerAd(String key, List<String> tags) {
        register(key, tags);
    }

    /** 注销，返回该广告位是否登记过 */
    public boolean unregister(String key) {
        return key != null && showing.remove(key) != null;
    }

    public boolean isAdReady(String key) {
        return key != null && showing.containsKey(key);
    }

    /** 有登记的广告带着这个标记 */
    public boolean matchesKey(String tag, String value) {
        for (List<String> tags : showing.values()) {
            // Matches if any list holds tag, or holds value when value is non-null.
            if (tags.contains(tag) || value != null && tags.contains(value)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAdSupported(String tag, String value) {
        return matchesKey(tag, value);
    }

    public int getAdStatus() {
        return showing.size();
    }

    public boolean getFlag() {
        return !showing.isEmpty();
    }
}
