package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 按广告源配置的广告类型判断展示形式
 */
public class AdSourceResolver {
    public static AdSourceType resolve(com.talratra.guang.adcore.ad.loader.AdLoader loader) {
        switch (loader.getAdType()) {
            case 7:
                return AdSourceType.SPLASH;
            case 2:
            case 6:
            case 27:
                return AdSourceType.REWARD_VIDEO;
            case 5:
            case 25:
            case 26:
                return AdSourceType.FULL_VIDEO;
            case 3:
            case 21:
                return AdSourceType.INTERACTION;
            default:
                return AdSourceType.FEED;
        }
    }
}
