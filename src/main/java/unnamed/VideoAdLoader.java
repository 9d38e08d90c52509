/*
 * Adds nothing to ExpressDrawAd. The constructor forwards every argument unchanged, so this type
 * only gives the feed-video ad its own class.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲视频信息流（类型 15）：与 {@link ExpressDrawAd} 同样加载与展示
 */
public class VideoAdLoader extends ExpressDrawAd {
    public VideoAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
            AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
    }
}
