/*
 * Runs one ad request for a position as a waterfall on the main thread. load checks AdPolicy and
 * asks AdPositionConfigManager for the position config. startSources builds one AdLoader per
 * config item, ordered by ascending priorityS and then by descending eCPM. loadNextSource starts
 * each loader in turn once its platform SDK is initialised, under an 8-second timeout; the first
 * loader to load becomes selected, while a failure or timeout moves on to the next.
 * loadAd(Activity, AdContainer) shows the selected ad, and SourceListener forwards only the
 * selected loader's display events to the AdLoadListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 一个广告位的一次广告请求（会话）：向后台取广告位配置，按配置的广告源优先级逐个加载（瀑布流），
 * 第一个加载成功的广告源就是本次的广告；展示它，并把展示、关闭、奖励等结果回调给调用方。
 */
public class AdLoadManager2 {
    private static final String TAG = "AdLoadManager2";
    /** 单个广告源的加载超时 */
    private static final long SOURCE_TIMEOUT_MS = 8000;
    /**
     * Config results, loader results and the timeout are all posted to this main-thread handler,
     * so the waterfall advances on one thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Shared by all instances: each new manager takes ++nextSequence, so the first gets 1 and the
     * next 2.
     */
    private static int nextSequence;
    /**
     * Static cache of platform SDK wrappers keyed by platform name; sourceFor fills it, and every
     * manager shares it.
     */
    private static final Map<String, AdRequestParams> SOURCES = new HashMap<>();

    private final Context context;
    private final AdRequest request;
    private final String positionId;
    private final String sessionId = UUID.randomUUID().toString();
    private final int sequence = ++nextSequence;
    private AdContainer container;
    private AdLoadListener listener;
    private AdRequest2 adRequest;
    private PositionConfigBean config;
    private final List<AdLoader> loaders = new ArrayList<>();
    private final Map<String, Integer> loadCounts = new HashMap<>();
    /**
     * Index into loaders of the source being tried; it starts at -1, so loadNextSource's first
     * increment lands on 0.
     */
    private int current = -1;
    private AdLoader selected;
    private AdLoaderQueue filter;
    private int binaryFlags;
    private boolean loading;
    private boolean loaded;
    private boolean finished;
    private boolean closed;
    private boolean destroyed;
    private boolean rewarded;
    private final StringBuilder log = new StringBuilder();
    /**
     * Built once, so removeCallbacks(timeout) cancels exactly the pending timeout; when it fires,
     * it fails whichever loader is current at that moment.
     */
    private final Runnable timeout = () -> onSourceFailed(currentLoader(), "timeout");

    /** 本次展示的广告源；关闭时据此判断是否发放奖励 */
    public final AdSource adInfo2 = new AdSource(this);

    public AdLoadManager2(Context context, AdRequest request) {
        this(context, request, null, null);
    }

    public AdLoadManager2(Context context, AdRequest request, AdContainer container) {
        this(context, request, container, null);
    }

    public AdLoadManager2(Context context, AdRequest request, AdContainer container, AdLoadListener listener) {
        this.context = context;
        this.request = request;
        // A null request gives an empty position id, which every key getter then returns.
        this.positionId = request == null ? "" : request.getKey();
        // The container is never null after this, so every loader built in startSources gets one.
        this.container = container != null ? container : new AdContainer();
        this.listener = listener;
    }

    /** 以同一广告位另开一次请求 */
    public static AdLoadManager2 duplicate(AdLoadManager2 other) {
        // The copy shares the context, request, container and listener but starts with fresh
        // state, a new session id and the next sequence number.
        return new AdLoadManager2(other.context, other.request, other.container, other.listener);
    }

    // =============== 加载 ===============

    public void loadAd(AdLoadListener listener) {
        // Only stores the listener; loading does not start until load() is called.
        this.listener = listener;
    }

    /** 开始请求：取配置，再按广告源逐个加载 */
    public void load() {
        // Ignored while a request is in flight, after a success and after destroy.
        if (loading || loaded || destroyed) {
            return;
        }
        loading = true;
        appendLog("load " + positionId);
        // With ads switched off, the request ends at once through fail: the listener hears
        // onAdFailed("ads disabled"), and no config is requested.
        if (!AdPolicy.INSTANCE.isEnabled()) {
            fail("ads disabled");
            return;
        }
        adRequest = new AdRequest2(positionId, sessionId, new AdEventListener2() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                // The config callback may arrive off the main thread, so both outcomes are posted
                // to MAIN; a failure is reported as errorCode:errorMsg, for example 3:timeout.
                MAIN.post(() -> startSources(bean));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                MAIN.post(() -> fail(errorCode + ":" + errorMsg));
            }
        });
        AdPositionConfigManager.getInstance(context).requestAdPosition(adRequest);
    }

    public void show() {
        // show and reset only call load, so they do nothing once a request is in flight or loaded.
        load();
    }

    public void reset() {
        load();
    }

    public void reset2() {
        resetAll();
    }

    /**
     * Cancels the pending timeout, destroys and drops every loader, and clears every flag except
     * destroyed.
     */
    public void resetAll() {
        MAIN.removeCallbacks(timeout);
        for (AdLoader loader : loaders) {
            loader.destroy();
        }
        loaders.clear();
        current = -1;
        selected = null;
        loading = loaded = finished = closed = rewarded = false;
    }

    public void resetBidState() {
        // Resets each loader's own state but leaves the manager's flags and selection untouched.
        for (AdLoader loader : loaders) {
            loader.resetState();
        }
    }

    /** 以给定配置加载（广告池按池配置加载，不再向后台取） */
    public void loadWithConfig(PositionConfigBean bean) {
        // Skips the config request and goes straight to startSources; unlike load, it checks
        // neither the ad switch nor the loaded flag.
        if (loading || destroyed) {
            return;
        }
        loading = true;
        startSources(bean);
    }

    private void startSources(PositionConfigBean bean) {
        // A config that arrives after destroy or close is dropped.
        if (destroyed || closed) {
            return;
        }
        config = bean;
        // Bidding items and regular items are merged into one list, so both kinds compete in the
        // same waterfall.
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        if (bean != null && bean.getBidConfigs() != null) {
            items.addAll(bean.getBidConfigs());
        }
        if (bean != null && bean.getAdConfig() != null) {
            items.addAll(bean.getAdConfig());
        }
        // A lower priorityS goes first, and ties go to the higher eCPM; for example, items (1,
        // 2.0), (1, 5.0) and (0, 1.0) run in the order (0, 1.0), (1, 5.0), (1, 2.0).
        Collections.sort(items, (a, b) -> a.getPriorityS() != b.getPriorityS()
                ? Integer.compare(a.getPriorityS(), b.getPriorityS())
                : Double.compare(b.getEcpmPrice(), a.getEcpmPrice()));
        for (PositionConfigBean.PositionConfigItem item : items) {
            AdRequestParams params = sourceFor(item.getAdPlatform());
            // Each loader gets its own SourceListener, whose loader field is set once the loader
            // exists so that its callbacks can be matched against the current and selected
            // loaders.
            SourceListener sourceListener = new SourceListener();
            AdLoader loader = LoaderBuilder.build(context, params, item, sourceListener, container, positionId);
            // An item whose platform and type yield no loader is logged and skipped, so it never
            // takes a waterfall slot.
            if (loader == null) {
                appendLog("no loader for " + item.getAdPlatform() + "/" + item.getAdType());
                continue;
            }
            sourceListener.loader = loader;
            loader.setLoadManager(this);
            loader.setAdRequest(adRequest);
            loader.setRequest(request);
            loaders.add(loader);
        }
        // Starts the waterfall; with no loaders, it fails at once with "no ad source".
        loadNextSource();
    }

    /** 广告平台的 SDK 封装：已登记的用登记的，否则按平台名创建 */
    private static AdRequestParams sourceFor(String platform) {
        // Lookup order is the static cache, then AdSourceProvider, then a new FallbackAdSource, so
        // the result is never null and one instance per platform name is reused.
        AdRequestParams params = SOURCES.get(platform);
        if (params == null) {
            params = AdSourceProvider.lookup(platform);
            if (params == null) {
                params = new FallbackAdSource(platform);
            }
            SOURCES.put(platform, params);
        }
        return params;
    }

    /** 平台 SDK 未初始化时先初始化，结果回调给 callback */
    private static void ensureStarted(AdRequestParams params, AdRequestParams.InitCallback callback) {
        // Reports failure for a null platform and success at once for a loaded one; otherwise it
        // hands the callback to params.load, which reports when initialisation ends.
        if (params == null) {
            callback.onResult(false, "no platform");
        } else if (params.isLoaded()) {
            callback.onResult(true, null);
        } else {
            params.load(SdkManager.getApplication(), SdkManager.getConfig(), callback);
        }
    }

    private AdLoader currentLoader() {
        // Null before the first step, while current is -1, and also once current runs past the
        // last loader; loadNextSource reads that as exhaustion.
        return current >= 0 && current < loaders.size() ? loaders.get(current) : null;
    }

    private void loadNextSource() {
        // Cancels the previous source's timeout before it arms a fresh one for the next source.
        MAIN.removeCallbacks(timeout);
        if (destroyed || closed || loaded) {
            return;
        }
        current++;
        AdLoader loader = currentLoader();
        if (loader == null) {
            // An empty list reports "no ad source", while running past a non-empty list reports
            // "all ad sources failed".
            fail(loaders.isEmpty() ? "no ad source" : "all ad sources failed");
            return;
        }
        // Counts one attempt against the position id for each source tried.
        incrementLoadCount(positionId);
        MAIN.postDelayed(timeout, SOURCE_TIMEOUT_MS);
        AdRequestParams params = loader.getRequestParams();
        ensureStarted(params, (ok, msg) -> {
            // Initialisation can finish after the timeout has already moved on, so a result for a
            // loader that is no longer current is ignored.
            if (loader != currentLoader()) {
                return;
            }
            if (ok) {
                loader.startLoad();
            } else {
                onSourceFailed(loader, msg);
            }
        });
    }

    private void onSourceLoaded(AdLoader loader) {
        // Only the current loader may win, and only once, so a late success from a timed-out
        // source is dropped.
        if (loader != currentLoader() || loaded) {
            return;
        }
        MAIN.removeCallbacks(timeout);
        selected = loader;
        loading = false;
        loaded = true;
        appendLog("loaded " + loader.describe());
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private void onSourceFailed(AdLoader loader, String message) {
        // Failures from an earlier source or after a success are ignored, so each source advances
        // the waterfall only once.
        if (loader == null || loader != currentLoader() || loaded) {
            return;
        }
        appendLog("failed " + loader.describe() + " " + message);
        loadNextSource();
    }

    /**
     * Ends the request: finished is set while loaded stays false, so isFinished returns true and
     * isLoaded returns false.
     */
    private void fail(String message) {
        MAIN.removeCallbacks(timeout);
        loading = false;
        finished = true;
        Logger2.warn(TAG, positionId + " " + message);
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    // =============== 展示 ===============

    /** 在容器中展示已加载的广告 */
    public void loadAd(Activity activity, AdContainer adContainer) {
        // A new container is passed to both the manager and the selected loader's two container
        // fields before the ad is shown.
        if (adContainer != null) {
            this.container = adContainer;
            if (selected != null) {
                selected.adContainer = adContainer;
                selected.container = adContainer;
            }
        }
        // Without a loaded ad that is ready, the listener gets onShowFailedWithError with code -1
        // and nothing is shown.
        if (selected == null || !selected.isReady()) {
            if (listener != null) {
                listener.onShowFailedWithError(new AdError2(-1, "no ad loaded"));
            }
            return;
        }
        selected.show(activity, selected.getAdType());
    }

    public AdLoader selectLoader() {
        return selected;
    }

    public AdLoader selectLoader(boolean checkReady, boolean report) {
        // With checkReady, a selected loader that is not ready gives null; without it, selected is
        // returned as it is, which may be null.
        return checkReady && selected != null && !selected.isReady() ? null : selected;
    }

    public AdLoader selectLoader(AdLoader previous, boolean checkReady) {
        // Returns null while the selection still equals previous, so a caller polling with its
        // last result sees only changes.
        return selected != previous ? selectLoader(checkReady, false) : null;
    }

    public AdLoader getCachedLoader() {
        return selected;
    }

    boolean isRewarded() {
        return rewarded;
    }

    /** 加载器的回调：加载结果推进瀑布流，展示过程转给调用方 */
    private final class SourceListener implements AdListener2 {
        /**
         * Set in startSources right after the loader is built; every callback compares it with the
         * current or the selected loader.
         */
        AdLoader loader;

        @Override
        public void onAdLoaded() {
            // Load results are posted to MAIN, so they are checked against current on the main
            // thread.
            MAIN.post(() -> onSourceLoaded(loader));
        }

        @Override
        public void onAdFailed(String message) {
            MAIN.post(() -> onSourceFailed(loader, message));
        }

        @Override
        public void onAdShow() {
            // Display callbacks from any loader other than selected are ignored, so only the ad
            // that is shown reaches the caller.
            if (loader == selected && listener != null) {
                listener.onAdShown();
            }
        }

        @Override
        public void onShowFailed(AdError2 error) {
            if (loader == selected && listener != null) {
                listener.onShowFailedWithError(error);
            }
        }

        @Override
        public void onAdClicked() {
            appendLog("clicked " + loader.describe());
        }

        @Override
        public void onAdClosed() {
            // The closed flag lets onAdClosed reach the listener at most once, however many close
            // aliases the SDK fires; it also stops any later config or waterfall step.
            if (loader == selected && !closed) {
                closed = true;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }

        @Override
        public void onRewarded() {
            if (loader == selected) {
                // Only records the reward; the listener gets no callback here, and isRewarded
                // exposes the flag.
                rewarded = true;
            }
        }

        @Override
        public void onVideoComplete() {
            if (loader == selected && listener != null) {
                listener.onAdFinished();
            }
        }

        @Override
        public void onSkip() {
            appendLog("skipped " + loader.describe());
        }
    }

    // =============== 生命周期 ===============

    public void destroy() {
        // destroyed is set before resetAll, and resetAll never clears it, so load, loadWithConfig
        // and the waterfall stay stopped from then on.
        destroyed = true;
        resetAll();
    }

    public void onClosedFlags() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFinished() {
        // True after either outcome, success or failure.
        return finished || loaded;
    }

    public boolean isEnabled() {
        return !destroyed && AdPolicy.INSTANCE.isEnabled();
    }

    public boolean isFillEnabled() {
        // Read from the config, so this is false until the config arrives.
        return config != null && config.isEnableCache();
    }

    public boolean isValid(String loadKey) {
        // Matches only this manager's position id, and only while the manager is neither destroyed
        // nor closed.
        return !destroyed && !closed && TextUtils.equals(loadKey, positionId);
    }

    public boolean isValidFor(String key, AdLoader loader) {
        // True only for a loader that this manager holds, and only while the manager is not
        // destroyed.
        return !destroyed && loaders.contains(loader);
    }

    public boolean isAllowed(String sceneId) {
        return isEnabled();
    }

    public boolean isInterstitialEnabled() {
        return isEnabled();
    }

    public boolean isRewardEnabled() {
        return isEnabled();
    }

    // =============== 队列回报 ===============

    public void markLoadComplete(String loadKey) {
        finished = true;
    }

    public void incrementLoadCount(String loadKey) {
        Integer n = loadCounts.get(loadKey);
        // A missing key starts at 1; for example, after three sources are tried, loadCounts holds
        // 3 for the position.
        loadCounts.put(loadKey, n == null ? 1 : n + 1);
    }

    public void dispatchEvent(String loadKey) {
        appendLog("event " + loadKey);
    }

    public void notifyScene(String sceneId) {
        appendLog("scene " + sceneId);
    }

    public void clearScene(String sceneId) {
        appendLog("clear scene " + sceneId);
    }

    public void autoRefresh(String loadKey, int count) {
        appendLog("refresh " + loadKey + " " + count);
    }

    public void markRemoved(AdLoader loader) {
        loaders.remove(loader);
    }

    public void markRemoved(String requestKey) {
        appendLog("removed " + requestKey);
    }

    public void onLoadStart(String trackingKey) {
        appendLog("load start " + trackingKey);
    }

    public boolean isBlocked(String loadKey) {
        return !isEnabled();
    }

    public void onBidResult(String requestKey, AdLoader loader) {
        appendLog("bid " + requestKey + " " + loader.describe());
    }

    public void requestAd(String requestId, AdLoader loader) {
        // Adds a loader only once, at the end of the waterfall order.
        if (!loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    public AdLoader createLoader(String loaderKey, String loadKey, int index) {
        // An out-of-range index gives null instead of throwing.
        return index >= 0 && index < loaders.size() ? loaders.get(index) : null;
    }

    public void updateConfig(String loadKey, PlatformRegistry.PlatformConfig platformConfig) {
        for (AdLoader loader : loaders) {
            loader.setPlatformInfo(platformConfig, null);
        }
    }

    public void reportMessage(String loadKey) {
        // Logs the whole accumulated trail at info level, one entry per line.
        Logger2.info(TAG, log.toString());
    }

    public void appendLog(String message) {
        log.append(message).append('\n');
    }

    public AdEntryCounter findAdSource(String sourceId) {
        for (AdLoader loader : loaders) {
            if (TextUtils.equals(loader.getSourceId(), sourceId)) {
                // Returns a counter for the first loader whose source id matches, or a counter
                // wrapping null when none matches, so the result is never null.
                return new AdEntryCounter(loader);
            }
        }
        return new AdEntryCounter(null);
    }

    public void setAdRequest(BidInfo bidInfo) {
        appendLog("bid info " + bidInfo);
    }

    public void setCallback(PoolItemRequest poolItemRequest) {
        appendLog("pool " + poolItemRequest);
    }

    public void configureFlags256() {
        binaryFlags |= 256;
    }

    public void configureFlags512() {
        binaryFlags |= 512;
    }

    public void configureFlags2048() {
        binaryFlags |= 2048;
    }

    public boolean checkFlag256() {
        return (binaryFlags & 256) != 0;
    }

    public boolean hasFlag8() {
        return (binaryFlags & 8) != 0;
    }

    // =============== 取值 ===============

    public Context getContext() {
        return context;
    }

    public AdLoadListener getListener() {
        return listener;
    }

    public AdRequest2 getAdRequest() {
        return adRequest;
    }

    public PositionConfigBean getConfig() {
        return config;
    }

    public PositionConfigBean getPositionConfig() {
        return config;
    }

    public PositionConfigBean getLoadConfig() {
        return config;
    }

    public AdLoaderQueue getFilter() {
        return filter;
    }

    public void setFilter(AdLoaderQueue filter) {
        this.filter = filter;
    }

    public AdContainer getCallback() {
        return container;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getCacheKey() {
        return positionId;
    }

    public String getDefaultKey() {
        return positionId;
    }

    public String getStatusCode() {
        return positionId;
    }

    public String getSourceId() {
        return positionId;
    }

    public String getGroupId() {
        return config == null ? null : config.getAdPoolId();
    }

    public String getSceneId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        // For example, position banner with sequence 4 gives banner-4, which tells apart separate
        // requests for one position.
        return positionId + "-" + sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSequenceLabel() {
        return String.valueOf(sequence);
    }

    public String getLogTag() {
        return TAG + ":" + positionId;
    }

    public int getAdType() {
        // 0 until a source has been selected.
        return selected == null ? 0 : selected.getAdType();
    }

    public int getBinaryFlags() {
        return binaryFlags;
    }

    public int getRangeStart() {
        return 0;
    }

    public int getRangeEnd() {
        return loaders.size();
    }

    public int getRangeType() {
        return config == null ? 0 : config.getAdPositionType();
    }

    /**
     * 广告位的价格记录：最近一次成功广告的价格，供下次请求配置时上报。
     */
    public static class TimedAdHelper {
        /**
         * Static and shared by every manager: maps each position id to its last recorded price,
         * stored as a string.
         */
        private static final Map<String, String> STATS = new HashMap<>();
        private final AdLoadManager2 manager;

        public TimedAdHelper(AdLoadManager2 manager) {
            this.manager = manager;
        }

        public static boolean isReadyTimed() {
            return !STATS.isEmpty();
        }

        public static Map<String, String> getStats() {
            // Returns a copy, so callers cannot change the shared map through it.
            return new HashMap<>(STATS);
        }

        public static void saveConfig(JSONObject body) {
            // Copies every recorded price into the request body, keyed by position id; a
            // JSONException ends the copy early without reaching the caller.
            try {
                for (Map.Entry<String, String> e : STATS.entrySet()) {
                    body.put(e.getKey(), e.getValue());
                }
            } catch (JSONException ignored) {
            }
        }

        public boolean hasAd() {
            return manager != null && manager.selected != null;
        }

        public void updatePrice(double price, String adKey, String trackingId) {
            if (manager != null) {
                // Only the price is kept, keyed by the manager's position id, and a later price
                // replaces an earlier one; for example, 1.5 is stored as "1.5".
                STATS.put(manager.positionId, String.valueOf(price));
            }
        }

        public void updatePrice(PlatformRegistry.PlatformConfig config) {
            if (config != null) {
                // Records the platform's average price; a null config records nothing.
                updatePrice(config.avgPrice, config.unitId, config.strategyId);
            }
        }

        public void clearAd() {
            if (manager != null) {
                STATS.remove(manager.positionId);
            }
        }
    }

    /** 竞价胜出者的价格是否低于广告位的价格下限（低于时不用它） */
    public boolean isBelowBidLimit(Object scene, AdLoader loader) {
        if (loader == null) {
            // A missing loader counts as below the limit.
            return true;
        }
        // A missing config or a limit of 0 or less turns the check off; for example, a limit of
        // 2.0 rejects an eCPM of 1.5 but accepts 2.0.
        double limit = config == null ? 0 : config.getEcpmLimit();
        return limit > 0 && loader.getEcpm() < limit;
    }
}
