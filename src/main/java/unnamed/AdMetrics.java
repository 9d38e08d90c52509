package unnamed;

public class AdMetrics {
}
