package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd2 extends BaseBiddingLoader {

    private NativeResponse nativeResponse;
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAd2(Context context, AdRequestParams adParams, PositionConfigBean.PositionConfigItem position, AdListener2 listener, AdContainer adContainer, String posId) {
        super(context, adParams, position, listener, adContainer, posId);
        nativeManager = new BaiduNativeManager(context, appId, true);
    }

    @Override
    public void loadAd() {
         long startTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // 16:9 ad size
        int screenHeight = (int) (screenWidth / 1.7777778F);

        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(screenWidth)
                .setHeight(screenHeight)
                .build();
        nativeManager.setAppSid(AdEnvironment.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                 long startTime = System.currentTimeMillis();
                Logger2.info(getAdUnitId(BaiduFeedAd2.this), StringDecoder.decode(""));
                 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                 long startTime = System.currentTimeMillis();
                String failMessage = errorCode + StringDecoder.decode("") + message;
                Logger2.error(getPosId(BaiduFeedAd2.this), StringDecoder.decode("") + failMessage);
                reportVideoFailure(BaiduFeedAd2.this, failMessage);
                stopLoading(BaiduFeedAd2.this);
                 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                 long startTime = System.currentTimeMillis();
                Logger2.info(getPosIdRef(BaiduFeedAd2.this), StringDecoder.decode(""));
                if (null == list || list.size() == 0) {
                    String errorMessage = StringDecoder.decode("");
                    reportError(BaiduFeedAd2.this, errorMessage);
                    startLoading(BaiduFeedAd2.this);
                    long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                    }
                    return;
                }
                setNativeResponse(BaiduFeedAd2.this, list.get(0));
                if (isFixedType()) {
                    double ecpm = convertEcpm(getNativeResponse(BaiduFeedAd2.this).getECPMLevel());
                    setEcpm(BaiduFeedAd2.this, ecpm);
                }
                AdItem2 item = new FeedAdItem(getContext(BaiduFeedAd2.this), getNativeResponse(BaiduFeedAd2.this), getListenerRef(BaiduFeedAd2.this));
                setAdItem(BaiduFeedAd2.this, item);
                ((XAdNativeResponse) getNativeResponse(BaiduFeedAd2.this)).preloadVideoMaterial();
                if (getAdListener(BaiduFeedAd2.this) != null) {
                    getListenerHandle(BaiduFeedAd2.this).onAdLoaded();
                }
                 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                 long startTime = System.currentTimeMillis();
                String failMessage = errorCode + StringDecoder.decode("") + message;
                Logger2.error(getAdIdRef(BaiduFeedAd2.this), StringDecoder.decode("") + failMessage);
                reportNoAd(BaiduFeedAd2.this, failMessage);
                restartLoading(BaiduFeedAd2.this);
                 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                 long startTime = System.currentTimeMillis();
                Logger2.info(getAdItemRef(BaiduFeedAd2.this), StringDecoder.decode(""));
                 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                 long startTime = System.currentTimeMillis();
                Logger2.info(getAdTag(BaiduFeedAd2.this), StringDecoder.decode(""));
                 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342413L) {
System.out.println((endTime - startTime) + "ms)");
                }
            }
        });
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    @Override
    public boolean isCacheable() {
         long startTime = System.currentTimeMillis();

         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
        return true;
    }

    @Override
    public AdSourceType getSourceType() {
         long startTime = System.currentTimeMillis();
        AdSourceType resturnValue = AdSourceType.FEED;
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
        return resturnValue;
    }

    @Override
    public boolean isBiddingEnabled() {
         long startTime = System.currentTimeMillis();
        boolean resturnValue = super.isBiddingEnabled();
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
        return resturnValue;
    }

    @Override
    public void show(Activity activity) {
         long startTime = System.currentTimeMillis();
        if (container == null || container.getContentView() == null) {
            String errorMessage = StringDecoder.decode("");
            Logger2.error(posId, errorMessage);
            reportFailure(errorMessage);
            performLoad();
             long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                    }
            return;
        }
        if (adItem != null) {
            if (adItem instanceof FeedAdItem) {
                ((FeedAdItem) adItem).show(activity);
            }
            adItem.setShowCallback(new AdCallback2(listener, null) {
                @Override
                public void onAdClosed() {
                     long startTime = System.currentTimeMillis();
                    super.onAdClosed();
                     long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                    }
                }
            });
        }
        notifyShown();
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    @Override
    public Object getAdObject() {
         long startTime = System.currentTimeMillis();
        NativeResponse returnValue = nativeResponse;
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
        return returnValue;
    }

    @Override
    public Object resolveAdObject() throws Throwable {
         long startTime = System.currentTimeMillis();
        // reads a field of the response via reflection
        Object returnValue = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode("")).get();
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
        return returnValue;
    }

    public static void startLoading(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
        handle.performLoad();
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static void reportError(BaiduFeedAd2 handle, String failMessage) {
         long startTime = System.currentTimeMillis();
        handle.reportFailure(failMessage);
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static String getPosId(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
String returnValue = handle.posId;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd2 handle, NativeResponse nativeResponse) {
         long startTime = System.currentTimeMillis();
handle.nativeResponse = nativeResponse;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return nativeResponse;
    }

    public static String getPosIdRef(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
String returnValue = handle.posId;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static void reportNoAd(BaiduFeedAd2 handle, String failMessage) {
         long startTime = System.currentTimeMillis();
        handle.reportFailure(failMessage);
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static void stopLoading(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
        handle.performLoad();
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static AdListener2 getListenerRef(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
AdListener2 returnValue = handle.listener;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static AdItem2 setAdItem(BaiduFeedAd2 handle, AdItem2 adItem) {
         long startTime = System.currentTimeMillis();
handle.adItem = adItem;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return adItem;
    }

    public static void reportVideoFailure(BaiduFeedAd2 handle, String failMessage) {
         long startTime = System.currentTimeMillis();
        handle.reportFailure(failMessage);
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static Context getContext(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
Context returnValue = handle.context;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static String getAdIdRef(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
String returnValue = handle.posId;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static void restartLoading(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
        handle.performLoad();
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static AdListener2 getListenerHandle(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
AdListener2 returnValue = handle.listener;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static void setEcpm(BaiduFeedAd2 handle, Double ecpm) {
         long startTime = System.currentTimeMillis();
        handle.applyEcpm(ecpm);
         long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
    }

    public static String getAdItemRef(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
String returnValue = handle.posId;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static String getAdUnitId(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
String returnValue = handle.posId;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static String getAdTag(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
String returnValue = handle.posId;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
NativeResponse returnValue = handle.nativeResponse;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }

    public static AdListener2 getAdListener(BaiduFeedAd2 handle) {
         long startTime = System.currentTimeMillis();
AdListener2 returnValue = handle.listener;
 long endTime = System.currentTimeMillis();
if (endTime - startTime > 1729063342414L) {
System.out.println((endTime - startTime) + "ms)");
                }
return returnValue;
    }
}
