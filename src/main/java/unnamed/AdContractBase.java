package unnamed;

/**
 * 广告源标记接口的上层：只用来标记类型，没有方法。
 */
public interface AdContractBase {
}
