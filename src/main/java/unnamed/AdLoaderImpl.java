package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 广告加载实现 (ad loader implementation)
 */
public class AdLoaderImpl extends AdLoaderBase {
    public AdLoadController myController;

    public AdLoaderImpl(
            AdLoadController piqueController,
            PositionConfigBean configBean,
            PageInfo pageInfo,
            boolean flag
    ) {
        super(piqueController, configBean, pageInfo, flag);
        this.myController = piqueController;
    }

    @Override
    public void requestAd(AdItem params, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestAd(params, adLoader);
        adLoader.setPlatformInfo(params.config, params.metrics);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void handleResult(@MainThread AdEvent event) {
        long currentTimeMillis = System.currentTimeMillis();
        super.handleResult(event);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public void applyConfig(PositionConfigBean configBean) {
        long currentTimeMillis = System.currentTimeMillis();
        super.applyConfig(configBean);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341673L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public List filterItems(List adItems) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdItem> filtered = super.filterItems(adItems);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
        return filtered;
    }

    @Override
    public void reportEvent(String eventName, String loadKey) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportEvent(eventName, loadKey);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341673L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public List collectItems(List configs) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdItem> collected = super.collectItems(configs);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
        return collected;
    }

    @Override
    public List sortItems(List items, Comparator comparator) {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdItem> sorted = super.sortItems(items, comparator);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
        return sorted;
    }

    public PlatformRegistry.PlatformConfig findPlatform(String platformName) {
        long currentTimeMillis = System.currentTimeMillis();
        // platforms without an entry fall back to the default entry
        String key = !myController.priceMap.containsKey(platformName)
                ? StringDecoder.decode("") : platformName;
        PlatformRegistry.PlatformConfig platformConfig = myController.priceMap.get(key);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
        return platformConfig;
    }

    @Override
    public void onItemsLoaded(List<AdItem> results) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onItemsLoaded(results);
        queue.getSession().autoRefresh(queue.loadKey, results.size());
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
    }

    @Override
    public List<AdItem> buildItems() {
        long currentTimeMillis = System.currentTimeMillis();
        List<AdItem> items = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.bean.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem position : adConfig) {
                double ecpmPrice = position.getEcpmPrice();
                PlatformRegistry.PlatformConfig findPlatform = findPlatform(position.getAdPlatform());
                AdCoreMetrics.Metrics adCoreMetric = findPlatform != null ? PlatformRegistry.buildMetrics(
                    ecpmPrice,
                    findPlatform
                ) : null;
                if (adCoreMetric != null) {
                    double threshold = findPlatform.ecpmThreshold;
                    // positions priced below the platform's minimum ecpm are skipped
                    if (threshold > 0.0d && ecpmPrice < threshold) {
                        Logger2.warn(
                            this.logTag,
                            this.logPrefix + StringDecoder.decode("") + position.getAdId()
                            + StringDecoder.decode("")
                            + findPlatform.name
                            + StringDecoder.decode("") + ecpmPrice
                            + StringDecoder.decode("") + threshold
                            + StringDecoder.decode("")
                        );
                    } else {
                        // 新建(new)一个广告项(ad item)
                        AdItem adItem = new AdItem();
                        adItem.config = findPlatform;
                        adItem.configItem = position;
                        adItem.metrics = adCoreMetric;
                        items.add(adItem);
                        if (Logger2.isDebug()) {
                            Logger2.info(
                                this.logTag,
                                this.logPrefix + StringDecoder.decode("") + position.getAdId()
                                + StringDecoder.decode("") + position.getAdPlatform()
                                + StringDecoder.decode("") + ecpmPrice
                                + StringDecoder.decode("")
                                + findPlatform.name
                                + StringDecoder.decode("")
                                + adCoreMetric.getName()
                                + StringDecoder.decode("")
                                + adCoreMetric.getValue()
                                + StringDecoder.decode("")
                            );
                        }
                    }
                } else if (findPlatform == null) {
                    if (Logger2.isDebug()) {
                        Logger2.warn(
                            this.logTag,
                            this.logPrefix + StringDecoder.decode("") + position.getAdId()
                            + StringDecoder.decode("") + position.getAdPlatform()
                            + StringDecoder.decode("") + ecpmPrice
                            + StringDecoder.decode("") + position.getAdPlatform()
                            + StringDecoder.decode("")
                        );
                    }
                } else {
                    if (Logger2.isDebug()) {
                        Logger2.warn(
                            this.logTag,
                            this.logPrefix + StringDecoder.decode("") + position.getAdId()
                            + StringDecoder.decode("") + position.getAdPlatform()
                            + StringDecoder.decode("")
                            + ecpmPrice + StringDecoder.decode("")
                            + findPlatform.name
                            + StringDecoder.decode("")
                        );
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1729063341672L) {
            System.out.println(duration + "ms)");
        }
        return items;
    }
}
