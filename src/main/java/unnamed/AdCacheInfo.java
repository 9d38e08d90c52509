/*
 * Immutable record of one cached ad, with platform id, price and remaining validity, all final and
 * set only by the constructor.
 */
package unnamed;

/**
 * 一条缓存广告：平台、价格与剩余有效时间
 */
public class AdCacheInfo {
    public final int adnId;
    public final double ecpm;
    public final long remainingTime;

    public AdCacheInfo(int adnId, double ecpm, long remainingTime) {
        this.adnId = adnId;
        this.ecpm = ecpm;
        this.remainingTime = remainingTime;
    }
}
