package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends BaseBiddingAdLoader {

    private TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener2 listener, AdContainer adContainer,
                            String codeId) {
        super(context, requestParams, positionConfigItem, listener, adContainer, codeId);
    }

    @Override
    public void releaseAd() {
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.releaseAd();
    }

    @Override
    public BidListener wrapRender(BidListener biddingResult) {
        biddingResult = super.wrapRender(biddingResult);
        // 已是容器渲染器则直接返回
        if (biddingResult instanceof ContainerRender) return biddingResult;

        ViewGroup adContainer = container == null ? null : container.getContainerView();
        if (adContainer == null) return biddingResult;
        ContainerRender view = new ContainerRender(context, adContainer);
        if (container.getRenderOptions() != null)
            view.setRenderOptions(container.getRenderOptions());
        if (container.getLayoutId() != 0)
            view.setLayoutId(container.getLayoutId());
        return view;

    }

    public JSONObject toJsonObject() throws Throwable {
        return buildAdJson(drawFeedAd);
    }

    @Override
    public String getPosId() {
        TTAdManager adManager = TTAdSdk.getAdManager();
        return adManager.getBiddingToken(buildAdSlot(), false, 9);
    }

    @Override
    public void loadAd() {
        TTAdNative mTTAdNative = createAdNative2();
        AdSlot adSlot = buildAdSlot();
        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                clearAd();
                reportError(code + StringDecoder.decode("") + message);
                Logger2.log(codeId, StringDecoder.decode(""));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> feedAdList) {
                if (feedAdList == null || feedAdList.isEmpty()) {
                    clearAd();
                    reportError(StringDecoder.decode(""));
                    return;
                }
                drawFeedAd = feedAdList.get(0);
                applyExtraConfig(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                adData = new FeedAdResult(drawFeedAd, adListener, DrawFeedAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void show(Activity activity) {
        if (activity != null) drawFeedAd.setActivityForDownloadApp(activity);
        doShow();
    }

    @Override
    public Object toJson() throws Throwable {
        return toJsonObject();
    }
}
