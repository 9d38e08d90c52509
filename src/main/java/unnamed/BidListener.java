/*
 * Subclasses must implement bind; onAdFailed does nothing unless overridden.
 */
package unnamed;

import android.view.View;

/**
 * 自渲染广告的卡片：把一条广告绑定成可展示的视图
 */
public abstract class BidListener {
    public abstract View bind(AdItem2<?> item);

    /** 广告没有素材可展示 */
    public void onAdFailed() {
    }
}
