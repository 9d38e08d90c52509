package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * 快手激励视频的展示登记（与 {@link AdManager} 同一份登记）
 */
public class AdShowManager {
    private static final AdShowManager INSTANCE = new AdShowManager();
    private final String sessionId = UUID.randomUUID().toString();

    public static AdShowManager getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void recordShow(String key, List<String> tags) {
        AdManager.getInstance().register(key, tags);
    }

    /** 核对并注销广告位的登记 */
    public boolean checkPosition(String key) {
        return AdManager.getInstance().unregister(key);
    }

    public boolean checkAllowed(String tag, String value) {
        return AdManager.getInstance().matchesKey(tag, value);
    }
}
