package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 创建广告源的加载器：交给该平台登记的加载器工厂。
 */
public class LoaderBuilder {
    public static AdLoader build(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                                 AdListener2 listener, AdContainer container, String positionId) {
        // A missing params or item gives null rather than throwing.
        if (params == null || item == null) {
            return null;
        }
        AdInfo2 info = params.getAdInfo();
        if (info == null || info.adapterClass == null) {
            return null;
        }
        try {
            // A new factory is made on each call, so the factory class needs an accessible
            // no-argument constructor.
            AdAdapter adapter = info.adapterClass.newInstance();
            return adapter.createAdLoader(context, params, item, listener, container, positionId);
        } catch (ReflectiveOperationException e) {
            Logger2.error(null, "no loader factory for " + info.sourceName + ": " + e);
            return null;
        }
    }
}
