/*
 * Adds no behavior of its own: the constructor passes all six arguments unchanged to
 * BannerExpressAd, which does all loading and showing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲弹窗广告（类型 21）：与 {@link BannerExpressAd} 同样加载与展示
 */
public class PopupAdLoader extends BannerExpressAd {
    public PopupAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
            AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
    }
}
