package unnamed;

/**
 * 一次请求展示的广告源：激励视频看完得到奖励时为奖励源。
 */
public class AdSource {
    private final AdLoadManager2 manager;

    public AdSource(AdLoadManager2 manager) {
        this.manager = manager;
    }

    public boolean isRewardSource() {
        return manager != null && manager.isRewarded();
    }

    public AdLoadManager2 getManager() {
        return manager;
    }
}
