package unnamed;

public class AdCoreMetrics {
}
