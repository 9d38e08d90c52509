/*
 * Holds the constructor arguments of one ad layer, all fixed at construction, plus an Entry that
 * counts loads. Several getters expose the same argument under different names: title and name
 * both return placementId, path returns adUnitId, version returns priority, mode returns
 * maxLoadCount, and filter returns the session. dirty is always false and enabled is always true.
 */
package unnamed;

import android.content.Context;

/**
 * 一个广告层的构造参数：所属会话、广告位、层序号与容量、加载次数上限、排序方式等
 */
public class PageInfo {
    private final Context context;
    private final AdLoadManager2 filter;
    private final String key;
    private final String title;
    private final String path;
    private final String name;
    private final String label;
    private final int index;
    private final int version;
    private final int mode;
    private final int sortMode;
    private final boolean dirty;
    private final boolean enabled;
    private final AdContainer config;
    private final AdErrorCallback owner;
    /**
     * Each PageInfo has its own Entry, so load counts are kept per layer, not per session.
     */
    private final Entry entry = new Entry();

    public PageInfo(Context context, AdLoadManager2 session, String key, String placementId, String adUnitId,
                    int index, int priority, int maxLoadCount, int sortMode, AdContainer container,
                    AdErrorCallback owner) {
        this.context = context;
        this.filter = session;
        this.key = key;
        this.title = placementId;
        this.path = adUnitId;
        this.name = placementId;
        // For example, key "home" and index 2 give the label "home#2".
        this.label = key + "#" + index;
        this.index = index;
        this.version = priority;
        this.mode = maxLoadCount;
        this.sortMode = sortMode;
        this.dirty = false;
        this.enabled = true;
        this.config = container;
        this.owner = owner;
    }

    public Context getContext() { return context; }
    public AdLoadManager2 getFilter() { return filter; }
    public String getKey() { return key; }
    public String getTitle() { return title; }
    public String getPath() { return path; }
    public String getName() { return name; }
    public String getLabel() { return label; }
    public int getIndex() { return index; }
    public int getVersion() { return version; }
    public int getMode() { return mode; }
    public int getSortMode() { return sortMode; }
    public boolean isDirty() { return dirty; }
    public boolean isEnabled() { return enabled; }
    public AdContainer getConfig() { return config; }
    public AdErrorCallback getOwner() { return owner; }
    public Entry getEntry() { return entry; }

    /** 本层已加载的次数 */
    public static class Entry {
        /**
         * The count starts at zero and rises by one on each increment; nothing in this class
         * resets it.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void increment() {
            count++;
        }
    }
}
