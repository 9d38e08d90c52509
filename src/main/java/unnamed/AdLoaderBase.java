/*
 * Runs one ad layer's loading pipeline as a template. load applies the current config, turns the
 * buildItems output into AdItems through collectItems and then filterItems, sorts them by
 * descending priority and logs the count. Subclasses supply buildItems and may override any other
 * step. requestAd attaches a loader to an item and hands it to the shared AdLoadController, and
 * all logging uses a tag and prefix copied from that controller when the object is built.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 一个广告层的加载步骤：取配置 → 组装广告项 → 过滤 → 排序 → 交给队列，子类按步骤覆写。
 */
public abstract class AdLoaderBase {
    public final AdLoadController queue;
    public PositionConfigBean bean;
    public final PageInfo pageInfo;
    public final boolean preload;
    public String logTag;
    public String logPrefix;

    public AdLoaderBase(AdLoadController queue, PositionConfigBean bean, PageInfo pageInfo, boolean preload) {
        this.queue = queue;
        this.bean = bean;
        this.pageInfo = pageInfo;
        this.preload = preload;
        // Falls back to a fixed tag, and to an empty prefix when there is no controller or it has
        // no prefix, so the log calls can concatenate without null checks.
        this.logTag = queue != null ? queue.logTag : "AdLoader";
        this.logPrefix = queue != null && queue.logPrefix != null ? queue.logPrefix : "";
    }

    /** 按当前配置走一遍加载步骤 */
    public List<AdItem> load() {
        applyConfig(bean);
        // collectItems drops anything that is not an AdItem, then filterItems also drops items
        // without a configItem; both build new lists, so the list from buildItems is never
        // modified.
        List<AdItem> items = filterItems(collectItems(buildItems()));
        // Higher priority comes first: priorities 1, 5, 3 end up ordered 5, 3, 1. Collections.sort
        // is stable, so items with equal priority keep their build order.
        items = sortItems(items, (Comparator<AdItem>) (a, b) -> Integer.compare(b.priority, a.priority));
        onItemsLoaded(items);
        return items;
    }

    public abstract List<AdItem> buildItems();

    public void applyConfig(PositionConfigBean configBean) {
        this.bean = configBean;
    }

    public void requestAd(AdItem params, AdLoader adLoader) {
        // The loader is stored on the item even when there is no controller to queue it on.
        params.loader = adLoader;
        if (queue != null && adLoader != null) {
            queue.appendLoader(adLoader);
        }
    }

    public void handleResult(AdEvent event) {
        Logger2.info(logTag, logPrefix + "result " + event);
    }

    public List<AdItem> filterItems(List adItems) {
        List<AdItem> out = new ArrayList<>();
        if (adItems != null) {
            for (Object o : adItems) {
                if (o instanceof AdItem && ((AdItem) o).configItem != null) {
                    out.add((AdItem) o);
                }
            }
        }
        return out;
    }

    public List<AdItem> collectItems(List configs) {
        List<AdItem> out = new ArrayList<>();
        if (configs != null) {
            for (Object o : configs) {
                if (o instanceof AdItem) {
                    out.add((AdItem) o);
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public List<AdItem> sortItems(List items, Comparator comparator) {
        // Copies the input into a new list, so sorting never reorders the caller's list; a null
        // input gives an empty list.
        List<AdItem> out = new ArrayList<>(items == null ? Collections.emptyList() : (List<AdItem>) items);
        if (comparator != null) {
            Collections.sort(out, comparator);
        }
        return out;
    }

    public void reportEvent(String eventName, String loadKey) {
        Logger2.info(logTag, logPrefix + eventName + " " + loadKey);
    }

    public void onItemsLoaded(List<AdItem> results) {
        Logger2.info(logTag, logPrefix + "items " + (results == null ? 0 : results.size()));
    }
}
