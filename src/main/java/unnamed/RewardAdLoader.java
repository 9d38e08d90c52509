/*
 * A RewardVideoAdController under another type name. The constructor passes every argument on
 * unchanged, so loading and showing are all the parent's.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲激励视频（类型 6）：与 {@link RewardVideoAdController} 同样加载与展示
 */
public class RewardAdLoader extends RewardVideoAdController {
    public RewardAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
            AdListener2 listener, AdContainer container, String positionId) {
        super(context, params, item, listener, container, positionId);
    }
}
