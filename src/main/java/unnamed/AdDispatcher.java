/*
 * Holds a source list, logs its size under a combined tag, and hands that same list to a receiver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告层的广告源列表：开始时记下日志标签，取到列表后交给广告层
 */
public class AdDispatcher {
    public interface Receiver {
        void onItems(List<AdItem> items);
    }

    private final List<AdItem> items;
    private String tag;

    public AdDispatcher(List<AdItem> items) {
        // A null list becomes empty, so start and dispatch never see null.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void start(String logTag, String tag) {
        this.tag = logTag + ":" + tag;
        Logger2.debug(this.tag, "items " + items.size());
    }

    public void dispatch(Receiver receiver) {
        receiver.onItems(items);
    }
}
