package unnamed;

/**
 * 广告源类型的持有者（SDK 初始化配置里的一项）
 */
public class AdSourceTypeHolder {
}
