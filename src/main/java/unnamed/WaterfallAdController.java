package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdController extends AdLoaderQueue {
    /** 瀑布流换下一个加载器前的价格检查 */
    public interface PriceChecker {
        boolean shouldSkip(Object scene, AdLoader loader);
    }

    public final Context appContext = context;
    public final AdContainer sceneKey = reporter;
    public final AdErrorCallback adListener = listener;
    public final String removedLoader = sceneId;
    public final StringBuffer logBuilder = logBuffer;
    public AdLoader currentLoader;
    public AdLoader pendingLoader;
    public boolean fallbackDisabled;
    public PriceChecker priceChecker = (scene, loader) -> loader == null;

    public WaterfallAdController(PageInfo pageInfo) {
        super(pageInfo);
        String runModeLabel = StringDecoder.decode("");
        if (AppEnv.isDebug()) {
            runModeLabel = StringDecoder.decode("");
        }
        this.logPrefix = StringDecoder.decode("") + placementId + StringDecoder.decode("") + pageInfo.getLabel() + StringDecoder.decode("") + capacity + StringDecoder.decode("") + runModeLabel + StringDecoder.decode("");
    }

    public static WaterfallAdController create(PageInfo pageInfo, AdLoader loaderQueue) {
        long currentTimeMillis = System.currentTimeMillis();
        WaterfallAdController adQueue = new WaterfallAdController(pageInfo);
        adQueue.bindLoader(loaderQueue);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
        return adQueue;
    }

    private void bindLoader(AdLoader loaderQueue) {
        long currentTimeMillis = System.currentTimeMillis();
        this.currentLoader = loaderQueue;
        this.pendingLoader = loaderQueue;
        if (loaderQueue.getController() == null || !(loaderQueue.getController() instanceof WaterfallAdController)) {
            logBuilder.append(StringDecoder.decode(""));
            removeLoader(loaderQueue);
            currentLoader = loaderQueue;
            pendingLoader = loaderQueue;
            loaderQueue.setOwner(this);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onLoaderAdded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.log(context, logPrefix + StringDecoder.decode("") + adLoader.getRequestId() + StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode(""), logTag);
        handleLoaderResult(adLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onLoaderRemoved(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        Logger2.log(context, logPrefix + StringDecoder.decode("") + adLoader.getRequestId() + StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode(""), logTag);
        handleLoaderResult(adLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }

    private void handleLoaderResult(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        if (adLoader.requiresWaterfall) {
            loading = true;
            AdLoader nextLoader = pollNextLoader();
            String nextDesc = nextLoader != null ? StringDecoder.decode("") + nextLoader.getSourceName() + StringDecoder.decode("") + nextLoader.getLoaderName() + StringDecoder.decode("") + nextLoader.getPrice() + StringDecoder.decode("") : "";
            Logger2.log(context, logPrefix + StringDecoder.decode("") + adLoader.getRequestId() + StringDecoder.decode("") + adLoader.getLoaderName() + StringDecoder.decode("") + adLoader.getLoaderName(), logTag);
            Logger2.log(context, logPrefix + StringDecoder.decode("") + nextDesc, logTag);
            ThreadHelper.runAsync(this::notifyAdLoaded);
        } else {
            loading = false;
            ThreadHelper.runAsync(this::notifyAdFailed);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341662L) {
            System.out.println(l + "ms)");
        }
    }

    private void notifyAdLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.log(context, logPrefix + StringDecoder.decode(""), logTag);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341662L) {
            System.out.println(l + "ms)");
        }
    }

    private void notifyAdFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(""));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341662L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        Logger2.logInfo(context, logPrefix + StringDecoder.decode("") + currentLoader.getLoaderName());
        ThreadHelper.runTask(this::dispatchLoaded, false);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }

    private void dispatchLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        onLoaderRemoved(currentLoader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341662L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public AdLoader obtainLoader(boolean requiresLoad) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loading) {
            AdLoader current = currentLoader;
            if (current != null) {
                AdLoader nextLoader = current.getNextLoader();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063341661L) {
                    System.out.println(l + "ms)");
                }
                return nextLoader;
            }
            if (!requiresLoad) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063341661L) {
                    System.out.println(l + "ms)");
                }
                return null;
            }
            AdLoader loader = takeLoader(false);
            if (loader != null) {
                Logger2.log(context, logPrefix + StringDecoder.decode("") + loader.getLoaderName(), logTag);
                insertLoader(loader);
                AdLoader polledLoader = pollNextLoader();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063341661L) {
                    System.out.println(l + "ms)");
                }
                return polledLoader;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
        return null;
    }

    @Override
    public boolean hasCache() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = pollNextLoader();
        if (loader == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (((loader.isCached() || loader.isDisplayed()) || loader.isCacheOnly()) && (loader.isReady() || AdLoaderHolder.isAvailable(loader))) {
            AdLoader nextLoader = takeLoader(loader.isCacheOnly());
            if (nextLoader != null) {
                Logger2.log(context, logPrefix + StringDecoder.decode("") + nextLoader.getLoaderName(), logTag);
                logBuilder.append(StringDecoder.decode(""));
                removeLoader(loader);
                insertLoader(nextLoader);
                boolean result = hasCache();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063341661L) {
                    System.out.println(l + "ms)");
                }
                return result;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.log(context, logPrefix + StringDecoder.decode(""), logTag);
        if (!loading) {
            Logger2.log(context, logPrefix + StringDecoder.decode(""), logTag);
            dispatchError(new AdError3(-500, StringDecoder.decode("")));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        AdLoader targetLoader = pollNextLoader();
        if (targetLoader == null) {
            if (getSession() != null && getSession().isFinished()) {
                if (adListener != null) {
                    adListener.onAdError(new AdError3(506, StringDecoder.decode("")));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1729063341661L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                }
            }
            Logger2.log(context, logPrefix + StringDecoder.decode(""), logTag);
            dispatchError(new AdError3(509, StringDecoder.decode("")));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        targetLoader.setOwner(this);
        Logger2.log(context, logPrefix + StringDecoder.decode(""), logTag);
        boolean isReady = targetLoader.isReady();
        boolean isAvailable = AdLoaderHolder.isAvailable(targetLoader);
        boolean tokenToRefresh;
        if (!isReady && !isAvailable) {
            tokenToRefresh = AdLoadHelper.isPlacementEnabled(targetLoader.getConfig().getPlacementId(), targetLoader.getPosition(), targetLoader.getRetryCount() == 0);
        } else {
            tokenToRefresh = false;
        }
        if (tokenToRefresh) {
            if (checkAndSetToken(targetLoader)) {
                isReady = true;
            }
        }
        if (isReady || isAvailable) {
            AdError3 adError = createError(targetLoader, isReady, isAvailable);
            Logger2.log(context, logPrefix + adError.getMessage() + StringDecoder.decode("") + targetLoader.getLoaderName(), logTag);
            removeLoader(targetLoader);
            AdLoader nextLoader = findLoader(targetLoader.isCacheOnly(), true);
            if (nextLoader == targetLoader) {
                nextLoader = null;
            }
            if (nextLoader != null) {
                Logger2.log(context, logPrefix + StringDecoder.decode("") + nextLoader.getLoaderName(), logTag);
                logBuilder.append(StringDecoder.decode(""));
                removeWithLog(targetLoader, false);
                insertLoader(nextLoader);
                this.showAd(activity, index);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063341661L) {
                    System.out.println(l + "ms)");
                }
                return;
            } else {
                Logger2.log(context, logPrefix + StringDecoder.decode(""), logTag);
                String error = adError.getCode() + StringDecoder.decode("") + adError.getMessage();
                targetLoader.recordFailure(getSession(), error);
            }
            dispatchError(adError);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063341661L) {
                System.out.println(l + "ms)");
            }
            return;
        }
        Logger2.logWarn(context, logPrefix + StringDecoder.decode("") + targetLoader.getLoaderName());
        AdLoader loader;
        boolean isBid = LoaderUtils.isBidding(targetLoader);
        if (!fallbackDisabled) {
            loader = selectLoader(targetLoader, isBid);
            if (loader != null) {
                logBuilder.append(StringDecoder.decode(""));
                removeLoader(targetLoader);
                insertLoader(loader);
                if (!targetLoader.isCached()) {
                    reportToSession(removedLoader, targetLoader);
                    getSession().markRemoved(removedLoader);
                }
                Logger2.logWarn(context, logPrefix + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + targetLoader.getId() + StringDecoder.decode(""));
            } else {
                if (LoaderUtils.isWaterfallSource(targetLoader)) {
                    String error = StringDecoder.decode("");
                    Logger2.logError(context, logPrefix + error);
                    if (targetLoader.isCached()) {
                        Logger2.logWarn(context, logPrefix + StringDecoder.decode(""));
                        targetLoader.release();
                    }
                    AdReporter2.reportAdError(targetLoader.getReportInfo(), 1);
                    loading = false;
                    if (adListener != null) {
                        adListener.onAdError(new AdError3(-500, error));
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1729063341661L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                } else {
                    Logger2.logWarn(context, logPrefix + StringDecoder.decode(""));
                    loader = targetLoader;
                }
            }
        } else {
            AdLoader[] loaders = selectLoaders(targetLoader, isBid);
            loader = loaders[0];
            AdLoader fallbackLoader = loaders[1];
            if (loader != null) {
                if (targetLoader.isCached()) {
                    targetLoader.release();
                }
                logBuilder.append(StringDecoder.decode(""));
                removeLoader(targetLoader);
                insertLoader(loader);
                if (!targetLoader.isCached()) {
                    reportToSession(removedLoader, targetLoader);
                    getSession().markRemoved(removedLoader);
                }
                if (LoaderUtils.isWaterfallSource(targetLoader)) {
                    AdReporter2.reportAdError(targetLoader.getReportInfo(), 1);
                }
                Logger2.logWarn(context, logPrefix + StringDecoder.decode("") + loader.getId() + StringDecoder.decode("") + targetLoader.getId() + StringDecoder.decode(""));
            } else {
                if (LoaderUtils.isWaterfallSource(targetLoader)) {
                    String error = StringDecoder.decode("");
                    Logger2.logError(context, logPrefix + error);
                    if (targetLoader.isCached()) {
                        Logger2.logWarn(context, logPrefix + StringDecoder.decode(""));
                        targetLoader.release();
                    }
                    AdReporter2.reportAdError(targetLoader.getReportInfo(), 1);
                    loading = false;
                    if (adListener != null) {
                        adListener.onAdError(new AdError3(-500, error));
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1729063341661L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                } else {
                    Logger2.logWarn(context, logPrefix + StringDecoder.decode(""));
                    loader = targetLoader;
                }
            }
            if (this.priceChecker != null && !priceChecker.shouldSkip(null, loader)) {
                LoaderSwapper.swap(loader, targetLoader, fallbackLoader);
            }
        }
        if (priceChecker != null && !priceChecker.shouldSkip(null, loader)) {
            AdLoader newLoader = loader.createNext(appContext, getSession(), sceneKey, loadKey, adListener);
            newLoader.setOwner(this);
            newLoader.show(activity, index);
        } else {
            reportLoadError(loader);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void releaseAll() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063341661L) {
            System.out.println(l + "ms)");
        }
    }
}
