package unnamed;

/**
 * 结果回调：是否成功，以及随结果带回的值（用户 id 或错误信息）
 */
public interface ResultListener {
    /**
     * What value holds depends on success, so read success first.
     */
    void onResult(boolean success, String value);
}
