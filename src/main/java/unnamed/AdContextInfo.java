package unnamed;

/**
 * 加载器回调工厂创建回调时带的上下文信息（只作类型使用）。
 */
public class AdContextInfo {
}
