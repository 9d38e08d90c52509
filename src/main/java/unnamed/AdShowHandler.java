package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class AdShowHandler extends AdChainController {

    public AdShowHandler(PageInfo pageInfo) {
        super(pageInfo);
        String prefix = StringDecoder.decode("");
        String middle = StringDecoder.decode("");
        String capInfo = StringDecoder.decode("");
        String capUnit = StringDecoder.decode("");
        String name = pageInfo.getLabel();
        tag = prefix + placementId + middle + name + capInfo + capacity + capUnit;
    }

    // 获取一个非过期的候选缓存
    private AdLoader pollValidLoader() {
        long start = System.currentTimeMillis();
        if (loaderList == null || loaderList.size() == 0) {
            long d = System.currentTimeMillis() - start;
            if (d > 1729063341660L) System.out.println(d+"ms)");
            return null;
        }
        try {
            for (Iterator<AdLoader> iterator = loaderList.iterator(); iterator.hasNext();) {
                AdLoader node = iterator.next();
                if (!node.isExpired() && !AdCacheEntry.isStale(node)) {
                    long d = System.currentTimeMillis() - start;
                    if (d > 1729063341660L) System.out.println(d+"ms)");
                    return node;
                }
                // 过期的直接删除掉
                iterator.remove();
                continue;
            }
        } catch (Exception e) {
            long d = System.currentTimeMillis() - start;
            if (d > 1729063341660L) System.out.println(d+"ms)");
            return null;
        }
        long d = System.currentTimeMillis() - start;
        if (d > 1729063341660L) System.out.println(d+"ms)");
        return null;
    }

    // 是否存在可用缓存
    @Override
    public boolean hasCache() {
        long start = System.currentTimeMillis();
        AdLoader loader = pollNextLoader(); // 头节点
        if (loader == null) { // 没缓存
            long d = System.currentTimeMillis() - start;
            if (d > 1729063341660L) System.out.println(d+"ms)");
            return false;
        }
        if (loader.isPending() || loader.isUsed() || loader.isHighPriority()) {
            if ((loader.isExpired() || AdCacheEntry.isStale(loader))) {
                AdLoader nextLoader = takeLoaderByKey(loader.isHighPriority());
                if (nextLoader != null) { // 找到可用节点
                    Logger2.logDebug(logTag, tag + StringDecoder.decode("")
                            + nextLoader.getDescription(), exclusive);
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(loader);
                    insertLoader(nextLoader);
                    boolean result = hasCache();
                    long d = System.currentTimeMillis() - start;
                    if (d > 1729063341660L) System.out.println(d+"ms)");
                    return result; // 递归调用，再次判断切换节点的存活状态
                }
                long d = System.currentTimeMillis() - start;
                if (d > 1729063341660L) System.out.println(d+"ms)");
                return false; // 已被标记过期，同链没有其他可用节点
            }
        }
        long d = System.currentTimeMillis() - start;
        if (d > 1729063341660L) System.out.println(d+"ms)");
        return true; // 头节点可用
    }

    @Override
    public void showAd(Activity activity, int adType) {
        long start = System.currentTimeMillis();
        Logger2.logDebug(logTag, tag + StringDecoder.decode(""), exclusive);
        AdLoader nextLoader = pollNextLoader();
        if (nextLoader == null) { // 缓存不存在
            AdLoader[] selection = LoaderSelector.selectLoaders(placementId, loadManager, null, true, false);
            nextLoader = selection.length > 0 ? selection[0] : null;
            if (nextLoader != null) {
                exhausted = true;
                insertLoader(nextLoader);
            } else {
                Logger2.logWarn(logTag, tag + StringDecoder.decode(""));
            }
        }

        // 获取一个非过期的候选缓存
        AdLoader validLoader = pollValidLoader();

        if (nextLoader != null) {
            nextLoader.setOwner(this);
            Logger2.logDebug(logTag, tag + StringDecoder.decode(""), exclusive);
            boolean expired = nextLoader.isExpired();
            boolean stale = AdCacheEntry.isStale(nextLoader);
            if (!expired && !stale && AdLoadHelper.needsTokenCheck(nextLoader.getSource().getPlatform(), nextLoader.getPositionId(),
                    (nextLoader.getLoadMode() == 0)) && checkToken(nextLoader)) {
                expired = true;
            }
            if (expired || stale) {
                AdError2 error = createError(nextLoader, expired, stale);
                Logger2.logDebug(logTag, tag + error.getMessage() + StringDecoder.decode("") + nextLoader.getDescription(), exclusive);
                if (validLoader != null) {
                    Logger2.logDebug(logTag,
                            tag + StringDecoder.decode("")
                                    + validLoader.getDescription(), exclusive);
                } else {
                    removeLoader(nextLoader);
                    validLoader = findLoader(nextLoader.isHighPriority(), true);
                    if (validLoader == nextLoader) validLoader = null;
                    if (validLoader != null) {
                        Logger2.logDebug(logTag,
                                tag + StringDecoder.decode("")
                                        + validLoader.getDescription(), exclusive);
                    }
                }
                if (validLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    removeWithLog(nextLoader, false);
                    insertLoader(validLoader);
                    showAd(activity, adType);
                } else {
                    Logger2.logDebug(logTag,
                            tag + StringDecoder.decode("")
                            , exclusive);
                    String errorDesc = error.getCode() + StringDecoder.decode("") + error.getMessage();
                    nextLoader.reportShowError(getSession(), errorDesc);
                    dispatchError(new AdError2(503, error.getMessage()));
                }
                long d = System.currentTimeMillis() - start;
                if (d > 1729063341660L) System.out.println(d+"ms)");
                return;
            }

            Logger2.logInfo(logTag,
                    tag + StringDecoder.decode("")
                            + nextLoader.getDescription());
            boolean bidLoader = LoaderUtils.isBidding(nextLoader);
            AdLoader bestLoader;
            if (dualSelection) {
                AdLoader[] loaders = selectLoaders(nextLoader, bidLoader);
                bestLoader = loaders[0];
                AdLoader loserLoader = loaders[1];
                if (bestLoader != null) {
                    if (nextLoader.isPending()) nextLoader.restartLoad();
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(nextLoader);
                    insertLoader(bestLoader);
                    if (!nextLoader.isPending()) {
                        reportToSession(sceneId, nextLoader);
                        getSession().notifyScene(sceneId);
                    }
                    if (LoaderUtils.isBidLoader(nextLoader)) {
                        AdReporter2.reportAdError(nextLoader.getStatInfo(), 1);
                    }
                    Logger2.logInfo(logTag,
                            tag + StringDecoder.decode("")
                                    + bestLoader.getName() + StringDecoder.decode("")
                                    + nextLoader.getName()
                                    + StringDecoder.decode("")
                    );
                } else {
                    if (LoaderUtils.isBidLoader(nextLoader)) {
                        int code = -500;
                        String message = StringDecoder.decode("");
                        Logger2.logError(logTag, tag + message);
                        exhausted = false;
                        AdReporter2.reportAdError(nextLoader.getStatInfo(), 1);
                        if (!nextLoader.isPending()) {
                            reportToSession(sceneId, nextLoader);
                            getSession().notifyScene(sceneId);
                        } else {
                            Logger2.logInfo(logTag, tag + StringDecoder.decode(""));
                            nextLoader.restartLoad();
                        }
                        if (listener != null) {
                            listener.onError(new AdError2(code, message));
                        }
                        long d = System.currentTimeMillis() - start;
                        if (d > 1729063341660L) System.out.println(d+"ms)");
                        return;
                    }
                    Logger2.logInfo(logTag,
                            tag + StringDecoder.decode("")
                    );
                    bestLoader = nextLoader;
                }
                if (loadManager != null && !loadManager.isBelowBidLimit(null, bestLoader)) {
                    BidResultNotifier.notifyResult(bestLoader, nextLoader, loserLoader);
                }
            } else {
                if (compareLoaders(nextLoader, validLoader) < 0) {
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(validLoader);
                    insertLoader(validLoader);
                    nextLoader = validLoader;
                }
                bestLoader = selectLoader(nextLoader, bidLoader);
                if (bestLoader != null) {
                    logBuffer.append(StringDecoder.decode(""));
                    removeLoader(nextLoader);
                    insertLoader(bestLoader);
                    if (!nextLoader.isPending()) {
                        reportToSession(sceneId, nextLoader);
                        getSession().notifyScene(sceneId);
                    }
                    Logger2.logInfo(logTag,
                            tag + StringDecoder.decode("")
                                    + bestLoader.getName() + StringDecoder.decode("")
                                    + nextLoader.getName()
                                    + StringDecoder.decode("")
                    );
                } else {
                    if (LoaderUtils.isBidLoader(nextLoader)) {
                        int code = -500;
                        String message = StringDecoder.decode("");
                        Logger2.logError(logTag, tag + message);
                        exhausted = false;
                        AdReporter2.reportAdError(nextLoader.getStatInfo(), 1);
                        if (!nextLoader.isPending()) {
                            reportToSession(sceneId, nextLoader);
                            getSession().notifyScene(sceneId);
                        } else {
                            Logger2.logInfo(logTag, tag + StringDecoder.decode(""));
                            nextLoader.restartLoad();
                        }
                        if (listener != null) {
                            listener.onError(new AdError2(code, message));
                        }
                        long d = System.currentTimeMillis() - start;
                        if (d > 1729063341660L) System.out.println(d+"ms)");
                        return;
                    }
                    Logger2.logInfo(logTag,
                            tag + StringDecoder.decode("")
                    );
                    bestLoader = nextLoader;
                }
            }

            if (loadManager != null && !loadManager.isBelowBidLimit(null, bestLoader)) {
                AdLoader loader = bestLoader.newInstance(context, getSession(), reporter, loadKey, listener);
                loader.setOwner(this);
                loader.show(activity, adType);
            } else {
                reportLoadError(bestLoader);
            }

        } else {
            Logger2.logDebug(logTag, tag + StringDecoder.decode("")
                    , exclusive);
            exhausted = false;
            boolean blocked = getSession().isBlocked(loadKey);
            int code = blocked ? 509 : 500;
            String message = blocked ? StringDecoder.decode("") : StringDecoder.decode("");
            dispatchError(new AdError2(code, message));
        }

        long d = System.currentTimeMillis() - start;
        if (d > 1729063341660L) System.out.println(d+"ms)");

    }

    @Override
    public void selectBetterLoader(AdLoader winner, AdLoader loser) {
        long start = System.currentTimeMillis();
        if (loser != null) {
            if (loser.getOwner() != null) {
                logBuffer.append(StringDecoder.decode(""));
                loser.getOwner().removeLoader(loser);
            }
            if (!loser.isPending()) {
                reportToSession(sceneId, loser);
            }
        }
        if (!winner.isPending()) {
            logBuffer.append(StringDecoder.decode(""));
            removeLoader(winner);
            reportToSession(sceneId, winner);
            insertLoader(winner);
        }
        long d = System.currentTimeMillis() - start;
        if (d > 1729063341660L) System.out.println(d+"ms)");
    }

}
