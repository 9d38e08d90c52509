/*
 * Holds an ad loader's bid state, and its startLoad decides whether to bid before loading. The win
 * entry points reportBid and reportBidWin and the failure entry points putCache and onNoSdk all
 * end in loadWithoutBid. That method sets bidCompleted and calls loadAd, so a later startLoad goes
 * straight to the plain load. The win and loss notice addresses and the prices stay in public
 * fields for the subclass's reporting steps.
 */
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
    public AdResult resultHolder;
    public final ContextWrapper fallbackWrapper;

    public BaseAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                        AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
        // primeRit and adPosition start as the slot's code id. The floor price is the item's eCPM
        // price, or 0 when there is no item.
        this.fallbackWrapper = new ContextWrapper(appContext);
        this.primeRit = codeId;
        this.floorPrice = item == null ? 0 : item.getEcpmPrice();
        this.adPosition = codeId;
    }

    // ---------------- 加载与竞价 ----------------

    @Override
    public void startLoad() {
        // Bids only when the source is configured for bidding, the subclass supports it or bidding
        // is enabled, and no bid has finished yet. The three bid steps run in this order. Here
        // they do nothing beyond startBidRequest calling requestBidToken, so a subclass overrides
        // the one its platform uses.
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
        Logger2.info(tag, "bid start " + getSourceInfo());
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

    /**
     * The eCPM times 100, rounded to an int; for example, 12.34 gives 1234.
     */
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

    /**
     * Keeps the response as both bid token and pending ad. The win address goes into
     * winUrlTemplate and priceValue, the loss address into price. It then loads as a won bid.
     */
    public void reportBidWin(String response, Double price, String winUrl, String lossUrl) {
        bidToken = response;
        pendingAd = response;
        winUrlTemplate = winUrl;
        priceValue = winUrl;
        this.price = lossUrl;
        bidPrice = price;
        onBidWon(price);
    }

    // ---- 服务端竞价（广点通）按这些名字记录竞价结果 ----
    /** 竞败通知地址（含价格占位符） */
    public String price;
    /** 竞胜通知地址（含价格占位符） */
    public String priceValue;
    /** 竞价返回的价格（元） */
    public Double bidPrice;
    /** 竞败上报带的价格（分） */
    public int requestTimeout;
    /** 服务端竞价的广告位 id */
    public String adPosition;

    /**
     * This bid failure fails the whole load, unlike putCache, which still loads without a bid.
     */
    public void notifyFailure() {
        loadFailed("bid failed");
    }

    public double getCurrentPrice() {
        return getEcpm();
    }

    public void applyPrice(Double value) {
        applyEcpm(value);
    }

    public void applyPrice(double value) {
        applyEcpm(value);
    }

    public String getCustomData() {
        return getMediaExtra();
    }

    /** 保存的用户信息（激励视频服务端校验用），没有时为 null */
    public Object getSavedUserInfo() {
        return null;
    }

    public void reportWinPrice(String response, Double price, String winUrl, String lossUrl) {
        reportBidWin(response, price, winUrl, lossUrl);
    }

    private void onBidWon(Double price) {
        // Marks bidding done. With a price, it sets the eCPM and winPrice in hundredths, so 3.5
        // gives 350; a null price keeps the earlier values. It then saves the bid config and
        // loads.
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

    /**
     * Handled as a bid failure, so the ad still loads without a bid.
     */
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
        // Set before loading so a repeated startLoad does not bid again. A runtime exception from
        // loadAd becomes a load failure carrying its text.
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

    public Object getAdInfo() throws Throwable {
        return null;
    }

    public android.app.Activity getActivity() {
        return adContainer == null ? null : adContainer.getActivity();
    }

    public Object getSourceConfig() {
        // Builds a new config for this position on each call.
        return new SourceConfig(positionId);
    }


    public void applyMediaExtraInfo(Map<String, Object> extra) {
        // A null map is ignored; otherwise the map's toString text is stored as the extra.
        if (extra != null) {
            adInfoTracker.setExtra(extra.toString());
        }
    }

}
