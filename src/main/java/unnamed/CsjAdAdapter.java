/*
 * Ad adapter whose createAdLoader hands every argument unchanged to AdLoaderFactory2 and returns
 * its loader; it keeps no state of its own.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 穿山甲加载器工厂
 */
public class CsjAdAdapter implements AdAdapter {
    @Override
    public AdLoader createAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                   AdListener2 listener, AdContainer container, String positionId) {
        return AdLoaderFactory2.createAdLoader(context, params, item, listener, container, positionId);
    }
}
