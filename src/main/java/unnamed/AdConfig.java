package unnamed;

public class AdConfig {
    public static class AdConfigRule {
    }

    public static class AdConfigSection {
    }

    public static class PoolItem {
    }

    public static class PriorityConfig {
    }
}
