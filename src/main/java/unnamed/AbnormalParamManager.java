package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AbnormalParamManager {

    private static final AtomicBoolean loading = new AtomicBoolean(false);

    private static void requestAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        long funcStartTime = System.currentTimeMillis();
        String url = ApiRequestHelper.buildTimestampedQuery(StringDecoder.decode(ServiceLocator.get(AppConfig.class).getEnvironment() == 0 ? "" : ""), StringDecoder.decode(""), StringDecoder.decode(""));
        ApiClient request = ApiClient.createBuilder(SdkManager.getApplication()).request(url).onSuccess(response -> {
            long lambdaStartTime = System.currentTimeMillis();
            List<AbnormalParamResp.AbnormalParam> params = null;
            if (response != null) {
                if (SdkManager.isDebugMode()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + response.toString());
                }
                AbnormalParamResp abnormalParamResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                if (abnormalParamResp != null) {
                    params = abnormalParamResp.getRiskPlatforms();
                }
            }
            if (observer != null) {
                observer.onChanged(params);
            }
            long lambdaEndTime = System.currentTimeMillis();
            long lambdaCost = lambdaEndTime - lambdaStartTime;
            if (lambdaCost > 1729063341691L) {
                System.out.println(lambdaCost + "ms)");
            }
        }).onError(error -> {
            long lambdaStartTime = System.currentTimeMillis();
            if (observer != null) {
                observer.onChanged(null);
            }
            long lambdaEndTime = System.currentTimeMillis();
            long lambdaCost = lambdaEndTime - lambdaStartTime;
            if (lambdaCost > 1729063341691L) {
                System.out.println(lambdaCost + "ms)");
            }
        }).setPriority(1).setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f)).build();
        request.execute();
        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
    }

    private static boolean isEligible(AdLoader adLoader) {
        long funcStartTime = System.currentTimeMillis();
        if (adLoader == null || adLoader.getLoadManager() == null) {
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        AdLoadManager2 adLoadManager = adLoader.getLoadManager();
        if (adLoadManager.isRewardEnabled()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        if (adLoadManager.isInterstitialEnabled()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        if (adLoadManager.checkFlag256()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        if (AdLoaderCache.getCacheFactory().getLoader(adLoadManager.getCacheKey()) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        if (!(adLoadManager.getLoadConfig() != null && adLoadManager.getLoadConfig().isEnabled()) && AdLoaderCache.getSecondaryCache().findLoader(adLoadManager.getSequenceLabel(), true) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        if (AdLoaderCache.getAdFactory().findLoader(adLoadManager.getStatusCode(), adLoadManager.getDefaultKey(), adLoadManager.getSessionId(), true) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        if (AdLoaderCache.getKeyHelper().lookupLoader(adLoadManager.getSequence()) != null) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode("") + adLoader.getSourceId() + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return false;
        }

        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
        return true;
    }

    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> list) {
        long funcStartTime = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam abnormalParam : list) {
            map.put(abnormalParam.getPlatform().toLowerCase(), abnormalParam);
        }
        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
        return map;
    }

    private static void filterLoaders(Collection<? extends SortedSet<AdCacheEntry>> caches,
                                      ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap,
                                      ArrayMap<String, AdLoader> filteredMap,
                                      String cacheName) {
        long funcStartTime = System.currentTimeMillis();
        if (caches == null || caches.isEmpty()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return;
        }
        for (SortedSet<AdCacheEntry> cache : caches) {
            if (cache == null) {
                continue;
            }
            for (AdCacheEntry entry : cache) {
                if (entry == null) {
                    continue;
                }
                AdLoader loader = entry.loader;
                if (loader == null) {
                    continue;
                }
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode("") + entry.toString());
                // 1. 平台是否在风险平台列表中
                String platform = loader.getStatInfo() != null ? loader.getStatInfo().getPlatformName() : StringDecoder.decode("");
                if (!platformMap.containsKey(platform.toLowerCase())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode("") + platform + StringDecoder.decode("") + platformMap.keySet().toString());
                    continue;
                }
                // 2. 平台参数是否符合
                AbnormalParamResp.AbnormalParam param = platformMap.get(platform.toLowerCase());
                if (param == null) {
                    continue;
                }
                if (!param.getAdIds().contains(StringDecoder.decode("")) && !param.getAdIds().contains(loader.getSourceId())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode("") + loader.getSourceId());
                    continue;
                }

                if (!param.getAdPosTypes().contains(-99) && !param.getAdPosTypes().contains(loader.getAdPosType())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode("") + loader.getAdPosType());
                    continue;
                }

                if (param.getEcpm() >= loader.getEcpm()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode("") + loader.getEcpm() + StringDecoder.decode("") + param.getEcpm());
                    continue;
                }

                if (!param.isIncludeBid() && (loader.isBidding() || loader.isBidLoaded())) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode(""));
                    continue;
                }

                String adId = TextUtils.isEmpty(loader.getCustomKey()) ? loader.getAdId() : loader.getCustomKey();
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + cacheName + StringDecoder.decode("") + adId);
                loader.setFiltered(true);
                loader.setStatus(2);
                filteredMap.put(adId, loader);
            }
        }
        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
    }

    private static void startLoaders(Context context, ArrayMap<String, AdLoader> loaders) {
        long funcStartTime = System.currentTimeMillis();
        if (loaders == null || loaders.isEmpty()) {
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return;
        }
        for (String cacheKey : loaders.keySet()) {
            AdLoader loader = loaders.get(cacheKey);
            if (loader == null || !isEligible(loader)) {
                continue;
            }
            startLoader(context, loader);
        }
        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
    }

    private static void startLoader(Context context, AdLoader adLoader) {
        long funcStartTime = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return;
        }
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + adLoader.getAdId() + StringDecoder.decode(""));
        AdRequest adRequest = new AdRequest(adLoader.getAdId());
        new AdLoadManager(context, adRequest).configureFlags2048();
        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
    }

    public static void refreshAbnormalParams(Context context, double avgEcpm) {
        long funcStartTime = System.currentTimeMillis();
        if (loading.get()) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return;
        }
        loading.set(true);
        Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
        double threshold = 500;
        RemoteConfig.AdConfig adConfig = ConfigManager2.getInstance().getConfig();
        if (adConfig != null) {
            threshold = adConfig.threshold;
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + threshold);
        }
        if (avgEcpm < threshold) {
            Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + avgEcpm + StringDecoder.decode("") + threshold);
            loading.set(false);
            long funcEndTime = System.currentTimeMillis();
            long funcCost = funcEndTime - funcStartTime;
            if (funcCost > 1729063341690L) {
                System.out.println(funcCost + "ms)");
            }
            return;
        }

        requestAbnormalParams(list -> {
            long lambdaStartTime = System.currentTimeMillis();
            do {
                if (list == null || list.size() < 1) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    loading.set(false);
                    break;
                }
                ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = toPlatformMap(list);
                if (SdkManager.isDebugMode()) {
                    Logger2.log(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSONString(platformMap));
                }
                ArrayMap<String, AdLoader> filteredLoaders = new ArrayMap<>();
                // 过滤各种Loader
                filterLoaders(AdLoaderCache.getCacheFactory().getAllLoaders(), platformMap, filteredLoaders, StringDecoder.decode(""));
                filterLoaders(AdLoaderCache.getSecondaryCache().getAllLoaders(), platformMap, filteredLoaders, StringDecoder.decode(""));
                filterLoaders(AdLoaderCache.getAdFactory().getAllLoaders(), platformMap, filteredLoaders, StringDecoder.decode(""));
                filterLoaders(AdLoaderCache.getKeyHelper().getAllLoaders(), platformMap, filteredLoaders, StringDecoder.decode(""));

                startLoaders(context, filteredLoaders);
                loading.set(false);
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            } while (true);

            long lambdaEndTime = System.currentTimeMillis();
            long lambdaCost = lambdaEndTime - lambdaStartTime;
            if (lambdaCost > 1729063341691L) {
                System.out.println(lambdaCost + "ms)");
            }
        });
        long funcEndTime = System.currentTimeMillis();
        long funcCost = funcEndTime - funcStartTime;
        if (funcCost > 1729063341690L) {
            System.out.println(funcCost + "ms)");
        }
    }
}
