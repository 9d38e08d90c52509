/*
 * hit is fixed at construction and is true exactly when a bean was given; a null bean is a miss.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 本地预置配置的查询结果
 */
public class CacheResult {
    public final boolean hit;
    private final PositionConfigBean bean;

    public CacheResult(PositionConfigBean bean) {
        this.bean = bean;
        this.hit = bean != null;
    }

    public PositionConfigBean getBean() {
        return bean;
    }
}
