package unnamed;

/**
 * AdSourceGroup 里一项选中的源配置；按下标与 AdSource2 对应。
 */
public class AdSourceConfig {
}
