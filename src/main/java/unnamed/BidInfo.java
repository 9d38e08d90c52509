/*
 * There are only setters, so the fields are read only through toString. It joins platform, adId,
 * posId and priority with slashes, for example "a/7/p9/3". strategyId is left out, and unset
 * strings print as "null".
 */
package unnamed;

/**
 * 预加载竞价的广告源信息
 */
public class BidInfo {
    private String adId;
    private String platform;
    private String posId;
    private String strategyId;
    private int priority;

    public void setAdId(String adId) { this.adId = adId; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setPosId(String posId) { this.posId = posId; }
    public void setStrategyId(String strategyId) { this.strategyId = strategyId; }
    public void setPriority(int priority) { this.priority = priority; }

    @Override
    public String toString() {
        return platform + "/" + adId + "/" + posId + "/" + priority;
    }
}
