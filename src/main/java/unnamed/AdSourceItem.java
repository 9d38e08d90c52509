package unnamed;

/**
 * 广告池里加载好的广告源：来源、状态与广告位类型
 */
public class AdSourceItem {
    public final AdSource source;
    public final int state;
    public final int positionType;

    public AdSourceItem(AdSource source, int state, int positionType) {
        this.source = source;
        this.state = state;
        this.positionType = positionType;
    }
}
