package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class PreloadAdController extends AdLoadController {
    public PreloadAdController(PageInfo pageInfo) {
        super(pageInfo);
        this.logPrefix =
            StringDecoder.decode("") + this.placementId
                + StringDecoder.decode("") + pageInfo.getLabel() + StringDecoder.decode("")
                + this.capacity + StringDecoder.decode("");
    }

    public static void loadAndShowAd(AdLoadController controller, Activity activity, int
        position) {
        long startTime = System.currentTimeMillis();
        Logger2.info(controller.logTag, controller.logPrefix + StringDecoder.decode(""));
        AdLoader bestLoader = controller.obtainLoader(true);
        AdLoader bestAdLoader = pickBestLoader2(controller.loaderList);
        if (controller.loaderList.size() > 0) {
            controller.getSession().clearScene(controller.sceneId);
        }
        if (bestLoader == null) {
            AdLoader[] searchLoaders = LoaderSelector.selectLoaders(controller.placementId, controller.session,
                    null, true, false);
            if (searchLoaders.length > 0) {
                bestLoader = searchLoaders[0];
            }
            if (bestLoader != null) {
                controller.adLoaded = true;
                controller.insertLoader(bestLoader);
            } else {
                Logger2.info(controller.logTag,
                        controller.logPrefix + StringDecoder.decode(""));
            }
        }
        if (bestLoader != null) {
            bestLoader.bindController(controller);
            Logger2.info(controller.logTag,
                    controller.logPrefix + StringDecoder.decode(""));
            boolean isExpired = bestLoader.isExpired();
            boolean isAdAvailable = AdCacheEntry.isAvailable(bestLoader);
            boolean isBidding = false;
            if (!isExpired && !isAdAvailable && AdLoadHelper.isPlacementEnabled(bestLoader.getAdConfig().getPlacementId(),
                    bestLoader.getAdType(), bestLoader.getLevel() == 0)) {
                isBidding = true;
            }
            if (isBidding && controller.checkAndSetToken(bestLoader)) {
                isExpired = true;
            }
            if (isExpired || isAdAvailable) {
                AdError2 error = controller.buildUnavailableError(bestLoader, isExpired, isAdAvailable);
                Logger2.info(controller.logTag,
                        controller.logPrefix + error.getMessage() + StringDecoder.decode("")
                        + bestLoader.getLoaderName());
                if (bestAdLoader != null) {
                    controller.loaderList.remove(bestAdLoader);
                    Logger2.warn(controller.logTag,
                            controller.logPrefix
                            + StringDecoder.decode("")
                            + bestAdLoader.getLoaderName(), controller.logOption);
                } else {
                    controller.removeLoader(bestLoader);
                    bestAdLoader = controller.pickBackupLoader(bestLoader.isShown(), true);
                    if (bestAdLoader == bestLoader) {
                        bestAdLoader = null;
                    }
                    if (bestAdLoader != null) {
                        Logger2.warn(controller.logTag,
                                controller.logPrefix
                                + StringDecoder.decode("")
                                + bestAdLoader.getLoaderName(), controller.logOption);
                    }
                }
                if (bestAdLoader != null) {
                    Logger2.info(controller.logTag,
                            controller.logPrefix + StringDecoder.decode("")
                            + bestAdLoader.getLoaderName());
                    controller.logBuffer.append(StringDecoder.decode(""));
                    controller.discardLoader(bestLoader, false);
                    controller.insertLoader(bestAdLoader);
                    controller.showAd(activity, position);
                } else {
                    Logger2.info(controller.logTag,
                            controller.logPrefix
                            + StringDecoder.decode(""));
                    String message = error.getCode() + StringDecoder.decode("") + error.getMessage();
                    bestLoader.reportShowFail(controller.getSession(), message);
                    if (controller.listener != null) {
                        controller.listener.onError(error);
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341665L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }
            Logger2.debug(controller.logTag,
                    controller.logPrefix
                    + StringDecoder.decode("")
                    + bestLoader.getLoaderName());
            boolean isExclusiveLoader = LoaderUtils.isExclusive(bestLoader);
            if (!controller.exclusive) {
                AdLoader loader = controller.selectLoader(bestLoader, isExclusiveLoader);
                if (loader != null) {
                    controller.logBuffer.append(StringDecoder.decode(""));
                    controller.removeLoader(bestLoader);
                    controller.insertLoader(loader);
                    if (!bestLoader.isPlaying()) {
                        controller.reportToSession(controller.sceneId, bestLoader);
                        controller.getSession().clearScene(controller.sceneId);
                    }
                    Logger2.debug(controller.logTag,
                            controller.logPrefix
                            + StringDecoder.decode("")
                            + loader.getPriority() + StringDecoder.decode("")
                            + bestLoader.getPriority()
                            + StringDecoder.decode(""));
                    bestLoader = loader;
                } else {
                    if (LoaderUtils.isDirectLoader(bestLoader)) {
                        StringDecoder.decode("");
                        Logger2.error(controller.logTag,
                                controller.logPrefix
                                + StringDecoder.decode(""));
                        AdReporter2.reportAdError(bestLoader.getStatInfo(), 1);
                        if (!bestLoader.isPlaying()) {
                            controller.logBuffer.append(StringDecoder.decode(""));
                            controller.removeLoader(bestLoader);
                            controller.reportToSession(controller.sceneId, bestLoader);
                            controller.getSession().clearScene(controller.sceneId);
                        } else {
                            Logger2.debug(controller.logTag,
                                    controller.logPrefix
                                    + StringDecoder.decode(""));
                            bestLoader.destroy();
                        }
                        controller.adLoaded = false;
                        if (controller.listener != null) {
                            controller.listener.onError(new AdError2(-500,
                                    StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1729063341665L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return;
                    }
                    Logger2.debug(controller.logTag,
                            controller.logPrefix
                            + StringDecoder.decode(""));
                }
            } else {
                AdLoader[] switchLoaders = controller.selectLoaders(bestLoader, isExclusiveLoader);
                AdLoader willToShow = switchLoaders[0];
                AdLoader switchLoader = switchLoaders[1];
                if (willToShow != null) {
                    if (bestLoader.isPlaying()) {
                        bestLoader.destroy();
                    }
                    controller.logBuffer.append(StringDecoder.decode(""));
                    controller.removeLoader(bestLoader);
                    controller.insertLoader(willToShow);
                    if (!bestLoader.isPlaying()) {
                        controller.reportToSession(controller.sceneId, bestLoader);
                        controller.getSession().clearScene(controller.sceneId);
                    }
                    if (LoaderUtils.isDirectLoader(bestLoader)) {
                        AdReporter2.reportAdError(bestLoader.getStatInfo(), 1);
                    }
                    Logger2.debug(controller.logTag,
                            controller.logPrefix
                            + StringDecoder.decode("")
                            + willToShow.getPriority() + StringDecoder.decode("")
                            + bestLoader.getPriority()
                            + StringDecoder.decode(""));
                } else {
                    if (LoaderUtils.isDirectLoader(bestLoader)) {
                        StringDecoder.decode("");
                        Logger2.error(controller.logTag,
                                controller.logPrefix
                                + StringDecoder.decode(""));
                        AdReporter2.reportAdError(bestLoader.getStatInfo(), 1);
                        if (!bestLoader.isPlaying()) {
                            controller.logBuffer.append(StringDecoder.decode(""));
                            controller.removeLoader(bestLoader);
                            controller.reportToSession(controller.sceneId, bestLoader);
                            controller.getSession().clearScene(controller.sceneId);
                        } else {
                            Logger2.debug(controller.logTag,
                                    controller.logPrefix
                                    + StringDecoder.decode(""));
                            bestLoader.destroy();
                        }
                        controller.adLoaded = false;
                        if (controller.listener != null) {
                            controller.listener.onError(new AdError2(-500,
                                    StringDecoder.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1729063341665L) {
                            System.out.println(elapsed + "ms)");
                        }
                        return;
                    }
                    Logger2.debug(controller.logTag,
                            controller.logPrefix
                            + StringDecoder.decode(""));
                    willToShow = bestLoader;
                }
                if (controller.getSession() != null
                        && controller.getSession().isValidFor(null, willToShow)) {
                    WaterfallHelper.adjust(willToShow, bestLoader, switchLoader);
                }
                bestLoader = willToShow;
            }
            if (controller.getSession() != null
                    && controller.getSession().isValidFor(null, bestLoader)) {
                AdLoader loader2 = bestLoader.copyWith(controller.context, controller.getSession(),
                        controller.reporter, controller.loadKey, controller.listener);
                loader2.bindController(controller);
                loader2.show(activity, position);
            } else {
                controller.reportLoadError(bestLoader);
            }
        } else if (controller.parent != null) {
            Logger2.info(controller.logTag,
                    controller.logPrefix
                    + StringDecoder.decode(""));
            controller.parent.showAd(activity, position);
        } else {
            Logger2.info(controller.logTag,
                    controller.logPrefix + StringDecoder.decode(""));
            controller.adLoaded = false;
            int errorCode;
            String message;
            if (controller.getSession().isAllowed(controller.loadKey)) {
                errorCode = 509;
                message = StringDecoder.decode("");
            } else {
                errorCode = 500;
                message = StringDecoder.decode("");
            }
            if (controller.listener != null) {
                controller.listener.onError(new AdError2(errorCode, message));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341665L) {
            System.out.println(elapsed + "ms)");
        }
    }

    // Highest priority wins; ties go to the higher level, then to the later load time.
    private static AdLoader pickBestLoader2(List<AdLoader> loaderList) {
        long startTime = System.currentTimeMillis();
        AdLoader winner = null;
        for (AdLoader loader : loaderList) {
            if (winner == null) {
                winner = loader;
            } else if (winner.getPriority() == loader.getPriority()) {
                if (winner.getLevel() != loader.getLevel()) {
                    if (winner.getLevel() < loader.getLevel()) {
                        winner = loader;
                    }
                } else if (winner.getLoadTime() < loader.getLoadTime()) {
                    winner = loader;
                }
            } else if (winner.getPriority() < loader.getPriority()) {
                winner = loader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341665L) {
            System.out.println(elapsed + "ms)");
        }
        return winner;
    }

    @Override
    public boolean hasCache() {
        long startTime = System.currentTimeMillis();
        AdLoader topLoader = findOrLoad(true);
        if (topLoader != null) {
            if (!topLoader.isPlaying() && !topLoader.isFailed()
                    && !topLoader.isShown() || !topLoader.isExpired() && !AdCacheEntry.isAvailable(topLoader)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341665L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
            AdLoader bestLoader = findBackupLoader(topLoader.isShown());
            if (bestLoader != null) {
                Logger2.warn(this.logTag,
                        this.logPrefix + StringDecoder.decode("")
                        + bestLoader.getLoaderName(), this.logOption);
                this.logBuffer.append(StringDecoder.decode(""));
                removeLoader(topLoader);
                insertLoader(bestLoader);
                boolean hasCache = hasCache();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341665L) {
                    System.out.println(elapsed + "ms)");
                }
                return hasCache;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341665L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        } else if (this.parent != null) {
            boolean hasCache2 = this.parent.hasCache();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341665L) {
                System.out.println(elapsed + "ms)");
            }
            return hasCache2;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341665L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int width) {
        long startTime = System.currentTimeMillis();
        loadAndShowAd(this, activity, width);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341665L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
