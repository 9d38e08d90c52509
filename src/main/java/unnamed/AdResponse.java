package unnamed;

/**
 * 广告加载失败回调里带的返回信息（只作类型使用，可为 null）。
 */
public class AdResponse {
}
