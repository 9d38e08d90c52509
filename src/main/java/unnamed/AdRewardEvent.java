package unnamed;

/**
 * 激励视频的奖励事件
 */
public class AdRewardEvent {
    public int rewardType;
    public boolean valid = true;
}
