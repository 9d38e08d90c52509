/*
 * Wraps one bottom ad pool item for a refill request; toString gives its pool id, or an empty
 * string when there is no item.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 兜底广告池的一次补充请求
 */
public class PoolItemRequest {
    public final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public PoolItemRequest(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return item == null ? "" : item.getAdPoolId();
    }
}
