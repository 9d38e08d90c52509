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
 * Description:<p>百度自渲染信息流广告</p>
 */
public class BaiduFeedAd3 extends BaseBiddingLoader {

    private final BaiduNativeManager nativeManager;

    //组件提供的自渲染广告对象
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem posItem, AdListener2 listener, AdContainer adContainer, String adid) {
        super(context, requestParams, posItem, listener, adContainer, adid);
        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(SdkManager.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            /**
             * 加载广告失败
             * @param i 错误码
             * @param s 错误描述
             */
            @Override
            public void onNativeFail(int i, String s) {
                String msg = i + StringDecoder.decrypt("") + s;
                Logger2.logError(adId, StringDecoder.decrypt("") + msg);
                setErrorMessage(msg);
                onLoadFailed();
            }

            /**
             * 加载广告成功，广告填充
             * @param list 自渲染广告对象列表
             */
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger2.logInfo(adId, StringDecoder.decrypt(""));
                if (list == null || list.size() == 0) {
                    setErrorMessage(StringDecoder.decrypt(""));
                    onLoadFailed();
                } else {
                    nativeResponse = list.get(0);
                    if (isFixedType()) {
                        double cpm = parsePriceRatio(nativeResponse.getECPMLevel());
                        reportEcpm(cpm);
                    }
                    ad = new BaiduNativeAd(context, nativeResponse, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            /**
             * 视频下载失败回调
             */
            @Override
            public void onVideoDownloadFailed() {
                Logger2.logError(adId, StringDecoder.decrypt(""));
            }

            /**
             * 视频下载完成回调
             */
            @Override
            public void onVideoDownloadSuccess() {
                Logger2.logInfo(adId, StringDecoder.decrypt(""));
            }

            /**
             * 关闭落地页
             */
            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int i, String s) {
                String msg = i + StringDecoder.decrypt("") + s;
                Logger2.logError(adId, StringDecoder.decrypt("") + msg);
                setErrorMessage(msg);
                onLoadFailed();
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        if (ad != null) {
            if (ad instanceof BaiduNativeAd) {
                ((BaiduNativeAd) ad).setContext(activity);
            }
            ad.setShowCallback(new AdCallback2(adListener, null) {
                @Override
                public void onAdShown() {
                    super.onAdShown();
                }

            });
        }
        performShow();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public Object resolveAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decrypt("")).get();
    }

}
