/*
 * Ad switch and price threshold, enabled with threshold 500 until changed.
 */
package unnamed;

/**
 * 后台下发的广告开关与门槛
 */
public class RemoteConfig {
    public static class AdConfig {
        /** 异常检测的平均价格门槛 */
        public double threshold = 500;
        public boolean enabled = true;
    }
}
