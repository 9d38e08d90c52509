/*
 * Builds per-platform price settings and turns them into metrics. A configured eCPM wins over the
 * average price, and the weight scales whichever price is used.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 各平台的价格配置：平均价、最低价门槛、权重
 */
public class PlatformRegistry {
    public static class PlatformConfig {
        public String name;
        public String unitId;
        public String strategyId;
        public String fallbackKey;
        public double avgPrice;
        public double ecpmThreshold;
        public double weight;

        public static PlatformConfig createDefault(String name, double highestPrice, double avgPrice, String strategyId) {
            // The call uses sort mode 0 and priority 0, so the threshold is 0 and the weight is 1.
            // strategyId goes into unitId, and avgPrice replaces highestPrice.
            PlatformConfig config = createConfig(0, name, 0, highestPrice, strategyId);
            config.avgPrice = avgPrice;
            return config;
        }

        public String describe() {
            return name + "/" + unitId + "/" + avgPrice;
        }
    }

    /** 按排序方式与优先级建平台配置；价格为负表示没有价格 */
    public static PlatformConfig createConfig(int sortMode, String name, int priority, double price, String unitId) {
        // Only a negative price gives null; a price of zero still yields a config.
        if (price < 0) {
            return null;
        }
        PlatformConfig config = new PlatformConfig();
        config.name = name;
        config.unitId = unitId;
        config.avgPrice = price;
        // Only sort mode 1 makes the price a threshold, so mode 1 with price 30 gives a threshold
        // of 30; every other mode gives 0.
        config.ecpmThreshold = sortMode == 1 ? price : 0;
        // A priority of 0 or less becomes weight 1, so it never zeroes the price.
        config.weight = priority > 0 ? priority : 1;
        return config;
    }

    /** 广告源价格：有配置价格用配置价格，否则用平台平均价 */
    public static AdCoreMetrics.Metrics buildMetrics(double ecpm, PlatformConfig config) {
        // For example, ecpm 0, avgPrice 20 and weight 3 give 60, while ecpm 25 gives 75.
        double value = ecpm > 0 ? ecpm : config.avgPrice;
        return new AdCoreMetrics.Metrics(config.name, value * config.weight);
    }

    public static JSONObject toJson(PlatformConfig config) {
        JSONObject json = new JSONObject();
        try {
            // A JSONException, such as from a NaN avgPrice, is ignored and leaves only name in the
            // object.
            json.put("name", config.name).put("avgPrice", config.avgPrice);
        } catch (Exception ignored) {
        }
        return json;
    }
}
