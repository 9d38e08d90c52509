package unnamed;

/**
 * 一次激励视频展示的事件记录
 */
public class AdStatTracker {
    private String lastEvent;
    private boolean active;
    private boolean visible;

    public void recordEvent(String sessionId) {
        this.lastEvent = sessionId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLastEvent() {
        return lastEvent;
    }

    /** 展示检查用的标签：最近一次记下的事件 */
    public String getSummary3() {
        return lastEvent;
    }
}
