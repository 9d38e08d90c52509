package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告适配器
 */
public class BaiduFeedAdAdapter extends BaseBiddingLoader {
    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdAdapter(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, AdContainer adContainer, String posId) {
        super(context, requestParams, positionConfigItem, adListener2, adContainer, posId);
        this.nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void loadAd() {
        RequestParameters build = buildRequestParameters().build();
        this.nativeManager.setAppSid(SdkManager.getConfig().getAppSid());
        this.nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message) {
                String error = reason + StringDecoder.decode("") + message;
                Logger2.logError(BaiduFeedAdAdapter.getPosIdCopy(BaiduFeedAdAdapter.this), StringDecoder.decode("") + error);
                BaiduFeedAdAdapter.setFailMessage(BaiduFeedAdAdapter.this, error);
                BaiduFeedAdAdapter.notifyLoadFailed(BaiduFeedAdAdapter.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                Logger2.logInfo(BaiduFeedAdAdapter.getPosIdLog(BaiduFeedAdAdapter.this), StringDecoder.decode(""));
                if (nativeResponseList == null || nativeResponseList.size() == 0) {
                    BaiduFeedAdAdapter.setEmptyMessage(BaiduFeedAdAdapter.this, StringDecoder.decode(""));
                    BaiduFeedAdAdapter.notifyEmptyLoad(BaiduFeedAdAdapter.this);
                    return;
                }
                BaiduFeedAdAdapter.setNativeResponse(BaiduFeedAdAdapter.this, nativeResponseList.get(0));
                if (BaiduFeedAdAdapter.this.isFixedType()) {
                    BaiduFeedAdAdapter baiduFeedAdAdapter = BaiduFeedAdAdapter.this;
                    BaiduFeedAdAdapter.setEcpm(baiduFeedAdAdapter, Double.valueOf(baiduFeedAdAdapter.convertToPrice(BaiduFeedAdAdapter.getNativeResponse(baiduFeedAdAdapter).getECPMLevel())));
                }
                BaiduFeedAdAdapter.setAdResult(BaiduFeedAdAdapter.this, new BaiduNativeAd(BaiduFeedAdAdapter.getContext(BaiduFeedAdAdapter.this), BaiduFeedAdAdapter.getNativeResponse(BaiduFeedAdAdapter.this), BaiduFeedAdAdapter.getListener(BaiduFeedAdAdapter.this)));
                if (BaiduFeedAdAdapter.getLoadListener(BaiduFeedAdAdapter.this) != null) {
                    BaiduFeedAdAdapter.getLoadedListener(BaiduFeedAdAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                String error = reason + StringDecoder.decode("") + message;
                Logger2.logError(BaiduFeedAdAdapter.getPosId(BaiduFeedAdAdapter.this), StringDecoder.decode("") + error);
                BaiduFeedAdAdapter.setNoAdMessage(BaiduFeedAdAdapter.this, error);
                BaiduFeedAdAdapter.notifyNoAdFinished(BaiduFeedAdAdapter.this);
            }

            @Override
            public void onLpClosed() {
                Logger2.logInfo(BaiduFeedAdAdapter.getPosIdTag(BaiduFeedAdAdapter.this), StringDecoder.decode(""));
                if (BaiduFeedAdAdapter.getAdListener(BaiduFeedAdAdapter.this) != null) {
                    BaiduFeedAdAdapter.getCloseListener(BaiduFeedAdAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.logInfo(BaiduFeedAdAdapter.getPosIdSnapshot(BaiduFeedAdAdapter.this), StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.logError(BaiduFeedAdAdapter.getPosIdKey(BaiduFeedAdAdapter.this), StringDecoder.decode(""));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (this.adResult != null) {
            BaseAdResult adResult = this.adResult;
            if (adResult instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adResult).setContext(activity);
            }
            this.adResult.setCallback(new AdCallback2(this.adListener, null) {
                @Override
                public void onAdEvent() {
                    super.onAdEvent();
                }
            });
        }
        this.state = 2;
        onShowStarted();
    }

    @Override
    public Object resolveAdObject() throws Throwable {
        return ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode("")).get();
    }

    @Override
    public Object getAdObject() {
        return this.nativeResponse;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    public static AdListener2 getListener(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.adListener;
    }

    public static void notifyEmptyLoad(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        baiduFeedAdAdapter.finishLoad();
    }

    public static AdListener2 getLoadListener(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.adListener;
    }

    public static String getPosId(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.posId;
    }

    public static BaseAdResult setAdResult(BaiduFeedAdAdapter baiduFeedAdAdapter, BaseAdResult adResult) {
        baiduFeedAdAdapter.adResult = adResult;
        return adResult;
    }

    public static String getPosIdCopy(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.posId;
    }

    public static AdListener2 getCloseListener(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.adListener;
    }

    public static AdListener2 getAdListener(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.adListener;
    }

    public static AdListener2 getLoadedListener(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.adListener;
    }

    public static Context getContext(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.context;
    }

    public static String getPosIdSnapshot(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.posId;
    }

    public static void setFailMessage(BaiduFeedAdAdapter baiduFeedAdAdapter, String str) {
        baiduFeedAdAdapter.setMessage(str);
    }

    public static String getPosIdLog(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.posId;
    }

    public static String getPosIdKey(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.posId;
    }

    public static void setEcpm(BaiduFeedAdAdapter baiduFeedAdAdapter, Double d) {
        baiduFeedAdAdapter.applyEcpm(d);
    }

    public static String getPosIdTag(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.posId;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        return baiduFeedAdAdapter.nativeResponse;
    }

    public static void setNoAdMessage(BaiduFeedAdAdapter baiduFeedAdAdapter, String str) {
        baiduFeedAdAdapter.setMessage(str);
    }

    public static void setEmptyMessage(BaiduFeedAdAdapter baiduFeedAdAdapter, String str) {
        baiduFeedAdAdapter.setMessage(str);
    }

    public static NativeResponse setNativeResponse(BaiduFeedAdAdapter baiduFeedAdAdapter, NativeResponse nativeResponse) {
        baiduFeedAdAdapter.nativeResponse = nativeResponse;
        return nativeResponse;
    }

    public static void notifyNoAdFinished(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        baiduFeedAdAdapter.finishLoad();
    }

    public static void notifyLoadFailed(BaiduFeedAdAdapter baiduFeedAdAdapter) {
        baiduFeedAdAdapter.finishLoad();
    }
}
