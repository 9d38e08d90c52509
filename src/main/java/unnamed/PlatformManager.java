/*
 * A singleton that reads ad sources from AdSourceManager and reports whether any of them has
 * finished loading.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告平台的管理：登记到 {@link AdSourceManager} 的平台
 */
public class PlatformManager {
    private static final PlatformManager INSTANCE = new PlatformManager();

    public static PlatformManager getInstance() {
        return INSTANCE;
    }

    public List<AdRequestParams> getSources() {
        try {
            return AdSourceManager.getInstance().getSources();
        } catch (RuntimeException e) {
            // A failing AdSourceManager looks like having no sources, so isInitialized then
            // returns false.
            return new ArrayList<>();
        }
    }

    /** 至少有一个平台初始化完成 */
    public boolean isInitialized() {
        // Returns true at the first loaded source; an empty list returns false.
        for (AdRequestParams source : getSources()) {
            if (source.isLoaded()) {
                return true;
            }
        }
        return false;
    }
}
