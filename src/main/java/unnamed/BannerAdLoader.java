/*
 * A banner loader that adds nothing to BannerExpressAd: it forwards all its constructor arguments
 * and loads and shows the same way.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲横幅广告（类型 1）：与 {@link BannerExpressAd} 同样加载与展示
 */
public class BannerAdLoader extends BannerExpressAd {
    public BannerAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
            AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
    }
}
