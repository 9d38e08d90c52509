/*
 * Abstract ad layer built on AdLoadController that keeps its layer's position config and the
 * elapsed time of its config request; callers set both through plain setters.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 按配置分层的广告层：记下本层配置与配置请求耗时
 */
public abstract class AdGroupNode extends AdLoadController {
    protected PositionConfigBean config;
    protected long configElapsed;

    public AdGroupNode(PageInfo pageInfo) {
        super(pageInfo);
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    public void recordElapsed(long elapsed) {
        this.configElapsed = elapsed;
    }
}
