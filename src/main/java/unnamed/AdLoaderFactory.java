package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器创建工厂类
 */
public class AdLoaderFactory implements AdLoaderProvider {

    private static final String TAG = StringDecoder.decode("");

    @Override
    public AdLoader createAdLoader(Context context,
                                   AdRequestParams adParams,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener2 adListener2,
                                   AdContainer adContainer,
                                   String logKey) {
        long startTime = System.currentTimeMillis();

        // 广告位
        String position = "";
        if (adParams != null) {
            position = adParams.getPlacement();
        }

        // 广告类型
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }

        String logTag = StringDecoder.decode("") + logKey + StringDecoder.decode("");
        Logger2.log(logTag, StringDecoder.decode("") + position + StringDecoder.decode("")
                + adType);
        // 过滤其他广告位
        if (!position.equalsIgnoreCase(StringDecoder.decode(""))) {
            Logger2.logBlocked(logTag, StringDecoder.decode("") + position + StringDecoder.decode(""));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1729063342419L) {
                System.out.println(costTime + "");
            }
            return null;
        }

        // 构建广告加载器
        AdLoader adLoader = LoaderBuilder.build(context, adParams,
                positionConfigItem, adListener2,
                adContainer, logKey);
        if (adLoader != null) {
            Logger2.log(logTag, StringDecoder.decode("") + adLoader.getClass().getSimpleName());
        } else {
            Logger2.logFailed(logTag, StringDecoder.decode("") + adType + StringDecoder.decode(""));
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1729063342419L) {
            System.out.println(costTime + "");
        }

        return adLoader;
    }

}
