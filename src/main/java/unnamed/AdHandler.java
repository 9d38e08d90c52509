/*
 * Limits concurrent loads for one ad channel. startLoad admits a loader only while the running set
 * is smaller than priority, and handleLoaded frees that loader's slot. Each started load therefore
 * needs a matching handleLoaded call, or its slot stays taken.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * 一类广告源的加载调度：同时加载的个数不超过本类的并发数（优先级配置）
 */
public class AdHandler {
    private final String channelName;
    private int priority = 1;
    private final Set<AdLoader> running = new HashSet<>();

    public AdHandler(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setPriority(int priority) {
        // Clamped to at least 1, so a zero or negative setting never blocks every load; for
        // example, setPriority(0) stores 1.
        this.priority = Math.max(1, priority);
    }

    public int getPriority() {
        return priority;
    }

    /** 有空位时开始加载，返回是否已开始 */
    public boolean startLoad(AdLoader loader) {
        if (running.size() >= priority) {
            return false;
        }
        running.add(loader);
        loader.startLoad();
        return true;
    }

    /** 加载结束，腾出位置 */
    public void handleLoaded(AdLoader loader, boolean reloadOnSuccess) {
        running.remove(loader);
    }
}
