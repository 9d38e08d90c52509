package unnamed;

/**
 * 竞价请求任务的回调
 */
public interface TaskListener {
}
