package unnamed;

/**
 * 算法策略：记下本次启动的广告操作次数，随配置请求上报
 */
public class AlgStrategyManager {
    private static final AlgStrategyManager INSTANCE = new AlgStrategyManager();
    /**
     * Kept in memory only, so it starts again at 0 with each launch.
     */
    private long operationCount;

    public static AlgStrategyManager getInstance() {
        return INSTANCE;
    }

    public long getOperationCount() {
        return operationCount;
    }

    /** 拿到算法策略的配置：计一次操作 */
    public void prepare() {
        // One call of prepare counts as one operation.
        operationCount++;
    }
}
