/*
 * Adds no behaviour of its own: the constructor hands each argument unchanged to FeedNativeAd,
 * whose code does all the loading and showing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲摇一摇广告（类型 23）：与 {@link FeedNativeAd} 同样加载与展示
 */
public class ShakeAdLoader extends FeedNativeAd {
    public ShakeAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
            AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
    }
}
