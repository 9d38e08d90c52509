package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAdapter extends BaseAdLoader {
    
    public String bidResponse;
    
    public KsBiddingAdapter(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener2 adListener, AdContainer container, String posId) {
        super(context, params, positionConfigItem, adListener, container, posId);
    }
    
    private void postErrorReport(String code, String message) {
        ThreadHelper.execute(() -> reportEvent(code, message));
    }
    
    private void reportEvent(String code, String message) {
        if (!reported) {
            onNoSdk();
            logMessage(code + StringDecoder.decode("") + message);
            sendBidRequest();
        }
        
    }
    
    private String mapAdTypeName(String adType) {
        if (StringDecoder.decode("").equals(adType)) {
            return StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(adType)) {
            return StringDecoder.decode("");
        } else if (StringDecoder.decode("").equals(adType)) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }
    
    private int resolveAdType(String adType) {
        if (StringDecoder.decode("").equals(adType)) {
            return 1;
        } else {
            return 2;
        }
    }
    
    
    private String getBidRequestToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        return KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
    }
    
    @Override
    public boolean isBiddingEnabled() {
        return isSdkReady();
    }
    
    @Override
    public void startBidding() {
        if (isSdkReady()) {
            String brt = getBidRequestToken();
            if (TextUtils.isEmpty(brt)) {
                postErrorReport(String.valueOf(504), StringDecoder.decode(""));
                return;
            }
            BidRequestManager.getInstance().requestBid(brt, posId, timeout, new BidCallback() {
                @Override
                public void onSuccess(Object object) {
                    handleBidResponse((KuaiShouS2SBiddingBean.Resp) object);
                }
                
                @Override
                public void onFail(String msg) {
                    reportBidFailure(KsBiddingAdapter.this, String.valueOf(510), msg);
                }
                
                public void handleBidResponse(KuaiShouS2SBiddingBean.Resp response) {
                    
                    
                    KuaiShouS2SBiddingBean.KsOriginResponse kso = response.getKsOriginResponse();
                    
                    String code = String.valueOf(kso.getResult());
                    String message = kso.getErrorMsg();
                    
                    List<KuaiShouS2SBiddingBean.AdBids> bidsList = kso.getAdBidsList();
                    boolean success = false;
                    if (kso.getResult() == 1 && !bidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids bids = bidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(bids.getBidEcpm()))) {
                            success = true;
                            
                            String finalWinUrl = bids.getWinNoticeUrl();
                            long kuaishouEcpm = bids.getEcpm();
                            if (!TextUtils.isEmpty(finalWinUrl)) {
                                finalWinUrl = finalWinUrl.replace(StringDecoder.decode(""), String.valueOf(kuaishouEcpm));
                            }
                            
                            try {
                                KuaiShouS2SBiddingBean.KsOriginResponse kso2 = kso.toBuilder().setAdBids(0, kso.getAdBids(0).toBuilder()
                                    .setBidEcpm(kuaishouEcpm)
                                    .setWinNoticeUrl(finalWinUrl)
                                    .build()).build();
                                
                                bidResponse = JsonFormat.printToString(kso2);
                                
                                Double winPrice = bids.getEcpm() / 100.0;
                                
                                //竞胜
                                reportBidWin(KsBiddingAdapter.this, bidResponse, winPrice, finalWinUrl, bids.getLossNoticeUrl());
                                
                            } catch (Exception e) {
                                success = false;
                                code = String.valueOf(512);
                                message = StringDecoder.decode("");
                            }
                        }
                    }
                    
                    if (!success) {
                        if (TextUtils.isEmpty(code)) {
                            code = String.valueOf(512);
                        }
                        
                        if (TextUtils.isEmpty(message)) {
                            message = StringDecoder.decode("");
                        }
                        
                        reportBidFailure(KsBiddingAdapter.this, code, message);
                        
                    }
                }
            });
        } else {
            onNotReady();
        }
        
    }
    
    public static void reportBidWin(KsBiddingAdapter adapter, String bidResponse, Double winPrice, String ksWinPriceUrl, String ksLossPriceUrl) {
        adapter.reportWinPrice(bidResponse, winPrice, ksWinPriceUrl, ksLossPriceUrl);
        
    }
    
    public static void reportBidFailure(KsBiddingAdapter adapter, String errorCode, String errorMsg) {
        adapter.postErrorReport(errorCode, errorMsg);
    }
    
    public void applyExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object obj = extras.get(StringDecoder.decode(""));
            if (obj != null) {
                adInfoTracker.setExtra(obj.toString());
            }
        }
    }
    
    @Override
    public int getBidPrice() {
        // bid 1 to 5 cents below the base eCPM, expressed in cents
        double ri = Math.floor(Math.random() * 5 + 1) * 0.01;
        return Math.max(0, BigDecimal.valueOf(getBaseEcpm() - ri).multiply(BigDecimal.valueOf(100L)).intValue());
    }
    
    @Override
    public void applyAdInfo() {
        AdInfo ai;
        try {
            ai = (AdInfo) getAdInfo();
        } catch (Throwable e) {
            e.printStackTrace();
            Logger2.logError(null, StringDecoder.decode(""));
            return;
        }
        if (ai != null) {
            if (ai.adBaseInfo != null) {
                if (!TextUtils.isEmpty(ai.adBaseInfo.appName)) {
                    adInfoTracker.setName(ai.adBaseInfo.appName);
                    adInfoTracker.setCorporationName(ai.adBaseInfo.corporationName);
                    adInfoTracker.setPackageName(ai.adBaseInfo.appPackageName);
                } else {
                    adInfoTracker.setName(ai.adBaseInfo.productName);
                }
                adInfoTracker.setDescription(ai.adBaseInfo.adDescription);
            }
        }
    }
    
    @Override
    public boolean supportsBidding() {
        return true;
    }
    
    @Override
    public void sendBidRequest() {
        if (bidUrlTemplate != null) {
            
            String adType = adLoader != null ? adLoader.getConfig().getAdType() : "";
            
            int adTypeNum = resolveAdType(adType);
            
            String priceType = StringDecoder.decode("");
            
            if (adTypeNum == 2) {
                priceType = mapAdTypeName(adType);
            }
            
            
            String finalUrl = bidUrlTemplate
                .replace(StringDecoder.decode(""), String.valueOf(rank))
                .replace(StringDecoder.decode(""), String.valueOf(adTypeNum))
                .replace(StringDecoder.decode(""), priceType);
            
            Logger2.logInfo(tag + StringDecoder.decode(""), StringDecoder.decode("") + bidUrlTemplate);
            Logger2.logInfo(tag + StringDecoder.decode(""), StringDecoder.decode("") + rank + StringDecoder.decode("") + adTypeNum
                + StringDecoder.decode("") + priceType);
            Logger2.logInfo(tag + StringDecoder.decode(""), StringDecoder.decode("") + finalUrl);
            
            ObservableTask<String> task = ObservableTask.<String>create(SdkManager.getApplication())
                .request(finalUrl)
                .map(text -> logBidSuccess(text))
                .onError(volleyError -> {
                    onVolleyError(volleyError);
                })
                .build();
            task.execute();
        }
    }
    
    @Override
    public void sendWinNotice() {
        if (winUrlTemplate != null) {
            double ecpm = getBaseEcpm();
            String finalWinUrl = winUrlTemplate.replace(StringDecoder.decode(""), String.valueOf(ecpm))
                .replace(StringDecoder.decode(""), String.valueOf(floorPrice));
            Logger2.logInfo(tag + StringDecoder.decode(""), StringDecoder.decode("") + ecpm + StringDecoder.decode("") + floorPrice
                + finalWinUrl);
            ObservableTask<String> task = ObservableTask.<String>create(SdkManager.getApplication())
                .request(finalWinUrl)
                .map(result -> logMaterialResult(result))
                .onError(volleyError -> {
                    onBidRequestFailed(volleyError);
                })
                .build();
            task.execute();
        }
    }
    
    private void logBidSuccess(String result) {
        Logger2.logInfo(tag + StringDecoder.decode(""),
            StringDecoder.decode(""));
    }
    
    private void logMaterialResult(String result) {
        Logger2.logInfo(tag + StringDecoder.decode(""),
            StringDecoder.decode(""));
    }
    
    private void onVolleyError(VolleyError volleyError) {
        
        Logger2.logInfo(tag + StringDecoder.decode(""),
            StringDecoder.decode(""));
        
    }
    
    private void onBidRequestFailed(VolleyError volleyError) {
        Logger2.logInfo(tag + StringDecoder.decode(""),
            StringDecoder.decode(""));
    }
    
    public void runIfSdkReady(Runnable runnable) {
        if (KsAdSDK.getLoadManager() == null) {
            onNoSdk();
            logMessage(StringDecoder.decode(""));
        } else {
            runnable.run();
        }
    }
    
    public KsScene.Builder buildScene() {
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(posId));
        Map<String, String> rewardInfo = new HashMap<>();
        rewardInfo.put(StringDecoder.decode(""), getRewardUserId());
        rewardInfo.put(StringDecoder.decode(""), getRewardName());
        builder.rewardCallbackExtraData(rewardInfo);
        if(!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    public KsScene.Builder buildRequest() {
        return buildScene();
    }
}
