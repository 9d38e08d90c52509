/*
 * Mutable holder for one ad source in a layer, linking its platform config, position config item,
 * metrics, loader and priority; shown is an AtomicBoolean, so threads can test and set it
 * atomically.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告层里的一个广告源：配置、平台价格信息、加载器与优先级
 */
public class AdItem {
    public PlatformRegistry.PlatformConfig config;
    public PositionConfigBean.PositionConfigItem configItem;
    public AdCoreMetrics.Metrics metrics;
    public AdLoader loader;
    public int priority;
    /** 已开始加载 */
    public final AtomicBoolean shown = new AtomicBoolean();
}
