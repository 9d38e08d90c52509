package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 集成穿山甲Bidding能力
 */
public abstract class BaseBiddingAdLoader extends BaseAdLoader {

    //穿山甲bid返回的adm，放入AdSlot中
    public String bidAdm;
    //是否支持穿山甲渲染控制
    public boolean renderControlEnabled;

    public BaseBiddingAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem itemBean, AdListener2 listener2, AdContainer container, String posId) {
        super(context, params, itemBean, listener2, container, posId);
    }

    //竞价请求使用的posId，为空时竞价失败
    public String getPosId() {
        return codeId;
    }

    /**
     * 是否开启竞价逻辑
     */
    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        boolean ret = true;
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
        return ret;
    }

    /**
     * 设置primeRit和adloadSeq
     *
     * @param slotBuilder
     */
    public void configureSlotBuilder(AdSlot.Builder slotBuilder) {
        long start = System.currentTimeMillis();
        if (ConfigManager2.getInstance().isEnabled()) {
            Logger2.logInfo(logTag, StringFog.decrypt("") + codeId
                    + StringFog.decrypt("")
                    + primeRit + StringFog.decrypt("") + adloadSeq);
            slotBuilder.setPrimeRit(primeRit)
                    .setAdloadSeq(adloadSeq);
        } else {
            Logger2.logInfo(logTag, StringFog.decrypt("") + codeId
                    + StringFog.decrypt(""));
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334623L) {
            System.out.println(total + "ms)");
        }
    }

    /**
     * build ad slot
     */
    public AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder();
        AdSlot.Builder slotBuilder = builder
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())//用户id
                .setMediaExtra(getMediaExtra())//设置用户透传信息
                .setOrientation(1);//设置广告的方向
        configureSlotBuilder(slotBuilder);
        if (renderControlEnabled) {
            slotBuilder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
        }
        if (getAdSourceType() == AdSourceType.SPLASH) {
            // 保证开屏广告尺寸与容器一致
            if (adContainer != null) {
                ViewGroup containerView = adContainer.getContainerView();
                if (containerView != null) {
                    int width = containerView.getWidth();
                    int height = containerView.getHeight();
                    if (width > 0 && height > 0) {
                        slotBuilder.setImageAcceptedSize(width, height);
                        slotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                    } else {
                        slotBuilder.setImageAcceptedSize(screenWidth, screenHeight);
                        slotBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                    }
                }
            }
        }
        AdSlot slot = slotBuilder.build();
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334623L) {
            System.out.println(total + "ms)");
        }
        return slot;
    }

    @Override
    public void loadAds() {
        long start = System.currentTimeMillis();
        if (trackingUrlsJson != null && isBidReady()) {
            String type;
            if (adLoader != null) {
                String key = adLoader.getLoaderInfo().getType();
                if (key.equals(StringFog.decrypt(""))) {
                    type = StringFog.decrypt("");
                } else if (key.equals(StringFog.decrypt(""))) {
                    type = StringFog.decrypt("");
                } else if (key.equals(StringFog.decrypt(""))) {
                    type = StringFog.decrypt("");
                } else if (key.equals(StringFog.decrypt(""))) {
                    type = StringFog.decrypt("");
                } else if (key.equals(StringFog.decrypt(""))) {
                    type = StringFog.decrypt("");
                } else {
                    type = "";
                }
            } else {
                type = "";
            }

            List<String> urlList = JSON.parseArray(trackingUrlsJson, String.class);
            if (urlList != null) {
                for (String url : urlList) {
                    url = url.replace(StringFog.decrypt(""), StringFog.decrypt(""));
                    url = url.replace(StringFog.decrypt(""), String.valueOf(retryCount));
                    url = url.replace(StringFog.decrypt(""), type);
                    Logger2.log(logTag + StringFog.decrypt(""),
                            StringFog.decrypt("")
                                    + String.valueOf(retryCount) + StringFog.decrypt("") + type
                                    + StringFog.decrypt("") + url);
                    ((ObservableTask) ObservableTask.create(SdkManager.getApplication())
                            .request(url)
                            .map(res -> logAdmSuccess(res))
                            .onError(error -> logLoadError(error))
                            .build())
                            .subscribe();
                }
            }
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
    }

    /**
     * 请求竞价
     */
    @Override
    public void requestBid() {
        long start = System.currentTimeMillis();
        if (isBidReady()) {
            if (TextUtils.isEmpty(getPosId())) {
                //如果为空则认为请求失败
                postBidResult(String.valueOf(504), StringFog.decrypt(""));
                long end = System.currentTimeMillis();
                long total = end - start;
                if (total > 1729063334624L) {
                    System.out.println(total + "ms)");
                }
                return;
            }
            BiddingRequester.getInstance().request(getPosId(),
                    floorPrice,
                    codeId,
                    timeout,
                    new BidCallback() {

                        @Override
                        public void onFail(String failMsg) {
                            long start = System.currentTimeMillis();
                            if (TextUtils.isEmpty(failMsg)) {
                                failMsg = StringFog.decrypt("");
                            }
                            BaseBiddingAdLoader.notifyBidFail(BaseBiddingAdLoader.this, "510", failMsg);
                            long end = System.currentTimeMillis();
                            long total = end - start;
                            if (total > 1729063334622L) {
                                System.out.println(total + "ms)");
                            }
                            return;
                        }

                        @Override
                        public void onSuccess(Object result) {
                            long start = System.currentTimeMillis();
                            postResponse((CSJS2SBiddingBean.Resp) result);
                            long end = System.currentTimeMillis();
                            long total = end - start;
                            if (total > 1729063334622L) {
                                System.out.println(total + "ms)");
                            }
                            return;
                        }

                        public void postResponse(CSJS2SBiddingBean.Resp response) {
                            long start = System.currentTimeMillis();
                            ThreadHelper.execute(() -> {
                                long taskStart = System.currentTimeMillis();
                                String status = String.valueOf(response.getStatusCode());
                                if (TextUtils.isEmpty(status)) {
                                    status = String.valueOf(512);
                                }
                                bidAdm = response.getAdm();
                                if (StringFog.decrypt("").equals(status) && !TextUtils.isEmpty(bidAdm)) {
                                    try {
                                        Double price = Double.parseDouble(String.valueOf(response.getPrice()));
                                        ProtocolStringList winNoticeUrlList = response.getWinNoticeUrlList_2();
                                        ProtocolStringList lossNoticeUrlList = response.getLossNoticeUrlList_2();
                                        String winUrls = JSON.toJSONString(winNoticeUrlList);
                                        String lossUrls = JSON.toJSONString(lossNoticeUrlList);
                                        BaseBiddingAdLoader.reportBidSuccess(BaseBiddingAdLoader.this, bidAdm, price, winUrls, lossUrls);
                                        long taskEnd = System.currentTimeMillis();
                                        long taskTotal = taskEnd - taskStart;
                                        if (taskTotal > 1729063334622L) {
                                            System.out.println(taskTotal + "ms)");
                                        }

                                        return;
                                    } catch (Exception e) {
                                        status = String.valueOf(512);
                                    }
                                }
                                String description = response.getDesc();
                                BaseBiddingAdLoader.notifyBidFail(BaseBiddingAdLoader.this, status,
                                        TextUtils.isEmpty(description) ? StringFog.decrypt("") : description);
                                long taskEnd = System.currentTimeMillis();
                                long taskTotal = taskEnd - taskStart;
                                if (taskTotal > 1729063334622L) {
                                    System.out.println(taskTotal + "ms)");
                                }
                            });
                            long end = System.currentTimeMillis();
                            long total = end - start;
                            if (total > 1729063334622L) {
                                System.out.println(total + "ms)");
                            }
                        }
                    });
        } else {
            loadWithoutBid();
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
    }

    public static void notifyBidFail(BaseBiddingAdLoader adLoader, String statusCode, String statusDesc) {
        long start = System.currentTimeMillis();
        adLoader.postBidResult(statusCode, statusDesc);
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    public static void reportBidSuccess(BaseBiddingAdLoader adLoader, String adm,
                                        Double price,
                                        String winnerUrl, String loseUrl) {
        long start = System.currentTimeMillis();
        adLoader.reportBid(adm, price, winnerUrl, loseUrl);
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    public void applyExtraConfig(Map<String, Object> extraConfig) {
        long start = System.currentTimeMillis();
        if (extraConfig != null) {
            Object getUrl = extraConfig.get(StringFog.decrypt(""));
            Object acceptedSize = extraConfig.get(StringFog.decrypt(""));
            Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt("") + getUrl);
            Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt("") + acceptedSize);
            if (getUrl instanceof String) {
                adInfoTracker.setUrl3((String) getUrl);
            }
            if (acceptedSize instanceof String) {
                adInfoTracker.setHint2((String) acceptedSize);
            }
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
    }

    public TTAdNative createAdNative2() {
        long start = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334623L) {
            System.out.println(total + "ms)");
        }
        return adNative;
    }

    @Override
    public boolean isLoadable() {
        long start = System.currentTimeMillis();
        boolean ret = true;
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
        return ret;
    }

    public Object getSourceObject() {
        long start = System.currentTimeMillis();
        Object ret = null;
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
        return ret;
    }

    @Override
    public void fireTrackingUrls() {
        long start = System.currentTimeMillis();
        super.fireTrackingUrls();
        List<String> urlList = JSON.parseArray(trackingUrlsJson, String.class);
        if (urlList != null) {
            for (String url : urlList) {
                url = url.replace(StringFog.decrypt(""), StringFog.decrypt(""));
                Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt("") + url);
                ((ObservableTask) ObservableTask.create(SdkManager.getApplication())
                        .request(url)
                        .map(res -> logAdmResult(res))
                        .onError(error -> logVolleyError(error))
                        .build())
                        .subscribe();
            }
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
    }

    public JSONObject fetchJsonObject(Object target) throws Throwable {
        long start = System.currentTimeMillis();
        long readStart = System.currentTimeMillis();
        Object ret = DebugLog.read(StringFog.decrypt(""), target);
        long readEnd = System.currentTimeMillis();

        JSONObject ret2 = ret != null ? (JSONObject) ret : null;
        Logger2.log(logTag, StringFog.decrypt("")
                + StringFog.decrypt(ret != null ? "" : "")
                + StringFog.decrypt("") + (readEnd - readStart)
                + StringFog.decrypt(""));

        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
        return ret2;

    }

    @Override
    public void saveBidConfig() {
        long start = System.currentTimeMillis();
        JSONObject ret = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = (JSONObject) readBidConfig();
            if (jsonObject != null && jsonObject.has(StringFog.decrypt(""))) {
                ret = new JSONObject(jsonObject.optString(StringFog.decrypt(""), StringFog.decrypt("")));
                ret.put(StringFog.decrypt(""), jsonObject.optString(StringFog.decrypt(""), null));
                ret.put(StringFog.decrypt(""), jsonObject.optString(StringFog.decrypt(""), null));
            }
        } catch (Throwable e) {
            Logger2.logError(null, StringFog.decrypt(""));
            if (getSourceObject() != null) {
                adInfoTracker.setSourceClassName(getSourceObject().getClass().getName());
            }
        } finally {
            if (ret != null) {
                adInfoTracker.setAlias3(ret.optString(StringFog.decrypt(""), null));
                adInfoTracker.setSubtitle4(ret.optString(StringFog.decrypt(""), null));
                adInfoTracker.setToken2(ret.optString(StringFog.decrypt(""), null));
                adInfoTracker.setSummary(ret.optString(StringFog.decrypt(""), null));
                adInfoTracker.setKey(ret.optString(StringFog.decrypt(""), null));
            }

            if (jsonObject != null && TextUtils.isEmpty(adInfoTracker.getNotes())) {
                adInfoTracker.setSubtitle4(adInfoTracker.getLabel4());
            }
        }

        try {
            adInfoTracker.setLabel(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable e) {
        }

        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    @Override
    public void onBidStart() {
        long start = System.currentTimeMillis();
        Logger2.log(logTag, StringFog.decrypt("") + getAdPositionId()
                + StringFog.decrypt("") + getSourceInfo()
                + StringFog.decrypt(""));
        super.onBidStart();
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334623L) {
            System.out.println(total + "ms)");
        }
    }

    @Override
    public void fireLossUrls() {
        long start = System.currentTimeMillis();
        if (lossUrlsJson != null && isBidReady()) {
            List<String> urlList = JSON.parseArray(lossUrlsJson, String.class);
            if (urlList != null) {
                for (String url : urlList) {
                    Logger2.log(logTag, StringFog.decrypt("") + url);
                    ((ObservableTask) ObservableTask.create(SdkManager.getApplication())
                            .request(url)
                            .map(res -> logAdmError(res))
                            .onError(error -> logNetworkError(error))
                            .build())
                            .subscribe();
                }
            }
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
    }

    private void logNetworkError(VolleyError error) {
        long start = System.currentTimeMillis();
        Logger2.log(logTag, StringFog.decrypt(""));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void handleBidResult(String statusCode, String statusDesc) {
        long start = System.currentTimeMillis();
        if (!bidCompleted) {
            clearCache();
            String value = statusCode + StringFog.decrypt("") + statusDesc;
            putCache(value);
            loadAds();
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void logAdmError(String adm) {
        long start = System.currentTimeMillis();
        Logger2.log(logTag, StringFog.decrypt(""));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void cacheFromJson(JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        if (jsonObject.has(StringFog.decrypt(""))) {
            try {
                String optString = jsonObject.optString(StringFog.decrypt(""));
                String adm = new JSONObject(optString).optString(StringFog.decrypt(""));
                if (!TextUtils.isEmpty(adm)) {
                    adInfoTracker.setSubtitle4(adm);
                    long end = System.currentTimeMillis();
                    long total = end - start;
                    if (total > 1729063334625L) {
                        System.out.println(total + "ms)");
                    }

                    return;
                }
            } catch (JSONException ignored) {
            }
        }

        if (jsonObject.has(StringFog.decrypt(""))) {
            try {
                JSONObject optJSONObject = jsonObject.optJSONObject(StringFog.decrypt(""));
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString(StringFog.decrypt(""));
                    JSONObject optJSONObject2 = new JSONObject(optString).optJSONObject(StringFog.decrypt(""));
                    if (optJSONObject2 != null) {
                        String adm = optJSONObject2.optString(StringFog.decrypt(""));
                        if (!TextUtils.isEmpty(adm)) {
                            adInfoTracker.setSubtitle4(adm);
                            long end = System.currentTimeMillis();
                            long total = end - start;
                            if (total > 1729063334625L) {
                                System.out.println(total + "ms)");
                            }

                            return;
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        try {
            String adm = jsonObject.optString(StringFog.decrypt(""));
            if (!TextUtils.isEmpty(adm)) {
                adInfoTracker.setSubtitle4(adm);
                long end = System.currentTimeMillis();
                long total = end - start;
                if (total > 1729063334625L) {
                    System.out.println(total + "ms)");
                }
                return;
            }
        } catch (Exception ignored) {
        }
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }

    }

    private void logVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt(""));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void logAdmResult(String result) {
        long start = System.currentTimeMillis();
        Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt(""));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void logAdmSuccess(String adm) {
        long start = System.currentTimeMillis();
        Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt(""));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void logLoadError(VolleyError error) {
        long start = System.currentTimeMillis();
        Logger2.log(logTag + StringFog.decrypt(""), StringFog.decrypt(""));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334625L) {
            System.out.println(total + "ms)");
        }
    }

    private void postBidResult(String statusCode, String statusDesc) {
        long start = System.currentTimeMillis();
        ThreadHelper.execute(() -> handleBidResult(statusCode, statusDesc));
        long end = System.currentTimeMillis();
        long total = end - start;
        if (total > 1729063334624L) {
            System.out.println(total + "ms)");
        }
    }

    // 其它版本的穿山甲加载器按这些名字读广告素材
    public JSONObject buildAdJson(Object ad) throws Throwable {
        return fetchJsonObject(ad);
    }

    public JSONObject buildAdInfoJson(Object ad) throws Throwable {
        return fetchJsonObject(ad);
    }
}
