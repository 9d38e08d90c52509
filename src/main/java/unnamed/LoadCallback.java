package unnamed;

/**
 * 广告平台 SDK 加载的结果
 */
public interface LoadCallback {
    /**
     * errorMsg carries meaning only when success is false.
     */
    void onResult(boolean success, String errorMsg);
}
