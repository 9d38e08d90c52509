package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲Feed信息流广告加载器
 */
public class FeedAdProvider extends BaseBiddingAdLoader {
    private TTFeedAd feedAd;

    public FeedAdProvider(Context activity, AdRequestParams params, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdContainer adContainer, String adProviderConfigId) {
        super(activity, params, configItem, listener, adContainer, adProviderConfigId);
        renderControlEnabled = true;
    }

    private AdSlot buildAdSlot5() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(640, 320).setUserID(getUserId()) // 用户id
                .setMediaExtra(buildMediaExtra()) //附加参数
                .setOrientation(1); //期望视频的播放方向
        configureSlotBuilder(builder);
        if (renderControlEnabled) builder.supportRenderControl();
        if (!TextUtils.isEmpty(bidAdm)) builder.withBid(bidAdm);
        return builder.build();
    }

    public static void finishLoading(FeedAdProvider provider) {
        provider.onLoadFailed();
    }

    public static String getLogTag(FeedAdProvider provider) {
        return provider.logTag;
    }

    public static String getErrorTag(FeedAdProvider provider) {
        return provider.logTag;
    }

    public static String getCodeId(FeedAdProvider provider) {
        return provider.codeId;
    }

    public static AdListener2 getListener(FeedAdProvider provider) {
        return provider.adListener;
    }

    public static String getPositionName(FeedAdProvider provider) {
        return provider.positionId;
    }

    public static TTFeedAd getFeedAd(FeedAdProvider provider) {
        return provider.feedAd;
    }

    public static String getPositionId(FeedAdProvider provider) {
        return provider.positionId;
    }

    public static AdResult setResultHolder(FeedAdProvider provider, AdResult result) {
        provider.resultHolder = result;
        return result;
    }

    public static AdListener2 getAdListener(FeedAdProvider provider) {
        return provider.adListener;
    }

    public static void finishLoadingEmpty(FeedAdProvider provider) {
        provider.onLoadFailed();
    }

    public static AdListener2 getLoaderListener(FeedAdProvider provider) {
        return provider.adListener;
    }

    public static TTFeedAd setFeedAd(FeedAdProvider provider, TTFeedAd ad) {
        provider.feedAd = ad;
        return ad;
    }

    public static void reportError(FeedAdProvider provider, String message) {
        provider.onLoadError(message);
    }

    public static String getAdCodeId(FeedAdProvider provider) {
        return provider.codeId;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
    }

    public JSONObject buildJsonObject() throws Throwable {
        return fetchJsonObject(feedAd);
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), false, 5);
    }

    @Override
    public void loadAd() {
        createAdNative2().loadFeedAd(buildAdSlot5(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.log(getErrorTag(FeedAdProvider.this), StringDecoder.decode("") + getPositionName(FeedAdProvider.this) + StringDecoder.decode("") + getAdCodeId(FeedAdProvider.this) + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                finishLoading(FeedAdProvider.this);
                reportError(FeedAdProvider.this, code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                Logger2.log(getLogTag(FeedAdProvider.this), StringDecoder.decode("") + getPositionId(FeedAdProvider.this) + StringDecoder.decode("") + getCodeId(FeedAdProvider.this));
                if (ads == null || ads.isEmpty()) {
                    finishLoadingEmpty(FeedAdProvider.this);
                    return;
                }
                setFeedAd(FeedAdProvider.this, ads.get(0));

                setResultHolder(FeedAdProvider.this, new FeedAdResult(getFeedAd(FeedAdProvider.this), getAdListener(FeedAdProvider.this), FeedAdProvider.this));
                applyExtraConfig(ads.get(0).getMediaExtraInfo());
                if (getListener(FeedAdProvider.this) != null) {
                    getLoaderListener(FeedAdProvider.this).onAdLoaded();
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        showAd();
    }

    @Override
    public Object getResult() throws Throwable {
        return buildJsonObject();
    }
}
