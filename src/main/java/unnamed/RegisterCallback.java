package unnamed;

/**
 * AppLog 注册回调
 */
public interface RegisterCallback {
}
