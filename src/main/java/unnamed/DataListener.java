package unnamed;

/**
 * AppLog 数据回调
 */
public interface DataListener {
}
