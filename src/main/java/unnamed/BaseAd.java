/*
 * A base that adds nothing to KsBiddingAdapter: it only forwards the constructor arguments, so
 * readiness checks, bidding and callbacks all come from there.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 快手广告（开屏等）的基类：SDK 就绪检查、场景构建、竞价与回调都沿用 KsBiddingAdapter。
 */
public abstract class BaseAd extends KsBiddingAdapter {
    public BaseAd(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfigItem,
                  AdListener2 adListener, AdContainer container, String posId) {
        super(context, params, positionConfigItem, adListener, container, posId);
    }
}
