/*
 * Wraps a named price value in an immutable Metrics pair; the outer class only serves as its
 * enclosing name.
 */
package unnamed;

/**
 * 广告源的价格度量
 */
public class AdCoreMetrics {
    public static class Metrics {
        private final String name;
        private final double value;

        public Metrics(String name, double value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }
    }
}
