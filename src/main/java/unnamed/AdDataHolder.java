package unnamed;

/**
 * 广告加载成功回调里带的广告数据（只作类型使用，可为 null）。
 */
public class AdDataHolder {
}
