/*
 * Hands out one LoadStrategy, made when the class loads and shared by every caller.
 */
package unnamed;

/**
 * 分层加载策略
 */
public class StrategyManager {
    private static final LoadStrategy STRATEGY = new LoadStrategy();

    public static LoadStrategy getStrategy() {
        return STRATEGY;
    }
}
