/*
 * Immutable holder of one position id, fixed at construction and read back unchanged.
 */
package unnamed;

/**
 * 加载器所在的广告位
 */
public class SourceConfig {
    private final String positionId;

    public SourceConfig(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
