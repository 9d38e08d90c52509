package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广点通激励视频广告适配器
 *
 * 继承 {@link GdtRewardVideoLoader}
 * 各方法中的耗时判断阈值极大，正常情况下不会打印
 */
public class RewardVideoAdapter2 extends GdtRewardVideoLoader {

    private RewardVideoAD rewardVideoAD;
    private boolean loaded = false;
    private boolean rewardRequested = false;
    private String positionKey;
    private ArrayList<String> keyList;

    /**
     * 构造函数
     *
     * @param context     Android 上下文
     * @param adConfig    广告位配置项
     */
    public RewardVideoAdapter2(Context context,
                               AdRequestParams configBean,
                               PositionConfigBean.PositionConfigItem adConfig,
                               AdListener2 callback,
                               AdContainer listener,
                               String posId) {
        super(context, configBean, adConfig, callback, listener, posId);

        // 前缀 + 广告位类型 + 哈希值 组成唯一 positionKey
        positionKey = StringDecoder.decode("") + adConfig.getAdPositionType() + hashCode();

        keyList = new ArrayList<>();
        keyList.add(StringDecoder.decode(""));
        keyList.add(StringDecoder.decode(""));
        keyList.add(StringDecoder.decode(""));
        keyList.add(StringDecoder.decode(""));
    }

    public static String getAdId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static AdListener2 getAdConfig(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getAdRefId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static String getPosId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.appId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static AdListener2 getPositionConfig(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static AdListener2 getItemConfig(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getPositionKey(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = adapter.positionKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return key;
    }

    public static String getAdPosId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static String getAdKey(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static AdListener2 getCallback(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getSlotId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static AdListener2 getAdSettings(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getAdUnitId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static String getAdTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static boolean isLoaded(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = adapter.loaded;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return value;
    }

    public static AdStatistics getStatistics(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics stats = adapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return stats;
    }

    public static String getAdLogId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static AdStatistics getReporter(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics stats = adapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return stats;
    }

    public static AdListener2 getAdRequest(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getLogTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static void reportError(RewardVideoAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleShowError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
    }

    public static String getErrorTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static void reportLoadError(RewardVideoAdapter2 adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.handleLoadError(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
    }

    public static AdStatistics getListenerRef(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics stats = adapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return stats;
    }

    public static AdStatistics getAdListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics stats = adapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return stats;
    }

    public static boolean setAvailable(RewardVideoAdapter2 adapter, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.available = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return value;
    }

    public static AdStatistics getTracker(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatistics stats = adapter.statistics;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return stats;
    }

    public static String getAdName(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static String getAppName(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.appId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static void notifyFailed(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
    }

    public static RewardVideoAD getRewardVideoAD(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD ad = adapter.rewardVideoAD;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return ad;
    }

    public static AdListener2 getAdRef(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getErrorPositionId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static AdListener2 getAdInfo(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static AdListener2 getAdBean(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getAdUnit(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static AdListener2 getCompleteListener(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getVideoTag(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.appId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static String getVideoId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String id = adapter.appId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return id;
    }

    public static AdListener2 getAdPayload(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static String getAdDisplayId(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = adapter.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return tag;
    }

    public static AdListener2 getAdStatus(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static AdListener2 getAdData(RewardVideoAdapter2 adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339148L) {
            System.out.println(l + "ms)");
        }
        return listener;
    }

    public static boolean setLoaded(RewardVideoAdapter2 adapter, boolean value) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loaded = value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return value;
    }

    @Override
    public boolean isPrepared() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        // 始终返回 true
        return true;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(winPrice);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public void onBidFailed(String s, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAD != null) {
            Logger2.log(logTag, StringDecoder.decode("") + getAdSource().getSourceType() + StringDecoder.decode("") + appId + StringDecoder.decode("") + s + StringDecoder.decode("") + i);
            rewardVideoAD.sendLossNotification(i, 1, s);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public boolean isCacheable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    /**
     * 构造广点通广告的 JSON 信息
     *
     * @return 广告相关 JSON 对象
     * @throws Throwable 解析异常
     */
    public JSONObject buildInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // 调用父类方法，传入当前广告对象生成 JSON
        JSONObject jsonObject = parseBidResponse(rewardVideoAD);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return jsonObject;
    }

    /**
     * 是否已展示
     *
     * @return true 表示已请求展示或已展示
     */
    @Override
    public boolean isAdShown() {
        long currentTimeMillis = System.currentTimeMillis();
        // 判断条件：
        // 1. 已请求展示（rewardRequested）
        // 2. 或广点通 SDK 已标记为展示过
        boolean shown = rewardRequested || (rewardVideoAD != null && rewardVideoAD.hasShown());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return shown;
    }

    @Override
    public void loadAd4() {
        long currentTimeMillis = System.currentTimeMillis();
        // 回调监听：接收激励视频广告的加载、展示、点击、关闭、奖励等事件
        RewardVideoADListener listener = new RewardVideoADListener() {

            /**
             * 广告被点击时回调
             */
            @Override
            public void onADClick() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(getAdUnit(RewardVideoAdapter2.this), StringDecoder.decode(""));

                if (getAdConfig(RewardVideoAdapter2.this) != null) {
                    getStatistics(RewardVideoAdapter2.this).setFlag(AdManager.getInstance().getFlag());
                    // 通知外部监听器：广告被点击
                    getAdData(RewardVideoAdapter2.this).onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 广告被关闭时回调
             */
            @Override
            public void onADClose() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(getAdId(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + StringDecoder.decode(""));

                if (getAdStatus(RewardVideoAdapter2.this) != null) {
                    getAdPayload(RewardVideoAdapter2.this).onAdClosing();

                    getAdListener(RewardVideoAdapter2.this).setFlag(AdManager.getInstance().getFlag());

                    // 通知外部监听器：广告已关闭
                    getAdRef(RewardVideoAdapter2.this).onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 广告曝光时回调
             */
            @Override
            public void onADExpose() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(
                        getAdDisplayId(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("") + getAdRefId(RewardVideoAdapter2.this) + StringDecoder.decode("") + getPosId(RewardVideoAdapter2.this)
                );
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 广告数据加载完成回调
             */
            @Override
            public void onADLoad() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(
                        getAdUnitId(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("") + getSlotId(RewardVideoAdapter2.this) + StringDecoder.decode("") + getVideoTag(RewardVideoAdapter2.this)
                );

                if (isLoaded(RewardVideoAdapter2.this)) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1729063339147L) {
                        System.out.println(l + "ms)");
                    }
                    return;
                }

                // 标记广告已加载完成
                setLoaded(RewardVideoAdapter2.this, true);

                // 传递 eCPM 及其等级
                notifyBidPrice(getRewardVideoAD(RewardVideoAdapter2.this).getECPM(),
                        getRewardVideoAD(RewardVideoAdapter2.this).getECPMLevel());

                // 记录附加信息
                saveExtraInfo(getRewardVideoAD(RewardVideoAdapter2.this).getExtraInfo());

                // 标记当前广告可用
                setAvailable(RewardVideoAdapter2.this, true);

                if (getItemConfig(RewardVideoAdapter2.this) != null) {
                    // 通知外部监听器：广告加载成功
                    getPositionConfig(RewardVideoAdapter2.this).onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 广告开始展示时回调
             */
            @Override
            public void onADShow() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(
                        getAdTag(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("") + getAdPosId(RewardVideoAdapter2.this) + StringDecoder.decode("") + getVideoId(RewardVideoAdapter2.this)
                );

                boolean flag = AdManager.getInstance().unregister(
                        getPositionKey(RewardVideoAdapter2.this)
                );

                getReporter(RewardVideoAdapter2.this).setPositionFlag(flag);

                flag = AdManager.getInstance().matchesKey(
                        StringDecoder.decode(""),
                        getListenerRef(RewardVideoAdapter2.this).getSummary3()
                );
                getTracker(RewardVideoAdapter2.this).setVisible(flag);

                if (getCallback(RewardVideoAdapter2.this) != null) {
                    // 通知外部监听器：广告开始展示
                    getAdBean(RewardVideoAdapter2.this).onAdShowed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 广告加载或展示出错时回调
             *
             * @param adError 错误对象
             */
            @Override
            public void onError(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                int code = 500; // 默认错误码
                String msg = "";

                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }

                Logger2.log(
                        getErrorTag(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("") + getErrorPositionId(RewardVideoAdapter2.this) + StringDecoder.decode("") + getAppName(RewardVideoAdapter2.this) + StringDecoder.decode("") + (adError != null ? adError.getErrorMsg() : "")
                );

                if (adError != null) {
                    if (isLoaded(RewardVideoAdapter2.this)) {
                        AdManager.getInstance().unregister(getPositionKey(RewardVideoAdapter2.this));
                        reportError(RewardVideoAdapter2.this,
                                adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg()
                        );
                        notifyError(code, msg);
                    } else {
                        reportBidResult("", 0, 3);
                        reportLoadError(RewardVideoAdapter2.this, adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                        RewardVideoAdapter2.notifyFailed(RewardVideoAdapter2.this);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 奖励回调
             *
             * @param map 包含奖励信息的字典
             */
            @Override
            public void onReward(Map<String, Object> map) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(
                        getLogTag(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("")
                );

                Object extra = map.get(StringDecoder.decode(""));
                Logger2.log(getAdKey(RewardVideoAdapter2.this), RewardVideoAdapter2.this.toString() + extra);

                if (getAdInfo(RewardVideoAdapter2.this) != null) {
                    // 通知外部监听器：奖励回调
                    getAdRequest(RewardVideoAdapter2.this).onRewarded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 视频素材缓存成功
             */
            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(
                        getAdLogId(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("")
                );
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }

            /**
             * 视频播放完毕回调
             */
            @Override
            public void onVideoComplete() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.log(
                        getAdName(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.toString() + StringDecoder.decode("")
                );

                if (getCompleteListener(RewardVideoAdapter2.this) != null) {
                    // 通知外部监听器：视频播放完成
                    getAdSettings(RewardVideoAdapter2.this).onVideoFinished();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1729063339147L) {
                    System.out.println(l + "ms)");
                }
            }
        };

        // 创建广告实例
        rewardVideoAD = createRewardVideoAd(context, appId, listener, pendingAd);

        // 发起广告拉取
        rewardVideoAD.loadAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 显示激励视频广告
     *
     * @param activity 展示所用的 Activity
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardRequested) {
            Logger2.logError(null, StringDecoder.decode(""));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1729063339147L) {
                System.out.println(l + "ms)");
            }
            return;
        }

        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                rewardRequested = true;

                AdManager.getInstance().register(
                        positionKey,
                        keyList
                );

                rewardVideoAD.showAD();
            } else {
                Logger2.logError(null, StringDecoder.decode(""));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
    }

    /**
     * 获取广告信息的 JSON 格式对象
     *
     * @return JSONObject 包含广告元信息
     * @throws Throwable 解析异常
     */
    @Override
    public Object getJsonInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject info = buildInfoJson();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1729063339147L) {
            System.out.println(l + "ms)");
        }
        return info;
    }
}
