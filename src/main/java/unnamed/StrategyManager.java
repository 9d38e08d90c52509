package unnamed;

public class StrategyManager {
}
