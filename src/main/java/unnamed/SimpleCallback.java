package unnamed;

/**
 * 取配置值的结果回调，与 ResultListener 相同
 */
public interface SimpleCallback extends ResultListener {
}
