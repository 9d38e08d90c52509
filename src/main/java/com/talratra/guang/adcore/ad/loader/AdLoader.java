/*
 * Holds one ad source (a platform plus a code slot) for a position and tracks its load and show
 * lifecycle in boolean flags. startLoad blocks re-entry, checks that the SDK is ready, then walks
 * a chain of overridable load methods that ends in a failure unless a subclass overrides one link.
 * Platform callbacks enter through the inner listener, which updates this loader's state before
 * forwarding to the caller. Success and failure both notify the owning queue, which sees loaders
 * of one position linked through prev/next. Show calls walk a similar chain that ends in a show
 * failure by default.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import unnamed.AdContainer;
import unnamed.AdItem2;
import unnamed.BaseAdResult;
import unnamed.BidListener;
import unnamed.SdkManager;
import unnamed.AdError2;
import unnamed.AdErrorCallback;
import unnamed.AdListener2;
import unnamed.AdLoadController;
import unnamed.AdLoadManager2;
import unnamed.AdLoaderQueue;
import unnamed.AdPositionStrategy;
import unnamed.AdRequest;
import unnamed.AdRequest2;
import unnamed.AdRequestParams;
import unnamed.Logger2;
import unnamed.PlatformRegistry;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 广告加载器：一个广告源（平台 + 代码位）的一次加载与展示。
 * 同一广告位的加载器由 {@link AdLoaderQueue} 以链表串起（prev/next），按优先级依次加载。
 * 子类在 {@link #loadAd()}（或同义的 startLoad/load/requestAd/doLoad）里调用平台 SDK，
 * 结果通过 {@link #adListener} 回报：加载成功、失败、展示、点击、关闭、奖励。
 */
public abstract class AdLoader {
    /**
     * Bit 3 of the flags word, set by setCached(true), so it can sit beside other single-bit
     * flags; hasFlag(FLAG_CACHED) is true once any cached marking has happened.
     */
    public static final int FLAG_CACHED = 8;

    /**
     * Shared by every instance in the process; the first loader built gets sequence 1, the next
     * gets 2, and so on.
     */
    private static int nextSequence;

    // ---------------- 构造参数 ----------------
    public final Context context;
    /**
     * Null when context is null or its application context is not an Application; application
     * holds the same value.
     */
    public final Application appContext;
    public final Application application;
    /**
     * May be null; every reader in this class checks for null before using it.
     */
    public final AdRequestParams requestParams;
    public final PositionConfigBean.PositionConfigItem configItem;
    /** 调用方的回调；子类通过 {@link #adListener} 回报，后者先更新加载器状态再转给它 */
    public AdListener2 outerListener;
    /**
     * The LoaderListener instance; listener, adCallback, eventListener and callback hold the same
     * object, so a subclass reporting through any of these names gets the state-updating wrapper.
     */
    public final AdListener2 adListener;
    public final AdListener2 listener;
    public final AdListener2 adCallback;
    public final AdListener2 eventListener;
    public final AdListener2 callback;
    /**
     * adContainer, container, adStats and sourceInfo all start as the same object, but copyWith
     * reassigns only adContainer and container, so adStats and sourceInfo keep the first
     * container.
     */
    public AdContainer adContainer;
    public AdContainer container;
    public AdContainer adStats;
    public AdContainer sourceInfo;
    /** 广告位（业务侧 id，如 11001） */
    public final String positionId;
    /** 平台代码位 id（各平台后台的广告位 id），子类按各自习惯的名字读取 */
    public final String codeId;
    /**
     * This and the following code-id fields all hold the config item's ad id, or null when no item
     * is given.
     */
    public final String posId;
    public final String adCodeId;
    public final String slotId;
    public final String slotKey;
    public final String adPlaceId;
    public final String placementId;
    public final String adUnitId;
    public final String adSlotId;
    public final String positionCode;
    public final String adKey;
    public final String adId;
    /**
     * Not final, but appKey is copied from it once in the constructor, so a later change to appId
     * does not change appKey.
     */
    public String appId;
    public String appKey;
    /**
     * Built as sourceName + ":" + code, e.g. source "X" with code "123" gives "X:123"; with no
     * params the source part is "" and it reads ":123". tag and TAG share the string.
     */
    public final String logTag;
    public final String tag;
    public final String TAG;
    public final String adName;
    public final String adTag;
    public final String adLabel;
    public final String adTypeName;
    public final String adSourceName;
    public final String adPlacementName;
    public final String adUnitName;
    /**
     * Decimal text of type, e.g. type 5 gives "5".
     */
    public final String adSpaceType;
    public final String slotName;
    public final String sourceName;
    /**
     * Zero when no config item is given; getAdType, getAdPosType and getPosition all return it.
     */
    public final int type;

    // ---------------- 状态 ----------------
    public final AdPositionStrategy adInfoTracker = new AdPositionStrategy();
    public final AdPositionStrategy target = adInfoTracker;
    public final AdPositionStrategy adStatistics = adInfoTracker;
    public AdLoader adLoader = this;
    /**
     * Set by onLoadSucceeded and cleared only by resetState; unlike ready it stays true after
     * close or destroy.
     */
    public boolean loaded;
    /**
     * True after a successful load; close, destroy, expire and clearAdState clear it. isReady also
     * needs valid and not destroyed.
     */
    public boolean ready;
    /**
     * Cleared by a failed load, destroy and expire; resetState sets it back to true.
     */
    public boolean valid = true;
    /**
     * Cleared only by consume.
     */
    public boolean active = true;
    /**
     * Cleared by prepare; nothing in this class sets it to true.
     */
    public boolean attached;
    public boolean cacheable = true;
    public boolean fallbackFlag;
    /**
     * Set once by success or failure; startLoad refuses to run while it is true, and only
     * resetState clears it.
     */
    public boolean loadFinished;
    public boolean loadSucceeded;
    /**
     * True for a non-bidding config item; stays false when there is no item.
     */
    public boolean requiresWaterfall;
    public boolean loading;
    public boolean showing;
    public boolean shown;
    public boolean closed;
    public boolean destroyed;
    /**
     * Read from the config item; isHighPriority treats 1 or less as high, and getLevel and
     * getWeight return the same number.
     */
    public int priority;
    public int subPriority;
    public int sequence;
    /**
     * positionId + "-" + sequence, e.g. position "11001" with sequence 3 gives "11001-3"; returned
     * by getRequestId.
     */
    public String traceId;
    public String sourceId;
    public int retryCount;
    public int soundMode;
    public int videoSoundMode;
    public int orientation;
    public int slotIndex;
    public int rank;
    public double ecpm;
    public double floorPrice;
    public int timeout = 5000;
    public String pendingAd;
    public String loadMessage;
    /**
     * Bit set that setFlag ORs into; nothing in this class clears a bit.
     */
    private int flags;
    /**
     * Numeric state from setStatus(int), returned by getState; kept apart from the text in
     * statusText and the show marker in state.
     */
    private int status;
    /**
     * Minus one until setIndex is called.
     */
    private int index = -1;
    private int loadSource;
    private boolean fromCache;
    private boolean cached;
    private boolean filtered;
    private boolean selected;
    private boolean timedOut;
    /**
     * Wall-clock creation time that isExpired measures the cache timeout from; setCreateTime can
     * move it.
     */
    private long createTime = System.currentTimeMillis();
    /**
     * Uptime clock values; getLoadTime takes end minus start.
     */
    private long loadStartTime;
    private long loadEndTime;
    /**
     * Both set together by setPlatformInfo.
     */
    private PlatformRegistry.PlatformConfig platformConfig;
    private Object platformMetrics;

    // ---------------- 所属关系 ----------------
    private AdLoader prev;
    private AdLoader next;
    /**
     * Queue told about success through onLoaderAdded and about failure through onLoaderRemoved;
     * bindController and setOwner both set it.
     */
    private AdLoaderQueue owner;
    private AdLoadController controller;
    /**
     * Set by copyWith or setLoadManager and passed along to reportShowFail.
     */
    private AdLoadManager2 loadManager;
    private AdRequest2 adRequest;
    private AdRequest request;

    /**
     * Every derived field comes from item and params; with a null item, the code ids stay null,
     * type, priority and ecpm stay zero, and requiresWaterfall stays false. Each construction
     * advances the shared sequence counter.
     */
    public AdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                    AdListener2 listener2, AdContainer adContainer, String positionId) {
        this.context = context;
        Context app = context == null ? null : context.getApplicationContext();
        this.appContext = app instanceof Application ? (Application) app : null;
        this.application = appContext;
        this.requestParams = params;
        this.configItem = item;
        this.outerListener = listener2;
        this.adListener = new LoaderListener();
        this.listener = adListener;
        this.adCallback = adListener;
        this.eventListener = adListener;
        this.callback = adListener;
        this.adContainer = adContainer;
        this.container = adContainer;
        this.adStats = adContainer;
        this.sourceInfo = adContainer;
        this.positionId = positionId;
        // One code id feeds all the platform-specific id fields, including debugInfo.
        String code = item == null ? null : item.getAdId();
        this.codeId = code;
        this.posId = code;
        this.adCodeId = code;
        this.adId = code;
        this.debugInfo = code;
        this.slotId = code;
        this.slotKey = code;
        this.adPlaceId = code;
        this.placementId = code;
        this.adUnitId = code;
        this.adSlotId = code;
        this.positionCode = code;
        this.adKey = code;
        this.appId = params == null ? null : params.getAppId();
        this.appKey = appId;
        this.sourceName = params == null ? "" : params.getName();
        this.logTag = sourceName + ":" + code;
        this.tag = logTag;
        this.TAG = logTag;
        this.adName = sourceName;
        this.adTag = sourceName;
        this.adLabel = sourceName;
        this.adSourceName = sourceName;
        this.type = item == null ? 0 : item.getAdType();
        this.adTypeName = String.valueOf(type);
        this.adSpaceType = adTypeName;
        this.adPlacementName = positionId;
        this.adUnitName = positionId;
        this.slotName = positionId;
        // Priority, price, sound mode, orientation and bidding mode are read only when a config
        // item exists.
        if (item != null) {
            this.priority = item.getPriorityS();
            this.ecpm = item.getEcpmPrice();
            this.soundMode = item.getSoundMode();
            this.videoSoundMode = soundMode;
            this.orientation = item.getOrientation();
            this.requiresWaterfall = !item.isBidding();
        }
        this.sequence = ++nextSequence;
        this.traceId = positionId + "-" + sequence;
        this.sourceId = code;
        // Seeds the statistics record so reports carry position and price even before any load
        // result.
        adInfoTracker.setPositionId(positionId);
        adInfoTracker.setPositionName(positionId);
        adInfoTracker.setSourceName(sourceName);
        adInfoTracker.setPrice(ecpm);
    }

    // =============== 加载 ===============

    /** 开始加载（由分类调度器调用）。各平台子类覆写下列同义方法之一。 */
    public void startLoad() {
        // Returns without effect while a load is running or after one has finished, so a second
        // call does nothing; restartLoad clears the state first to allow another attempt.
        if (loading || loadFinished) {
            return;
        }
        loading = true;
        // The start time is stamped before the SDK check, so even an early failure has a load
        // time.
        loadStartTime = SystemClock.uptimeMillis();
        // A null params object skips this check and goes straight to loading.
        if (requestParams != null && !requestParams.isLoaded()) {
            loadFailed("sdk not ready: " + sourceName);
            return;
        }
        // A RuntimeException thrown by a subclass becomes an ordinary load failure carrying the
        // exception's toString; Errors are not caught.
        try {
            loadAd();
        } catch (RuntimeException e) {
            loadFailed(e.toString());
        }
    }

    /**
     * loadAd, load, requestAd, doLoad, loadAd2, loadAd3 and loadAd4 each call the next, so a
     * subclass overrides whichever link its platform code uses and the rest of the chain is
     * skipped.
     */
    public void loadAd() {
        load();
    }

    public void load() {
        requestAd();
    }

    public void requestAd() {
        doLoad();
    }

    public void doLoad() {
        loadAd2();
    }

    public void loadAd2() {
        loadAd3();
    }

    public void loadAd3() {
        loadAd4();
    }

    public void loadAd4() {
        // Reached only when no link above is overridden, e.g. type 3 fails with "no loader for
        // type 3".
        loadFailed("no loader for type " + type);
    }

    /**
     * resetState clears loading and loadFinished, so the guard in startLoad passes; destroyed,
     * flags and price stay as they were.
     */
    public void restartLoad() {
        resetState();
        startLoad();
    }

    /** 加载成功：记录状态，交给所属队列 */
    public void onLoadSucceeded() {
        // Tells the owner but not the caller; the caller hears of success through
        // LoaderListener.onAdLoaded, which calls this first.
        loading = false;
        loadFinished = true;
        loadSucceeded = true;
        loaded = true;
        ready = true;
        loadEndTime = SystemClock.uptimeMillis();
        try {
            // An error while reading material info is only logged, so it does not turn a
            // successful load into a failure.
            extractAdInfo();
        } catch (RuntimeException e) {
            Logger2.warn(logTag, "ad info: " + e);
        }
        if (owner != null) {
            owner.onLoaderAdded(this);
        }
    }

    /** 加载失败：记录原因，交给所属队列 */
    public void loadFailed(String message) {
        // Only the first failure is reported; later calls, including those from the many alias
        // methods, return here.
        if (loadFinished) {
            return;
        }
        loading = false;
        loadFinished = true;
        loadSucceeded = false;
        valid = false;
        loadMessage = message;
        loadEndTime = SystemClock.uptimeMillis();
        Logger2.warn(logTag, "load failed: " + message);
        // The caller is told before the owner queue.
        if (outerListener != null) {
            outerListener.onAdFailed(message);
        }
        if (owner != null) {
            owner.onLoaderRemoved(this);
        }
    }

    /**
     * Leaves destroyed, flags, cached, selected, timedOut, price and retryCount untouched.
     */
    public void resetState() {
        loading = false;
        loadFinished = false;
        loadSucceeded = false;
        loaded = false;
        ready = false;
        valid = true;
        shown = false;
        closed = false;
        loadMessage = null;
    }

    // =============== 展示 ===============

    public void show(Activity activity, int adType) {
        // Marks the loader shown before the show chain runs, so isShown is true even if showing
        // then fails; adType is not read.
        shown = true;
        show(activity);
    }

    /**
     * Walks showAd, renderAd, attachDrawView, showSplash, attachAdView, show2, showAd(), doShow
     * and performShow in turn; a subclass overrides the link its platform needs.
     */
    public void show(Activity activity) {
        showAd(activity);
    }

    public void showAd(Activity activity) {
        renderAd(activity);
    }

    public void renderAd(Activity activity) {
        attachDrawView(activity);
    }

    public void attachDrawView(Activity activity) {
        showSplash(activity);
    }

    public void showSplash(Activity activity) {
        attachAdView(activity);
    }

    public void attachAdView(Activity activity) {
        show2(activity);
    }

    public void show2(Activity activity) {
        showAd();
    }

    public void showAd() {
        doShow();
    }

    public void doShow() {
        performShow();
    }

    public void performShow() {
        // Default end of the show chain when no subclass link is overridden.
        reportShowFail(loadManager, "show not supported");
    }

    public void reportShowFail(AdLoadManager2 manager, String message) {
        // Reports error code -1 to the caller and changes no state flags; the manager argument is
        // not read.
        Logger2.warn(logTag, "show failed: " + message);
        if (outerListener != null) {
            outerListener.onShowFailed(new AdError2(-1, message));
        }
    }

    public void reportShowError(AdLoadManager2 manager, String message) {
        reportShowFail(manager, message);
    }

    public void recordFailure(AdLoadManager2 manager, String message) {
        // Stores the message without reporting it; a later no-argument failure method, such as
        // onLoadFailed(), reports it.
        loadMessage = message;
    }

    // =============== 生命周期 ===============

    public void destroy() {
        // Flags are cleared before releaseAd runs; release, recycle, close and destroyAd all come
        // through here.
        destroyed = true;
        valid = false;
        ready = false;
        releaseAd();
    }

    public void release() {
        destroy();
    }

    public void recycle() {
        destroy();
    }

    public void close() {
        closed = true;
        destroy();
    }

    public void expire() {
        // Makes the loader unusable without calling releaseAd, unlike destroy.
        valid = false;
        ready = false;
    }

    public void consume() {
        active = false;
    }

    public void prepare() {
        attached = false;
    }

    public void markCached() {
        setCached(true);
    }

    public void markSelected() {
        selected = true;
    }

    public void markTimedOut() {
        timedOut = true;
    }

    public void bindController(AdLoadController controller) {
        // Sets both fields, so getController and getOwner return this controller until setOwner
        // replaces the owner.
        this.controller = controller;
        this.owner = controller;
    }

    /** 以同一配置另建一个加载器（缓存的加载器再次展示时使用） */
    public AdLoader copyWith(Context context, AdLoadManager2 manager, AdContainer container, String key, AdErrorCallback callback) {
        // Returns this same loader rather than a new object: it rebinds the load manager and, when
        // a container is given, adContainer and container; context, key and callback are not read.
        this.loadManager = manager;
        if (container != null) {
            this.adContainer = container;
            this.container = container;
        }
        return this;
    }

    public AdLoader createNext(Context context, AdLoadManager2 manager, AdContainer container, String key, AdErrorCallback callback) {
        return copyWith(context, manager, container, key, callback);
    }

    public AdLoader newInstance(Context context, AdLoadManager2 manager, AdContainer container, String key, AdErrorCallback callback) {
        return copyWith(context, manager, container, key, callback);
    }

    // =============== 加载失败（各平台写法不同，含义相同） ----------------

    public void notifyError(String message) {
        // Each failure alias that takes a message goes to loadFailed, so the once-only guard
        // applies to all of them.
        loadFailed(message);
    }

    public void notifyError(int code, String message) {
        // Joins code and message, e.g. 40001 and "no fill" give "40001:no fill".
        loadFailed(code + ":" + message);
    }

    public void handleError(String message) {
        loadFailed(message);
    }

    public void handleLoadError(String message) {
        loadFailed(message);
    }

    public void handleLoadFailed(String message) {
        loadFailed(message);
    }

    public void handleLoadFailure(String message) {
        loadFailed(message);
    }

    public void handleShowError(String message) {
        // Goes down the show-failure path with the current manager and leaves load state alone.
        reportShowFail(getLoadManager(), message);
    }

    public void onLoadError(String message) {
        loadFailed(message);
    }

    public void notifyFailure(String message) {
        loadFailed(message);
    }

    public void reportError(String message) {
        loadFailed(message);
    }

    public void reportLoadError(String message) {
        loadFailed(message);
    }

    public void reportPlayError(String message) {
        reportShowFail(getLoadManager(), message);
    }

    public void reportStatus(String message) {
        // Writes a summary into the statistics record; no failure is reported.
        adInfoTracker.setSummary(message);
    }

    public void saveError(String message) {
        loadFailed(message);
    }

    public void setMessage(String message) {
        loadFailed(message);
    }

    public void onLoadFailed() {
        // The no-argument failure methods report whatever loadMessage holds, which setErrorMessage
        // or recordFailure stored earlier and may be null.
        loadFailed(loadMessage);
    }

    public void markFailed() {
        loadFailed(loadMessage);
    }

    public void markLoadFailed() {
        loadFailed(loadMessage);
    }

    public void notifyLoadFailure() {
        loadFailed(loadMessage);
    }

    public void reportFailure() {
        loadFailed(loadMessage);
    }

    public void finishLoad() {
        loadFailed(loadMessage);
    }

    public void loadNext() {
        // Reports failure with the stored message and starts no further load.
        loadFailed(loadMessage);
    }

    public void refresh() {
        loadFailed(loadMessage);
    }

    // 各平台加载器的失败路径：带说明的方法记下说明并报失败（只报一次），
    // 不带说明的收尾方法只清掉广告对象，由随后的报失败方法收尾。

    public void setErrorMessage(String message) {
        // Ignored once loading has finished, so a late platform error does not replace the message
        // that was already reported.
        if (!loadFinished) {
            loadMessage = message;
        }
    }

    public void logError(String message) {
        Logger2.warn(logTag, "error: " + message);
        setErrorMessage(message);
    }

    public void applyFailMessage(String message) {
        setErrorMessage(message);
    }

    public void invokeFailAd(String message) {
        setErrorMessage(message);
    }

    public void reportFailure(String message) {
        loadFailed(message);
    }

    public void onLoadFailed(String message) {
        loadFailed(message);
    }

    public void notifyLoadFailure(String message) {
        loadFailed(message);
    }

    public void notifyLoadError(String message) {
        loadFailed(message);
    }

    public void failWithMessage(String message) {
        loadFailed(message);
    }

    public void failWithError(String message) {
        loadFailed(message);
    }

    /** 快手 Draw 广告出错时把说明记到这里，随即报失败 */
    public void setLogTag(String message) {
        // Reports a failure; logTag itself is final and stays as built.
        loadFailed(message);
    }

    public void finishAd() {
        loadFailed(loadMessage);
    }

    public void invokeLoadAd() {
        loadFailed(loadMessage);
    }

    public void reloadNextSource() {
        loadFailed(loadMessage);
    }

    public void performLoad() {
        loadFailed(loadMessage);
    }

    public void clearAd() {
        // Drops the references to the platform ad objects without reporting anything or touching
        // ready.
        adData = null;
        nativeAdData = null;
    }

    public void clearAdOnError() {
        clearAd();
    }

    public void clearPendingState() {
        clearAd();
        pendingAd = null;
    }

    public void finishRequest() {
        // Clears only loading; if loadFinished is still false, startLoad's guard passes again.
        loading = false;
    }

    public void handleNoAd() {
        clearAd();
    }

    // 平台返回的价格：元（double）或分（int）加价格档位
    public void reportEcpm(double ecpm) {
        // The double is boxed into applyEcpm(Double), which writes it through setEcpm.
        applyEcpm(ecpm);
    }

    public void reportEcpm(int ecpmCents, String ecpmLevel) {
        // A positive cents value wins, e.g. 1250 gives 12.5; otherwise a non-empty level is parsed
        // as cents, e.g. "800" gives 8.0, and unparsable text applies 0. With neither, the price
        // is left as it was.
        if (ecpmCents > 0) {
            applyEcpm(ecpmCents / 100.0);
        } else if (ecpmLevel != null && !ecpmLevel.isEmpty()) {
            applyEcpm(convertToPrice(ecpmLevel));
        }
    }

    public void invokeEcpmReport(double ecpm) {
        applyEcpm(ecpm);
    }

    public double convertEcpm(String ecpmLevel) {
        return convertToPrice(ecpmLevel);
    }

    public void setMediaExtra(java.util.Map<String, Object> extra) {
        // Stores the map reference as given.
        setExtraInfo(extra);
    }

    // ---------------- 展示与释放 ----------------

    public void dispatchClose() {
        // Goes through LoaderListener so closed and ready are updated before the caller hears.
        adListener.onAdClosed();
    }

    public void destroyAd() {
        destroy();
    }

    public void clearAdState() {
        ready = false;
    }

    public AdPositionStrategy getItem() {
        return adInfoTracker;
    }

    // =============== 平台请求参数 ----------------

    public String getUserId() {
        // Empty string when there is no user store.
        return SdkManager.getUserStore() == null ? "" : SdkManager.getUserStore().getUserId();
    }

    public String getRewardUserId() {
        return getUserId();
    }

    public String getRewardName() {
        return positionId;
    }

    public String getMediaExtra() {
        return positionId;
    }

    public String buildMediaExtra() {
        return getMediaExtra();
    }

    /**
     * Source name and code id joined by ":", e.g. "X:123".
     */
    public String getSourceInfo() {
        return sourceName + ":" + codeId;
    }

    public double getBaseEcpm() {
        return ecpm;
    }


    // ---------------- 自渲染广告与价格 ----------------

    public BaseAdResult adResult;
    public AdItem2<?> adItem;
    public AdItem2<?> ad;
    public Object adData;
    public Object nativeAdData;
    /**
     * Set to 2 by onShowStarted and notifyShown; separate from status and statusText.
     */
    public int state;

    public void onShowStarted() {
        state = 2;
    }

    public void notifyShown() {
        onShowStarted();
    }

    public void applyEcpm(Double value) {
        // A null price is ignored; a non-null one also reaches the statistics record through
        // setEcpm.
        if (value != null) {
            setEcpm(value);
        }
    }

    /** 平台返回的价格（分）换成元 */
    public double convertToPrice(String ecpmLevel) {
        // Text is taken as cents, e.g. "1250" gives 12.5; bad text or null gives 0 through the
        // caught exceptions.
        try {
            return Double.parseDouble(ecpmLevel) / 100.0;
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public BidListener wrapRender(BidListener render) {
        return render;
    }

    public AdSourceType getAdSourceType() {
        // Delegates to the resolver with this loader.
        return unnamed.AdSourceResolver.resolve(this);
    }

    public boolean isBiddingEnabled() {
        // Returns false by default, independent of isBidding, which reads the config item.
        return false;
    }

    public boolean canShow() {
        return isReady();
    }

    /** 平台的广告对象（竞价通知用） */
    public Object getAdObject() {
        // resolveAdObject, getAdData, getResult and getBidData all return this value, so
        // overriding it changes all of them.
        return null;
    }

    /** 平台广告的素材信息，各平台的加载器按需覆写 */
    public Object getAdInfo() throws Throwable {
        return null;
    }

    public Object resolveAdObject() throws Throwable {
        return getAdObject();
    }

    // =============== 各平台加载器按需覆写的查询 ===============

    /** 加载成功后从平台广告对象里取素材信息 */
    public void extractAdInfo() {
    }

    /** 竞价结果通知平台：本加载器胜出 / 落败（watermark 为胜出者） */
    public void sendBiddingSuccess(AdLoader watermark) {
        // Logs the win with the code id only; platform loaders override it to notify their SDK.
        Logger2.info(logTag, "bidding win " + getId());
    }

    public void sendBiddingFail(AdLoader watermark) {
        Logger2.info(logTag, "bidding loss " + getId());
    }

    /** 释放平台广告对象 */
    public void releaseAd() {
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public boolean isBiddingSupported() {
        return isBiddingEnabled();
    }

    public String getBiddingToken() {
        return createBiddingToken();
    }

    public String createBiddingToken() {
        return null;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isCacheEnabled() {
        return isCacheable();
    }

    public boolean isSkippable() {
        return false;
    }

    public boolean isVideoAd() {
        return false;
    }

    public boolean isAvailable() {
        // isAdAvailable, isAdEnabled, isPrepared and isRewardAvailable all end here, so all of
        // them mean isReady.
        return isReady();
    }

    public boolean isAdAvailable() {
        return isAvailable();
    }

    public boolean isAdEnabled() {
        return isAvailable();
    }

    public boolean isPrepared() {
        return isAvailable();
    }

    public boolean isRewardAvailable() {
        return isAvailable();
    }

    public boolean isAdShown() {
        return shown;
    }

    public Object getAdData() throws Throwable {
        return getAdObject();
    }

    public Object getResult() throws Throwable {
        return getAdObject();
    }

    public Object getBidData() throws Throwable {
        return getAdObject();
    }

    public Object getExtraData() throws Throwable {
        return null;
    }

    public Object getMediaExtraInfoObject() throws Throwable {
        return getExtraData();
    }

    public Object getBiddingJson() throws Throwable {
        // getJsonResult, getJsonInfo, toJson and toJsonObject all return this value.
        return null;
    }

    public Object getJsonResult() throws Throwable {
        return getBiddingJson();
    }

    public Object getJsonInfo() throws Throwable {
        return getBiddingJson();
    }

    public Object toJson() throws Throwable {
        return getBiddingJson();
    }

    public Object toJsonObject() throws Throwable {
        return getBiddingJson();
    }

    // =============== 链表 ===============

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public AdLoader nextLoader() {
        return next;
    }

    public AdLoader getSuccessor() {
        // Walks forward past loaders whose ready field is false, e.g. this, A not ready, B ready
        // returns B; null when none is ready. Only the field is checked, so a ready loader past
        // its cache time is still returned.
        AdLoader l = next;
        while (l != null && !l.ready) {
            l = l.next;
        }
        return l;
    }

    public AdLoader getResultLoader() {
        // Always this loader.
        return this;
    }

    public AdLoaderQueue getOwner() {
        return owner;
    }

    public void setOwner(AdLoaderQueue owner) {
        this.owner = owner;
    }

    public AdLoaderQueue getController() {
        // Returns owner, which bindController sets to the controller; setOwner can later change it
        // without changing the controller field.
        return owner;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // =============== 所属会话与请求 ===============

    public AdLoadManager2 getLoadManager() {
        return loadManager;
    }

    public AdLoadManager2 getSession() {
        return loadManager;
    }

    public void setLoadManager(AdLoadManager2 manager) {
        this.loadManager = manager;
    }

    public AdRequest2 getAdRequest() {
        return adRequest;
    }

    public AdRequest2 getRequestInfo() {
        return adRequest;
    }

    public AdRequest2 getSceneInfo() {
        return adRequest;
    }

    public AdRequest2 getPendingRequest() {
        return adRequest;
    }

    public void setAdRequest(AdRequest2 adRequest) {
        this.adRequest = adRequest;
    }

    public AdRequest getRequest() {
        // Without a stored request a new AdRequest for the position is built on each call and not
        // kept.
        return request != null ? request : new AdRequest(positionId);
    }

    public void setRequest(AdRequest request) {
        this.request = request;
    }

    public AdRequestParams getAdSource() {
        // These getters and getSourceKey all return the same params object.
        return requestParams;
    }

    public AdRequestParams getSource() {
        return requestParams;
    }

    public AdRequestParams getNetwork() {
        return requestParams;
    }

    public AdRequestParams getPositionConfig() {
        return requestParams;
    }

    public AdRequestParams getRequestParams() {
        return requestParams;
    }

    public AdRequestParams getLoaderInfo() {
        return requestParams;
    }

    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return configItem;
    }

    public void setConfig(PlatformRegistry.PlatformConfig config, Object metrics) {
        setPlatformInfo(config, metrics);
    }

    public void setPlatformInfo(PlatformRegistry.PlatformConfig config, Object metrics) {
        // The weight is copied into the statistics record only when a config is given; metrics is
        // stored as passed.
        this.platformConfig = config;
        this.platformMetrics = metrics;
        if (config != null) {
            adInfoTracker.setWeight(config.weight);
        }
    }

    public PlatformRegistry.PlatformConfig getPlatformConfig() {
        return platformConfig;
    }

    // =============== 统计信息 ===============

    public AdPositionStrategy getStrategy() {
        return adInfoTracker;
    }

    public AdPositionStrategy getPositionStrategy() {
        return adInfoTracker;
    }

    public AdPositionStrategy getStatInfo() {
        return adInfoTracker;
    }

    public AdPositionStrategy getReportInfo() {
        return adInfoTracker;
    }

    public AdPositionStrategy getStrategyInfo() {
        return adInfoTracker;
    }

    public AdPositionStrategy getConfig() {
        return adInfoTracker;
    }

    public String describe() {
        // Slash-joined source, code, priority and price, e.g. "X/123/2/12.5".
        return sourceName + "/" + codeId + "/" + priority + "/" + getEcpm();
    }

    public String getDescription() {
        return describe();
    }

    /** 日志里标识本加载器：平台/代码位 */
    public String debugInfo;

    public String getDebugInfo() {
        // Unlike the debugInfo field, which holds the code id, this adds the live status text.
        return describe() + " " + getStatusText();
    }

    public String getSummary() {
        return describe();
    }

    public String getStatusText() {
        // Unfinished loads read "loading" or "idle"; a success reads "ready" while ready holds and
        // "used" once it is cleared, e.g. after close; a failure reads e.g. "failed:40001:no
        // fill".
        if (!loadFinished) {
            return loading ? "loading" : "idle";
        }
        return loadSucceeded ? (ready ? "ready" : "used") : "failed:" + loadMessage;
    }

    // =============== 名称与标识 ===============

    public String getId() {
        return codeId;
    }

    public String getAdId() {
        return codeId;
    }

    public String getLoaderId() {
        return codeId;
    }

    /** 本加载器在广告位里的序号 */
    public int getSlotId() {
        // Returns slotIndex as an int, unlike the string id getters around it.
        return slotIndex;
    }

    public String getSourceId() {
        return codeId;
    }

    public String getKey() {
        // All key getters return positionId, so every loader of one position shares the same key.
        return positionId;
    }

    public String getRequestKey() {
        return positionId;
    }

    public String getCacheKey() {
        return positionId;
    }

    public String getCustomKey() {
        return positionId;
    }

    public AdRequestParams getSourceKey() {
        return requestParams;
    }

    public String getUniqueKey() {
        // The sequence makes it distinct per instance, e.g. "X:123:3".
        return sourceName + ":" + codeId + ":" + sequence;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPositionId() {
        return positionId;
    }

    /** 瀑布流判断竞价时按广告类型计 */
    public int getPosition() {
        return getAdType();
    }

    public String getRequestId() {
        return traceId;
    }

    public String getName() {
        return sourceName;
    }

    public String getLoaderName() {
        // Simple name of the runtime subclass.
        return getClass().getSimpleName();
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getAdSourceName() {
        return sourceName;
    }

    public String getAdnName() {
        return sourceName;
    }

    /** 广告网络 id：平台在 Initializer 里登记的版本号（各平台不同） */
    public int getAdnId() {
        // Zero when there are no params.
        return requestParams == null ? 0 : requestParams.getVersionCode();
    }

    public String getPlatform() {
        return requestParams == null ? "" : requestParams.getPlatform();
    }

    public String getNameTag() {
        return sourceName + "-" + codeId;
    }

    public String getSourceTag() {
        return getNameTag();
    }

    public String getTag() {
        return tag;
    }

    public String getSceneName() {
        // Falls back to positionId until a request is set.
        return adRequest == null ? positionId : adRequest.getSceneName();
    }

    public int getAdType() {
        return type;
    }

    public int getAdPosType() {
        return type;
    }

    public int getLevel() {
        return priority;
    }

    public int getPriority() {
        return priority;
    }

    public int getSubPriority() {
        return subPriority;
    }

    public int getWeight() {
        return priority;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getLoadCode() {
        // Minus one both for a failure and while the load is pending.
        return loadSucceeded ? 0 : -1;
    }

    public int getLoadMode() {
        return loadSource;
    }

    public int getState() {
        return status;
    }

    public int getLoadState() {
        // 0 while pending, 1 after success, 2 after failure.
        return loadFinished ? (loadSucceeded ? 1 : 2) : 0;
    }

    public int getPendingCount() {
        return loading ? 1 : 0;
    }

    public int getTimeoutMinutes() {
        // Cache lifetime in minutes from the config item; zero disables the time check in
        // isExpired.
        return configItem == null ? 0 : configItem.getCacheMinutes();
    }

    public long getLoadTime() {
        // Both stamps are uptime values, e.g. start 1000 and end 1800 give 800.
        return loadEndTime - loadStartTime;
    }

    public long getRequestTime() {
        return loadStartTime;
    }

    public long getStartElapsedTime() {
        return SystemClock.uptimeMillis() - loadStartTime;
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getPrice() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        // Keeps the statistics record in step; writing the public ecpm field directly skips that.
        this.ecpm = ecpm;
        adInfoTracker.setPrice(ecpm);
    }

    // =============== 状态查询与标记 ===============

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set, e.g. flags 8 has FLAG_CACHED; hasFlag(0) is
        // always true.
        return (flags & flag) == flag;
    }

    public void setFlag(int flag) {
        flags |= flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** 文字状态（如视频出错时广告是否已过期），记入统计 */
    public void setStatus(String status) {
        // Text status stored separately from the numeric status.
        this.statusText = status;
    }

    public String statusText;
    /** 平台回传的广告附加信息（价格、请求 id 等） */
    public java.util.Map<String, Object> mediaExtraInfo;

    public void setExtraInfo(java.util.Map<String, Object> extra) {
        this.mediaExtraInfo = extra;
    }

    public void setCached(boolean cached) {
        // setCached(false) clears the field but leaves FLAG_CACHED in flags, because setFlag only
        // adds bits.
        this.cached = cached;
        if (cached) {
            setFlag(FLAG_CACHED);
        }
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public void setLoadSource(int loadSource) {
        this.loadSource = loadSource;
    }

    public void setFiltered(boolean filtered) {
        this.filtered = filtered;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isAd() {
        return true;
    }

    public boolean isBidding() {
        // False without a config item.
        return configItem != null && configItem.isBidding();
    }

    public boolean isBidLoaded() {
        return isBidding() && loadSucceeded;
    }

    public boolean isBlocked() {
        return filtered;
    }

    public boolean isDisabled() {
        // Blocked or destroyed; an expired or failed loader still counts as enabled.
        return filtered || destroyed;
    }

    public boolean isCache() {
        return cached;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isCacheOnly() {
        // Returns the flag from setFromCache, not the cached flag.
        return fromCache;
    }

    public boolean isDisplayed() {
        return shown;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isUsed() {
        return shown;
    }

    public boolean isPlaying() {
        // Shown and not yet closed.
        return shown && !closed;
    }

    public boolean isExpired() {
        int minutes = getTimeoutMinutes();
        // Invalid loaders are always expired; otherwise age is compared in milliseconds, e.g. 30
        // minutes gives 1,800,000. The long literal keeps the product from overflowing int.
        return !valid || (minutes > 0 && System.currentTimeMillis() - createTime > minutes * 60_000L);
    }

    public boolean isInvalid() {
        return isExpired();
    }

    public boolean isFailed() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isLoadError() {
        return isFailed();
    }

    public boolean isFinished() {
        return loadFinished;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReady() {
        // Needs a successful load, no invalidating event and no destroy.
        return ready && valid && !destroyed;
    }

    public boolean isUsable() {
        // Ready and not yet shown, so a shown ad is not offered again.
        return isReady() && !shown;
    }

    public boolean isPending() {
        return !loadFinished;
    }

    public boolean isLocked() {
        return selected;
    }

    public boolean isHighPriority() {
        // Includes priority 0, the value a loader without config item gets.
        return priority <= 1;
    }

    public boolean isMainType() {
        // isMainType and isSubType are always opposites.
        return !isBidding();
    }

    public boolean isSubType() {
        return isBidding();
    }

    public boolean isPool() {
        return configItem != null && configItem.isPool();
    }

    public boolean isSid() {
        // Returns the flag set by markTimedOut.
        return timedOut;
    }

    /**
     * 子类收到的回调：先更新本加载器的状态，再转给调用方。
     * 各平台回调名不同，按含义归到加载成功、失败、展示、点击、关闭、奖励、播放完成、跳过。
     */
    private final class LoaderListener implements AdListener2 {
        @Override
        public void onAdLoaded() {
            // State is updated and the owner queue told before the caller hears, so the queue
            // already sees this loader as ready.
            onLoadSucceeded();
            if (outerListener != null) {
                outerListener.onAdLoaded();
            }
        }

        @Override
        public void onAdFailed(String message) {
            // Not forwarded here, because loadFailed already calls the caller's onAdFailed once.
            loadFailed(message);
        }

        @Override
        public void onAdShow() {
            // Marks the loader shown before forwarding, so isUsable turns false.
            shown = true;
            if (outerListener != null) {
                outerListener.onAdShow();
            }
        }

        @Override
        public void onShowFailed(AdError2 error) {
            // Forwarded as is; no state flag changes.
            if (outerListener != null) {
                outerListener.onShowFailed(error);
            }
        }

        @Override
        public void onAdClicked() {
            if (outerListener != null) {
                outerListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            // Clearing ready makes isReady false and makes getSuccessor skip this loader before
            // the caller reacts to the close.
            closed = true;
            ready = false;
            if (outerListener != null) {
                outerListener.onAdClosed();
            }
        }

        @Override
        public void onRewarded() {
            // Reward, video completion and skip are forwarded without touching state.
            if (outerListener != null) {
                outerListener.onRewarded();
            }
        }

        @Override
        public void onVideoComplete() {
            if (outerListener != null) {
                outerListener.onVideoComplete();
            }
        }

        @Override
        public void onSkip() {
            if (outerListener != null) {
                outerListener.onSkip();
            }
        }
    }
}
