/*
 * One implementation per ad platform turns a request, a source config item, a listener and a
 * display container into that platform's loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 一个广告平台的加载器工厂：按广告源的广告类型创建该平台的加载器。
 */
public interface AdAdapter {
    AdLoader createAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                            AdListener2 listener, AdContainer container, String positionId);
}
