/*
 * Passes its six constructor arguments unchanged to BaseBiddingLoader and adds nothing else.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 百度广告（激励视频等）的基类：请求参数、价格换算与竞价回报都沿用 BaseBiddingLoader。
 */
public abstract class BaseFeedAd extends BaseBiddingLoader {
    /**
     * The arguments reach the superclass in the same order; nothing is checked or stored here.
     */
    public BaseFeedAd(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem,
                      AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, configItem, listener, container, positionId);
    }
}
