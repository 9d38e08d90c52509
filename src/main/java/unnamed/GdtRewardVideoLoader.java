package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告加载器
 */
public abstract class GdtRewardVideoLoader extends BaseAdLoader {
    public interface AdStateCodes {
        int NO_VALUE = -1;
        int READY_STATE = 5;
        int FAIL_STATE = 4;
        int BIDDING_ON = 1;
        int BIDDING_OFF = 2;
        int BIDDING_MODE = 3;
    }

    private static final String pricePlaceholder = StringDecoder.decode("");
    private static final String countPlaceholder = StringDecoder.decode("");
    private static final String slotPlaceholder = StringDecoder.decode("");
    private static final String reqPlaceholder = StringDecoder.decode("");

    public final int mode;
    public WeakReference<Activity> activityRef;

    public static void releaseTimed(GdtRewardVideoLoader gdtRewardVideoLoader) {
        long l = System.currentTimeMillis();
        gdtRewardVideoLoader.release();
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339137L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 上报数据
     *
     * @param gdtRewardVideoLoader                   广告加载器对象
     * @param result                                 上报的结果数据
     */
    public static void reportTimed(GdtRewardVideoLoader gdtRewardVideoLoader, String result) {
        long l = System.currentTimeMillis();
        gdtRewardVideoLoader.reportResult(result);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339137L) {
            System.out.println(l22 + "ms)");
        }
    }

    public static void reportBidWinTimed(GdtRewardVideoLoader gdtRewardVideoLoader, String response, Double price, String winUrl, String lossUrl) {
        long l = System.currentTimeMillis();
        gdtRewardVideoLoader.reportBidWin(response, price, winUrl, lossUrl);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339137L) {
            System.out.println(l22 + "ms)");
        }
    }

    private void logBidSuccess(String string) {
        long l = System.currentTimeMillis();
        Logger2.info(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 构造器中已经完成对Activity的初始化
     */
    public GdtRewardVideoLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String string) {
        super(context, adRequestParams, positionConfigItem, adListener2, adContainer, string);
        this.mode = ConfigManager2.getInstance().getBidMode();
        this.getActivity();
    }

    /**
     * 返回广源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceResolver.resolve(this);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return adSourceType;
    }

    /**
     * 非竞价时启动广告加载
     */
    @Override
    public void onLoaderReady(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        super.onLoaderReady(adLoader);
        if (this.isLoadable() && !this.isBidding()) {
            this.loadAd();
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    @Override
    public void onAttachLoader(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        super.onAttachLoader(adLoader);
        if (this.isLoadable() && !this.isBidding()) {
            String string = adLoader.getPositionConfig().getPlatform().equals(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("");
            this.onBidFailed(string, this.requestTimeout);
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 广源是否是竞价广源
     */
    @Override
    public boolean supportsBidding() {
        long l = System.currentTimeMillis();
        boolean bl = true;
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return bl;
    }

    /**
     * 当前广源是否使用竞价
     */
    @Override
    public boolean isBidding() {
        long l = System.currentTimeMillis();
        boolean bl = this.mode == 1;
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return bl;
    }

    @Override
    public void startBidRequest() {
        long l = System.currentTimeMillis();
        String string = HashUtil.hash(this.adLoader.getPositionConfig().getPlatform());
        this.requestBidding(string, this.requestTimeout, 1);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 替换上报地址中的占位符并发出上报请求
     */
    public void requestBidding(String slotId, int winPrice, int reason) {
        long l = System.currentTimeMillis();
        if (this.price != null && this.state == 5 && this.mode == 1) {
            String string2 = slotId;
            String string3 = winPrice == 0 ? "" : String.valueOf(winPrice);
            String string4 = logTag + StringDecoder.decode("");
            String string5 = StringDecoder.decode("") + this.price + StringDecoder.decode("") + pricePlaceholder + StringDecoder.decode("") + string3 + StringDecoder.decode("") + slotPlaceholder + StringDecoder.decode("") + string2 + StringDecoder.decode("") + reqPlaceholder + StringDecoder.decode("") + reason;
            Logger2.info(string4, string5);
            this.price = this.price.replace(pricePlaceholder, string3).replace(slotPlaceholder, string2).replace(reqPlaceholder, String.valueOf(reason));
            Logger2.info(logTag + StringDecoder.decode(""), StringDecoder.decode("") + winPrice + StringDecoder.decode("") + this.price);
            ((ObservableTask) ObservableTask.create(SdkManager.getApplication()).url(this.price).onSuccess(string6 -> this.logBidSuccess(string6)).onError(volleyError -> this.logRequestErrorDetail(volleyError)).build()).execute();
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 获取 buyerId 后发起服务端竞价请求
     */
    @Override
    public void requestBidToken() {
        long l2 = System.currentTimeMillis();
        if (this.state != 5) {
            this.pendingAd = null;
            this.bidPrice = null;
            this.notifyFailure();
        } else if (this.mode != 1) {
            this.pendingAd = null;
            this.bidPrice = null;
            this.notifyFailure();
        } else {
            //获取购买者id
            String string = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
            if (TextUtils.isEmpty(string)) {
                this.reportResult(StringDecoder.decode(""));
                this.release();
            } else {
                //请求竞价
                AdBiddingSource.getInstance().requestBidding(this.getPositionId(), this.appId, string, this.adPosition, new BidCallback() {

                    @Override
                    public void onSuccess(Object object) {
                        long l22 = System.currentTimeMillis();
                        this.dispatchResponse((GDTS2SBiddingBean.Resp) object);
                        long l3 = System.currentTimeMillis() - l22;
                        if (l3 > 1729063339135L) {
                            System.out.println(l3 + "ms)");
                        }
                    }

                    public void dispatchResponse(GDTS2SBiddingBean.Resp resp) {
                        long l22 = System.currentTimeMillis();
                        ThreadHelper.execute(() -> this.handleResponse(resp));
                        long l3 = System.currentTimeMillis() - l22;
                        if (l3 > 1729063339135L) {
                            System.out.println(l3 + "ms)");
                        }
                    }

                    private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                        long l22 = System.currentTimeMillis();
                        String string = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> list = resp.getSeatbidList();
                        checkBid : {
                            if (!list.isEmpty()) {
                                List<GDTS2SBiddingBean.Bid> bidList = list.get(0).getBidList();
                                if (!bidList.isEmpty()) {
                                    GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                    if (String.valueOf(bid.getPrice()) != null) {
                                        try {
                                            Double d2 = bid.getPrice() / 100.0;
                                            //上报中奖信息
                                            GdtRewardVideoLoader.reportBidWinTimed(GdtRewardVideoLoader.this, string, d2, bid.getNurl(), bid.getLurl());
                                        }
                                        catch (Exception exception) {
                                            break checkBid;
                                        }
                                        long l3 = System.currentTimeMillis() - l22;
                                        if (l3 > 1729063339135L) {
                                            System.out.println(l3 + "ms)");
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        String string2 = String.valueOf(512);
                        String string3 = StringDecoder.decode("");
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            string2 = resp.getNbr();
                            if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            } else if (StringDecoder.decode("").equals(string2)) {
                                string3 = string3 + StringDecoder.decode("");
                            }
                        }
                        this.postResult(string2, string3);
                        long l4 = System.currentTimeMillis() - l22;
                        if (l4 > 1729063339135L) {
                            System.out.println(l4 + "ms)");
                        }
                    }

                    private void postResult(final String string, final String string2) {
                        long l22 = System.currentTimeMillis();
                        ThreadHelper.execute(() -> this.applyResult(string, string2));
                        long l3 = System.currentTimeMillis() - l22;
                        if (l3 > 1729063339135L) {
                            System.out.println(l3 + "ms)");
                        }
                    }

                    private void applyResult(String string, String string2) {
                        long l22 = System.currentTimeMillis();
                        //资源回收
                        GdtRewardVideoLoader.releaseTimed(GdtRewardVideoLoader.this);
                        //报告竞价结果
                        GdtRewardVideoLoader.reportTimed(GdtRewardVideoLoader.this, string + StringDecoder.decode("") + string2);
                        GdtRewardVideoLoader.this.requestBidding("", 0, 4);
                        long l2 = System.currentTimeMillis() - l22;
                        if (l2 > 1729063339135L) {
                            System.out.println(l2 + "ms)");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        long l22 = System.currentTimeMillis();
                        this.postResult(String.valueOf(510), message);
                        long l2 = System.currentTimeMillis() - l22;
                        if (l2 > 1729063339135L) {
                            System.out.println(l2 + "ms)");
                        }
                    }
                });
            }
        }
        long l3 = System.currentTimeMillis() - l2;
        if (l3 > 1729063339136L) {
            System.out.println(l3 + "ms)");
        }
    }

    @Override
    public BidListener wrapRequest(BidListener listener) {
        long l = System.currentTimeMillis();
        WrappedBidListener wrappedBidListener = new WrappedBidListener(listener);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return wrappedBidListener;
    }

    @Override
    public TaskListener wrapTaskListener(TaskListener listener) {
        long l = System.currentTimeMillis();
        WrappedTaskListener wrappedTaskListener = new WrappedTaskListener(listener);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return wrappedTaskListener;
    }

    public abstract void onBidFailed(String string, int n);

    public abstract void loadAd();

    @Override
    public boolean hasActivity() {
        long l = System.currentTimeMillis();
        boolean bl = this.getActivity() != null;
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return bl;
    }

    public Activity getActivity() {
        long l = System.currentTimeMillis();
        if (this.activityRef != null && this.activityRef.get() != null) {
            Activity acvitity = this.activityRef.get();
            long l22 = System.currentTimeMillis() - l;
            if (l22 > 1729063339136L) {
                System.out.println(l22 + "ms)");
            }
            return acvitity;
        }
        Activity activity = ActivityUtils.getActivityByContext(this.appContext);
        if (activity == null) {
                activity = ActivityUtils.getTopActivity();
        }
        this.activityRef = new WeakReference<Activity>(activity);
        activity = this.activityRef.get();
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return activity;
    }

    /**
     *  广源拉取失败信息上传信息
     * @param code 错误代码
     * @param msg 错误备注
     */
    public void notifyError(int code, String msg) {
        long l = System.currentTimeMillis();
        if (this.listener != null) {
            if (this.listener instanceof AdErrorCallback) {
                ((AdErrorCallback) this.listener).onError(new AdError2(code, msg));
            } else {
                this.listener.onAdFailed();
            }
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 创建激励视频广告对象
     *
     * @param context 广源拉取对象
     * @param posId   广源的位置
     * @param rewardVideoADListener 广告监听
     * @param token   非空时一并传入
     * @return com.qq.e.ads.rewardvideo.RewardVideoAD
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener rewardVideoADListener, String token) {
        long l = System.currentTimeMillis();
        Boolean volumeOn = this.orientation == 0 ? null : Boolean.valueOf(this.orientation != 1);
        com.qq.e.ads.rewardvideo.RewardVideoAD rewardVideoAD = TextUtils.isEmpty(token) ? (volumeOn == null ? new RewardVideoAD(context, posId, rewardVideoADListener) : new RewardVideoAD(context, posId, rewardVideoADListener, volumeOn.booleanValue())) : (volumeOn != null ? new RewardVideoAD(context, posId, rewardVideoADListener, volumeOn.booleanValue(), token) : new RewardVideoAD(context, posId, rewardVideoADListener, true, token));
        ServerSideVerificationOptions serverSideVerificationOptions = new ServerSideVerificationOptions.Builder().setUserId(this.getUserId()).setCustomData(this.getCustomData()).build();
        rewardVideoAD.setServerSideVerificationOptions(serverSideVerificationOptions);
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return rewardVideoAD;
    }

    /**
     * 获得广告位置id
     *
     * @return java.lang.String 广告位置id
     */
    public String getPositionId() {
        long l = System.currentTimeMillis();
        String string = ((SourceConfig) this.getSourceConfig()).getPositionId();
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
        return string;
    }

    /**
     * 保存广源的扩展信息
     *
     * @param map 需要保存的扩展信息
     */
    public void saveExtraInfo(Map<String, Object> map) {
        long l = System.currentTimeMillis();
        Object object;
        if (map != null && (object = map.get(StringDecoder.decode(""))) instanceof String) {
            this.adInfoTracker.trackRawInfo((String) object);
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    public JSONObject parseBidResponse(Object ad) throws Throwable {
        long l = System.currentTimeMillis();
        Logger2.info(logTag, StringDecoder.decode(""));
        long l2 = System.currentTimeMillis();
        Object object2 = DebugLog.extract(StringDecoder.decode(""), ad);
        long l22 = System.currentTimeMillis();
        JSONObject jSONObject = object2 != null ? (JSONObject)object2 : null;
        Logger2.info(logTag, StringDecoder.decode("") + (object2 != null ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode("") + (l22 - l2) + StringDecoder.decode(""));
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1729063339136L) {
            System.out.println(l3 + "ms)");
        }
        return jSONObject;
    }

    /**
     * 整理保存的用户信息并上报
     */
    @Override
    public void reportToSdk() {
        long l = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            JSONObject extraInfo = (JSONObject) this.getSavedUserInfo();
            if (extraInfo != null) {
                jSONObject = new JSONObject();
                String string = extraInfo.optString(StringDecoder.decode(""), null);
                jSONObject.put(StringDecoder.decode(""), extraInfo.optString(StringDecoder.decode(""), null));
                jSONObject.put(StringDecoder.decode(""), extraInfo.optString(StringDecoder.decode(""), null));
                String string2 = StringDecoder.decode("");
                JSONObject jSONObject2 = new JSONObject(extraInfo.optString(StringDecoder.decode(""), string2));
                jSONObject.put(StringDecoder.decode(""), jSONObject2.optString(StringDecoder.decode(""), null));
                jSONObject.put(StringDecoder.decode(""), jSONObject2.optString(StringDecoder.decode(""), null));
                if (TextUtils.isEmpty(string)) {
                    JSONObject jSONObject3 = jSONObject2.optJSONObject(StringDecoder.decode(""));
                    if (jSONObject3 != null) {
                        string = jSONObject3.optString(StringDecoder.decode(""));
                    }
                }
                jSONObject.put(StringDecoder.decode(""), string);
            }
            if (SdkManager.isDebugMode()) {
                String string = logTag;
                StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.decode(""));
                String string3 = jSONObject != null ? jSONObject.toString() : StringDecoder.decode("");
                Logger2.debug(string, stringBuilder.append(string3).toString());
            }
        }
        catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger2.error(null, StringDecoder.decode(""));
        }
        finally {
            if (jSONObject != null) {
                this.adInfoTracker.trackOpenId(jSONObject.optString(StringDecoder.decode(""), null));
                this.adInfoTracker.trackToken(jSONObject.optString(StringDecoder.decode(""), null));
                this.adInfoTracker.trackUserId(jSONObject.optString(StringDecoder.decode(""), null));
                this.adInfoTracker.trackSource(jSONObject.optString(StringDecoder.decode(""), null));
                this.adInfoTracker.trackAdPosition(jSONObject.optString(StringDecoder.decode(""), null));
            }
        }
        try {
            this.adInfoTracker.trackSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        }
        catch (Throwable throwable) {
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    private void onPriceLoaded(String string) {
        long l = System.currentTimeMillis();
        Logger2.info(logTag, StringDecoder.decode(""));
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339137L) {
            System.out.println(l22 + "ms)");
        }
    }

    private void logRequestError(VolleyError volleyError) {
        long l = System.currentTimeMillis();
        Logger2.info(logTag, StringDecoder.decode(""));
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339137L) {
            System.out.println(l22 + "ms)");
        }
    }

    private void logRequestErrorDetail(VolleyError volleyError) {
        long l = System.currentTimeMillis();
        Logger2.info(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    /**
     * 竞价中奖上报
     */
    @Override
    public void reportWinPrice() {
        long l = System.currentTimeMillis();
        if (this.priceValue != null && this.state == 5 && this.mode == 1) {
            this.priceValue = this.priceValue.replace(pricePlaceholder, BigDecimal.valueOf(this.getCurrentPrice()).multiply(BigDecimal.valueOf(100L)).toString());
            String string = this.priceValue;
            String string2 = countPlaceholder;
            String string3 = this.slotIndex == 0 ? "" : String.valueOf(this.slotIndex);
            this.priceValue = string.replace(string2, string3);
            Logger2.info(logTag, StringDecoder.decode("") + this.slotIndex + StringDecoder.decode("") + this.priceValue);
            ObservableTask observableTask = (ObservableTask) ObservableTask.create(SdkManager.getApplication()).url(this.priceValue).onSuccess(string4 -> this.onPriceLoaded(string4)).onError(volleyError -> this.logRequestError(volleyError)).build();
            observableTask.execute();
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    public void notifyBidPrice(int n, String string) {
        long l = System.currentTimeMillis();
        if (this.state == 5) {
            if (this.mode == 1) {
                if (this.bidPrice != null) {
                    this.applyPrice(this.bidPrice);
                }
            } else if (n != -1) {
                double d2 = n / 100.0;
                this.applyPrice(d2);
            }
        } else {
            try {
                this.applyPrice(Double.valueOf(string));
            }
            catch (Exception exception) {
            }
        }
        long l22 = System.currentTimeMillis() - l;
        if (l22 > 1729063339136L) {
            System.out.println(l22 + "ms)");
        }
    }

    // 插屏等加载器按这些名字读广告素材
    public JSONObject buildExtraData(Object ad) throws Throwable {
        return parseBidResponse(ad);
    }

    public JSONObject readAdInfo(Object ad) throws Throwable {
        return parseBidResponse(ad);
    }

    public void reportBidResult(String slotId, int price, int reason) {
        requestBidding(slotId, price, reason);
    }
}
