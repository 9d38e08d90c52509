package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InterstitialAdUnit implements AdEventListener, AdEventListener2 {

    public static final int REQUEST_TIMEOUT_MS = 5000;

    private final AtomicBoolean loadStarted;

    private final AdChainController controller;

    private final String tag;

    private final AdLoadManager2 loadManager;

    private volatile boolean requestTimedOut;

    private String logPrefix;

    private long requestStartTime;

    private volatile boolean configReceived;

    // Fires when the position config request does not answer in time.
    private final Runnable timeoutRunnable = () -> {
        long startTime = System.currentTimeMillis();
        onLoadFailed(
                500,
                LogTags.decode("")
        );
        this.requestTimedOut = true;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    };

    public InterstitialAdUnit(AdChainController chainController) {
        this.controller = chainController;
        this.tag = chainController.logTag;
        this.loadManager = chainController.loadManager;
        this.loadStarted = new AtomicBoolean(false);
        this.requestTimedOut = false;
    }

    private void reportHighestPrice(double maxBid, String adKey, String trackingId) {
        long startTime = System.currentTimeMillis();
        new AdLoadManager2.TimedAdHelper(this.loadManager)
                .updatePrice(maxBid, adKey, trackingId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    private void loadWithFallback() {
        long startTime = System.currentTimeMillis();
        this.controller.fallbackAllowed = true;
        Logger2.info(
                this.tag,
                this.logPrefix + LogTags.decode("")
        );
        load();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    private boolean isConfigReceived() {
        long startTime = System.currentTimeMillis();
        boolean adLoaded = configReceived;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
        return adLoaded;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        if (!loadStarted.compareAndSet(false, true)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1729063341673L) {
                System.out.println(elapsedTime);
            }
            return;
        }
        Map<String, Double> bidPrices = collectPrices();
        new AdLoadManager2.TimedAdHelper(this.controller.loadManager)
                .clearAd();

        controller.loadHandler.postDelayed(
                timeoutRunnable,
                5000L
        );
        sendRequest(bidPrices, this);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    private String toJson(Map<?, ?> dataMap) {
        long startTime = System.currentTimeMillis();

        if (dataMap == null || !Logger2.isDebugEnabled()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1729063341673L) {
                System.out.println(elapsedTime);
            }
            return "";
        }

        String json = JSON.toJSONString(dataMap);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
        return json;
    }

    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();

        Map<String, Double> priceMap = new HashMap<>();
        AdLoader head = controller.firstLoader;

        String topAdKey = LogTags.decode("");
        double highestPrice = 0.0d;

        while (head != null) {
            if (!head.isReady() && !head.isUsable()) {
                head = head.nextLoader();
                continue;
            }

            String adKey = head.getPositionConfig().getKey();

            double currentPrice = (!head.isBidding() && !head.fallbackFlag)
                    ? -1.0d
                    : head.getPrice();

            if (!priceMap.containsKey(adKey)) {
                priceMap.put(adKey, currentPrice);
            } else {
                Double existingPrice = priceMap.get(adKey);
                double compareValue = (existingPrice != null) ? existingPrice : -1.0d;

                if (currentPrice > compareValue) {
                    priceMap.put(adKey, currentPrice);
                }
            }

            if (currentPrice > highestPrice) {
                highestPrice = currentPrice;
                topAdKey = adKey;
            }

            head = head.nextLoader();
        }

        reportHighestPrice(highestPrice, topAdKey, controller.loadKey);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
        return priceMap;
    }

    private void markBiddingFinished() {
        long startTime = System.currentTimeMillis();
        AdChainController chainController = controller;
        chainController.biddingFailed = true;
        chainController.bidEnabled = true;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    public void sendRequest(Map<String, Double> prices, AdEventListener2 listener) {
        long startTime = System.currentTimeMillis();
        if (SdkManager.isDebugMode()) {
            Logger2.debug(
                    tag,
                    logPrefix + LogTags.decode("") + toJson(prices)
            );
        }
        AdRequest2 adRequest2 = AdRequest2.builder()
                .setAdUnitId(controller.adUnitId)
                .setPlacementId(controller.placementId)
                .setLoadKey(controller.loadKey)
                .setPriority(controller.getPriority())
                .setLoadManager(controller.loadManager.getAdType())
                .setAdType(controller.loadManager.getSessionKey())
                .setRequestCount(1)
                .setPrices(prices)
                .setListener(listener)
                .build();
        requestStartTime = SystemClock.uptimeMillis();
        AdPositionConfigManager.getInstance(controller.context)
                .requestAdPosition(adRequest2);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        Logger2.debug(
                tag,
                logPrefix + LogTags.decode("")
        );
        controller.loadHandler.removeCallbacks(timeoutRunnable);

        if (requestTimedOut) {
            Logger2.debug(
                    tag,
                    logPrefix + LogTags.decode("")
            );
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1729063341673L) {
                System.out.println(elapsedTime);
            }
            return;
        }

        if (config == null
                || config.getAdConfig() == null
                || config.getAdConfig().size() == 0) {
            Logger2.debug(
                    tag,
                    logPrefix + LogTags.decode("")
            );
            onLoadFailed(
                    -500,
                    LogTags.decode("")
            );
        } else if (!(controller.parentAd instanceof AdGroupNode)) {
            Logger2.debug(
                    tag,
                    logPrefix + LogTags.decode("")
            );
            onLoadFailed(
                    -500,
                    LogTags.decode("")
            );
        } else {
            Logger2.debug(
                    tag,
                    logPrefix + LogTags.decode("")
            );
            configReceived = true;
            long elapsedRealtime = SystemClock.uptimeMillis() - requestStartTime;
            AdGroupNode group = (AdGroupNode) controller.parentAd;
            group.recordElapsed(elapsedRealtime);
            group.setConfig(config);
            showAd();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        logPrefix = controller.logPrefixValue;
        if (controller.parentAd == null) {
            markBiddingFinished();
        }
        Logger2.debug(
                tag,
                logPrefix + LogTags.decode("")
        );
        if (controller.isAdLoaded()) {
            Logger2.info(
                    tag,
                    logPrefix + LogTags.decode("")
            );
            markBiddingFinished();
            showAd();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1729063341673L) {
                System.out.println(elapsedTime);
            }
            return false;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
        return true;
    }

    @Override
    public void updateLoadedState() {
        long startTime = System.currentTimeMillis();
        AdLoader bestLoader = controller.findBestLoader();
        controller.exhausted = bestLoader != null;
        if (!controller.exhausted) {
            controller.clearLoaders(true);
        }
        controller.scheduleBidLoad();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    @Override
    public void showAd() {
        long startTime = System.currentTimeMillis();

        if (controller.parentAd == null || !isConfigReceived()) {
            if (!isConfigReceived()) {
                Logger2.info(
                        tag,
                        logPrefix + LogTags.decode("")
                );
            } else {
                Logger2.info(
                        tag,
                        logPrefix + LogTags.decode("")
                );
            }
            controller.exhausted = false;
            markBiddingFinished();
            if (controller.useCache) {
                controller.scheduleBidLoad();
            } else {
                controller.scheduleLoad();
            }
        } else {
            Logger2.debug(tag,
                    logPrefix + LogTags.decode(""));
            controller.parentAd.onStart();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String errorLabel) {
        long startTime = System.currentTimeMillis();
        Logger2.debug(
                tag,
                logPrefix + LogTags.decode("") + errorCode + LogTags.decode("") + errorLabel
        );
        controller.loadHandler
                .removeCallbacks(timeoutRunnable);
        if (requestTimedOut || loadManager == null || loadManager.isClosed()) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1729063341673L) {
                System.out.println(elapsedTime);
            }
            return;
        }

        long intervalNow = SystemClock.uptimeMillis();
        AdPositionStrategy strategy = new AdPositionStrategy();
        strategy.setRank2(loadManager.hashCode());
        strategy.setLoadKey(controller.loadKey);
        strategy.setAdKey(loadManager.getDefaultKey());
        strategy.setTimeout2(requestStartTime);
        strategy.setInterval(intervalNow);
        strategy.setSummary3(LogTags.decode(""));
        strategy.setErrorCode(errorCode);
        strategy.setIconUrl(errorLabel);
        strategy.setSummary2(LogTags.decode(""));
        strategy.setFlags(loadManager.getBinaryFlags());
        strategy.setType(4);
        AdReporter2.reportAdStatus(strategy);
        showAd();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    @Override
    public void onComplete() {
        long startTime = System.currentTimeMillis();
        if (!controller.timedOut) {
            controller.timedOut = true;
            Logger2.debug(
                    tag,
                    logPrefix + LogTags.decode("")
            );
            load();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
    }

    @Override
    public Runnable getLoadRunnable() {
        long startTime = System.currentTimeMillis();
        Runnable runnable = () -> loadWithFallback();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063341673L) {
            System.out.println(elapsedTime);
        }
        return runnable;
    }
}
