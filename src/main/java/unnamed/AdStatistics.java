package unnamed;

public class AdStatistics {
}
