package unnamed;

/**
 * 加载器回调工厂创建回调时带的附加参数（只作类型使用，可为 null）。
 */
public class AdExtra {
}
