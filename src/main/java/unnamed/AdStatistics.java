package unnamed;

/**
 * 一次激励视频展示的核对结果
 */
public class AdStatistics {
    private boolean positionFlag;
    private boolean visible;
    private String summary3;

    public void setPositionFlag(boolean flag) {
        this.positionFlag = flag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getSummary3() {
        return summary3;
    }

    public void setSummary3(String summary) {
        this.summary3 = summary;
    }

    public boolean isPositionFlag() {
        return positionFlag;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Another name for setPositionFlag; both write the same field.
     */
    public void setFlag(boolean flag) {
        setPositionFlag(flag);
    }
}
