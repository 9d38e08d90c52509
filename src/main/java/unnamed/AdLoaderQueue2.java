package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告层里待展示的一段：首个与末个加载器
 */
public class AdLoaderQueue2 {
    /**
     * Both ends start null until they are assigned.
     */
    public AdLoader head;
    public AdLoader tail;
    /** 入队时这一层的首个加载器 */
    public AdLoader headLoader;
}
