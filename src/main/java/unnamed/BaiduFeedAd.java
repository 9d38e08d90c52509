package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends BaseBiddingLoader {

    private static final int STYLE_TYPE_WIDE = 41;

    /**
     * 百度主管理器
     */
    private final BaiduNativeManager nativeManager;

    /**
     * 原生广告接口
     */
    private ExpressResponse expressResponse;

    public BaiduFeedAd(Context context, AdRequestParams adRequestParams,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener2 callback, AdContainer adContainer, String appKey) {
        super(context, adRequestParams, positionConfigItem, callback, adContainer, appKey);
        nativeManager = new BaiduNativeManager(context, this.appKey);
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    /**
     * 开始加载
     */
    @Override
    public void startLoad() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(SdkManager.getConfig().getAppSid());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                Logger2.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onNativeFail(int code, String msg) {
                String err = code + StringDecoder.decode("") + msg;
                Logger2.debug(logTag, StringDecoder.decode("") + err);
                logError(err);
                finishAd();
            }

            @Override
            public void onNoAd(int code, String msg) {
                String err = code + StringDecoder.decode("") + msg;
                Logger2.debug(logTag, StringDecoder.decode("") + err);
                logError(err);
                finishAd();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                Logger2.info(logTag, StringDecoder.decode(""));
                if (list == null || list.size() == 0) {
                    logError(StringDecoder.decode(""));
                    finishAd();
                    return;
                }
                expressResponse = list.get(0);
                if (isFixedType()) {
                    reportEcpm(parsePriceRatio(expressResponse.getECPMLevel()));
                }

                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        Logger2.debug(logTag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        Logger2.debug(logTag, StringDecoder.decode(""));
                        if (callback != null) {
                            callback.onAdExposed();
                        }
                    }

                    @Override
                    public void onAdRenderFail(View view, String reason, int errorCode) {
                        String err = errorCode + StringDecoder.decode("") + reason;
                        Logger2.debug(logTag, StringDecoder.decode("") + err);
                        logError(err);
                        finishAd();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        Logger2.debug(logTag, StringDecoder.decode("") + width
                                + StringDecoder.decode("") + height);
                        if (callback != null) {
                            callback.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        Logger2.debug(logTag, StringDecoder.decode(""));
                    }
                });
                expressResponse.render();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger2.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.info(logTag, StringDecoder.decode(""));
            }
        });
    }


    /**
     * 获取广告类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /**
     * 显示广告
     *
     * @param activity
     */
    @Override
    public void showAd(Activity activity) {
        // 广告是否加载成功
        boolean available = (expressResponse != null) && expressResponse.isAdAvailable();
        if (!available) {
            dispatchError(-100, StringDecoder.decode(""));
            return;
        }

        View expressAdView = expressResponse.getExpressAdView();
        if (adContainer.getContainerView() == null || expressAdView == null) {
            dispatchError(-100, StringDecoder.decode(""));
            return;
        }


        ViewGroup.LayoutParams params;
        int styleType = expressResponse.getStyleType();
        if (styleType == STYLE_TYPE_WIDE) {
            // 确保宽度是屏幕的 3/4
            params = new ViewGroup.LayoutParams(
                    ScreenUtils.getScreenWidth() * 3 / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        } else {
            // 其他样式，让它填充满
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        expressResponse.bindInteractionActivity(activity);
        adContainer.getContainerView().addView(expressAdView, params);
    }

    /**
     * 获取广告对象
     */
    @Override
    public Object getAdObject() {
        return expressResponse;
    }

    /**
     * 通过反射读取真实广告对象
     */
    @Override
    public Object resolveAdObject() throws Throwable {
        return ReflectUtils.reflect(expressResponse)
                .field(StringDecoder.decode(""))
                .get();
    }
}
