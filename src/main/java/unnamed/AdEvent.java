/*
 * Immutable event carrying whether the backend ad switch is now on.
 */
package unnamed;

/**
 * 广告开关事件（EventBus）：后台广告开关打开或关闭
 */
public class AdEvent {
    public final boolean enabled;

    public AdEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
