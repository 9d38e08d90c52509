package unnamed;

public class AlgStrategyManager {
}
