package unnamed;

/**
 * 广告相关的本地开关：开屏广告是否打开、是否离线模式、配置是否自动刷新、是否用后台下发的开关。
 * 后台配置到达时由 {@link #updateState} 写入。
 */
public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    private volatile boolean openAdEnabled = true;
    private volatile boolean offlineMode;
    private volatile boolean autoRefresh;
    private volatile boolean remoteEnabled = true;

    private AdSettings() {
    }

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public boolean isOpenAdEnabled() {
        return openAdEnabled;
    }

    public void setOpenAdEnabled(boolean enabled) {
        this.openAdEnabled = enabled;
    }

    public boolean isOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    /** 后台下发的开关：是否仍用后台开关，以及是否转为离线模式 */
    public void updateState(boolean remoteEnabled, boolean offlineMode) {
        this.remoteEnabled = remoteEnabled;
        this.offlineMode = offlineMode;
    }
}
