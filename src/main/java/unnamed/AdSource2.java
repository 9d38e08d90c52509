package unnamed;

/**
 * 一个渲染器（广告源组的一项）的配置；AdSourceGroup 按下标存放，空位表示该项不启用。
 */
public class AdSource2 {
}
