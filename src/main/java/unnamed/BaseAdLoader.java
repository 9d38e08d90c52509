package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.Map;

/**
 * 支持服务端竞价（S2S bidding）的加载器基类（穿山甲、优量汇、快手）。
 * 广告源配置为竞价时先竞价：竞价成功带着竞价结果加载，失败则按普通广告源加载；
 * 各平台子类覆写各自的竞价步骤（requestBid / startBidding / startBidRequest 等）。
 */
public abstract class BaseAdLoader extends AdLoader {
    public boolean bidCompleted;
    public String bidFailMessage;
    public String trackingUrlsJson;
    public String lossUrlsJson;
    public String bidUrlTemplate;
    public String winUrlTemplate;
    public String bid;
    public String bidToken;
    public String primeRit;
    public int adloadSeq;
    public int winPrice;
    public boolean reported;
    public boolean available;
    public AdStatistics statistics = new AdStatistics();
    public AdStatTracker statTracker = new AdStatTracker();
    public FeedAdResult resultHolder;
    public final ContextWrapper fallbackWrapper;

    public BaseAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                        AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
        this.fallbackWrapper = new ContextWrapper(appContext);
        this.primeRit = codeId;
        this.floorPrice = item == null ? 0 : item.getEcpmPrice();
    }

    // ---------------- 加载与竞价 ----------------

    @Override
    public void startLoad() {
        if (isBidReady() && (supportsBidding() || isBiddingEnabled()) && !bidCompleted) {
            loading = true;
            onBidStart();
            requestBid();
            startBidding();
            startBidRequest();
        } else {
            super.startLoad();
        }
    }

    /** 广告源配置为竞价 */
    public boolean isBidReady() {
        return isBidding();
    }

    public boolean isBiddingEnabled() {
        return false;
    }

    public boolean supportsBidding() {
        return false;
    }

    public boolean isLoadable() {
        return !destroyed;
    }

    public boolean hasActivity() {
        return adContainer != null && adContainer.getActivity() != null;
    }

    public boolean isSdkReady() {
        return requestParams != null && requestParams.isLoaded();
    }

    public void onBidStart() {
        adInfoTracker.setBidding(true);
    }

    public void requestBid() {
    }

    public void startBidding() {
    }

    public void startBidRequest() {
        requestBidToken();
    }

    public void requestBidToken() {
    }

    public void sendBidRequest() {
    }

    public void sendWinNotice() {
    }

    public void reportWinPrice() {
        sendWinNotice();
    }

    public void reportToSdk() {
    }

    public void saveBidConfig() {
    }

    public void applyAdInfo() {
    }

    public void fireTrackingUrls() {
    }

    public void fireLossUrls() {
    }

    public void loadAds() {
    }

    public int getBidPrice() {
        return (int) Math.round(ecpm * 100);
    }

    public BidListener wrapRequest(BidListener listener) {
        return new WrappedBidListener(listener);
    }

    public TaskListener wrapTaskListener(TaskListener listener) {
        return listener;
    }

    public void onAttachLoader(AdLoader loader) {
        this.adLoader = loader;
    }

    public void onLoaderReady(AdLoader loader) {
        this.adLoader = loader;
    }

    /** 竞价成功：记下价格与竞胜/竞败通知地址，带着竞价结果加载 */
    public void reportBid(String adm, Double price, String winUrls, String lossUrls) {
        bid = adm;
        bidToken = adm;
        trackingUrlsJson = winUrls;
        lossUrlsJson = lossUrls;
        onBidWon(price);
    }

    public void reportBidWin(String response, Double price, String winUrl, String lossUrl) {
        bidToken = response;
        pendingAd = response;
        winUrlTemplate = winUrl;
        onBidWon(price);
    }

    public void reportWinPrice(String response, Double price, String winUrl, String lossUrl) {
        reportBidWin(response, price, winUrl, lossUrl);
    }

    private void onBidWon(Double price) {
        bidCompleted = true;
        if (price != null) {
            setEcpm(price);
            winPrice = (int) Math.round(price * 100);
        }
        saveBidConfig();
        loadWithoutBid();
    }

    /** 竞价失败：记下原因，按普通广告源加载 */
    public void putCache(String message) {
        bidFailMessage = message;
        loadWithoutBid();
    }

    public void clearCache() {
        bidFailMessage = null;
    }

    public Object readBidConfig() {
        return null;
    }

    public void reportResult(String message) {
        putCache(message);
    }

    public void onNoSdk() {
        putCache("no bid");
    }

    public void onNotReady() {
        loadFailed("sdk not ready: " + sourceName);
    }

    public void logMessage(String message) {
        Logger2.info(tag, message);
    }

    /** 不竞价直接加载（竞价结束后也走这里） */
    public void loadWithoutBid() {
        bidCompleted = true;
        try {
            loadAd();
        } catch (RuntimeException e) {
            loadFailed(e.toString());
        }
    }

    public void invokeLoad() {
        loadWithoutBid();
    }

    // ---------------- 加载失败（各平台写法不同，含义相同） ----------------

    public void notifyError(String message) {
        loadFailed(message);
    }

    public void notifyError(int code, String message) {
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
        adInfoTracker.setSummary(message);
    }

    public void saveError(String message) {
        loadFailed(message);
    }

    public void setMessage(String message) {
        loadFailed(message);
    }

    public void onLoadFailed() {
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
        loadFailed(loadMessage);
    }

    public void refresh() {
        loadFailed(loadMessage);
    }

    // ---------------- 展示与释放 ----------------

    public void dispatchClose() {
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

    // ---------------- 平台请求参数 ----------------

    public String getUserId() {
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

    public String getSourceInfo() {
        return sourceName + ":" + codeId;
    }

    public double getBaseEcpm() {
        return ecpm;
    }

    public Object getAdInfo() throws Throwable {
        return null;
    }

    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    public void applyMediaExtraInfo(Map<String, Object> extra) {
        if (extra != null && extra.get("request_id") != null) {
            adInfoTracker.setRequestId(String.valueOf(extra.get("request_id")));
        }
    }

}
