package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends GdtRewardVideoLoader {

    private UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAdapter(Context context,
                                  AdRequestParams requestParams,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdListener2 listener,
                                  AdContainer adViewContainer,
                                  String pendingAd) {
        super(context, requestParams, positionConfigItem, listener, adViewContainer, pendingAd);
    }

    private void configureVideoOption() {
        final long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(true) //设置自动播放视频时，是否静音
                    .setDetailPageMuted(true)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void destroy() {
        final long startTime = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public boolean isReady() {
        final long startTime = System.currentTimeMillis();
        final boolean result = true;
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    @Override
    public void loadAd() {
        final long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            configureVideoOption();
            interstitialAd.sendWinNotification(slotIndex);
        }
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void onBidFailed(String winSdk, int price) {
        final long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            Logger2.logInfo(logTag, StringDecoder.decode("") + getRequestParams().getAdId()
                    + StringDecoder.decode("") + posId
                    + StringDecoder.decode("") + winSdk
                    + StringDecoder.decode("") + price);
            interstitialAd.sendLossNotification(price, 1, winSdk);
        }
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public boolean canShow() {
        final long startTime = System.currentTimeMillis();
        final boolean result = true;
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    @Override
    public void load() {
        final long startTime = System.currentTimeMillis();
        if (getActivity() == null) {
            final String errorMsg = StringDecoder.decode("");
            Logger2.log(logTag, errorMsg);
            dispatchClose();
            reportStatus(errorMsg);
            // 插屏，测试时提示一下
            if (SdkManager.getConfig().isDebugMode()) {
                Toast.makeText(appContext, StringDecoder.decode("") + adName + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            final long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1729063339142L) {
                System.out.println(elapsedTime + "ms)");
            }
            return;
        }
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADClicked() {
                // 广告被点击
                final long startTime = System.currentTimeMillis();
                Logger2.log(null, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdClicked();
                }
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onADClosed() {
                // 广告关闭回调
                final long startTime = System.currentTimeMillis();
                Logger2.log(null, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onClose();
                    listener.onAdClosed();
                }
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onADExposure() {
                // 广告曝光
                final long startTime = System.currentTimeMillis();
                Logger2.log(null, StringDecoder.decode(""));
                if (listener != null) {
                    listener.onAdExposure();
                }
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onADLeftApplication() {
                // 广告离开当前应用回调
                final long startTime = System.currentTimeMillis();
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onADOpened() {
                // 广告打开回调
                final long startTime = System.currentTimeMillis();
                Logger2.log(null, StringDecoder.decode(""));
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onADReceive() {
                // 广告加载成功回调
                final long startTime = System.currentTimeMillis();
                Logger2.log(null, StringDecoder.decode(""));
                reportEcpm(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                saveExtraInfo(interstitialAd.getExtraInfo());
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        // 视频播放完成。
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoError(AdError e) {
                        // 视频播放错误。Error 返回错误信息
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode("") + (e == null ? "" : (StringDecoder.decode("") + e.getErrorMsg() + StringDecoder.decode("") + e.getErrorCode())));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        // 视频初始化完成。
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        // 视频加载中
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        // 视频浮层关闭
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        // 视频浮层打开
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        // 视频暂停播放。
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        // 视频资源加载完成。
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode("") + duration);
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        // 视频开始播放。
                        final long startTime = System.currentTimeMillis();
                        Logger2.log(null, StringDecoder.decode(""));
                        final long elapsedTime = System.currentTimeMillis() - startTime;
                        if (elapsedTime > 1729063339141L) {
                            System.out.println(elapsedTime + "ms)");
                        }
                    }
                });
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onNoAD(AdError e) {
                // 广告加载失败回调
                final long startTime = System.currentTimeMillis();
                requestBidding("", 0, 3);
                Logger2.log(null, StringDecoder.decode("") + e.getErrorMsg());
                dispatchClose();
                reportStatus(e.getErrorCode() + StringDecoder.decode("") + e.getErrorMsg());
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onRenderFail() {
                // 插屏广告渲染失败回调
                final long startTime = System.currentTimeMillis();
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onRenderSuccess() {
                // 插屏广告渲染成功回调
                final long startTime = System.currentTimeMillis();
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }

            @Override
            public void onVideoCached() {
                // 插屏视频素材已缓存好的回调
                final long startTime = System.currentTimeMillis();
                Logger2.log(null, StringDecoder.decode(""));
                final long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1729063339141L) {
                    System.out.println(elapsedTime + "ms)");
                }
            }
        };
        final Activity activity = getActivity();
        if (TextUtils.isEmpty(pendingAd)) {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, posId, adListener, null, pendingAd);
        }
        configureVideoOption();
        interstitialAd.loadFullScreenAD();
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public void show2(Activity activity) {
        final long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.showFullScreenAD(activity);
        }
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public JSONObject buildReportData() throws Throwable {
        final long startTime = System.currentTimeMillis();
        final JSONObject ret = buildExtraData(interstitialAd);
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
        return ret;
    }

    @Override
    public Object getExtraData() throws Throwable {
        final long startTime = System.currentTimeMillis();
        final JSONObject ret = buildReportData();
        final long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1729063339142L) {
            System.out.println(elapsedTime + "ms)");
        }
        return ret;
    }
}
