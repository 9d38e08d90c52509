/*
 * Reads the reward details from a reward video callback's extra Bundle, giving fixed defaults for
 * anything missing.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲激励视频发奖回调里的附加信息：奖励名称、数量与校验失败的错误码、说明。
 */
public class RewardResult {
    private final Bundle extraInfo;

    public RewardResult(Bundle extraInfo) {
        // A null bundle becomes an empty one, so each getter returns an empty string or 0 instead
        // of throwing.
        this.extraInfo = extraInfo != null ? extraInfo : new Bundle();
    }

    public String getRewardType() {
        return extraInfo.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME, "");
    }

    public int getRewardAmount() {
        // Any Number type is accepted; a Long 5 gives 5, and a Double 5.9 is truncated to 5. A
        // missing key or another type gives 0.
        Object v = extraInfo.get(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        return 0;
    }

    public int getCode() {
        Object v = extraInfo.get(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getMessage() {
        return extraInfo.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG, "");
    }

    /**
     * Returns the held bundle itself, so changes made by the caller are seen by the getters.
     */
    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
