/*
 * Holds the ViewGroup an ad is shown in plus display flags, and for self-rendered ads builds a
 * card through a factory and places it in that group. The several setter names all store the same
 * field, and every getter of the view returns it. The factory must be set before render can
 * succeed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

/**
 * 广告的展示位置：承载广告视图的容器（开屏、信息流、弹窗里的广告位），
 * 以及信息流广告按视图类型创建卡片的工厂。
 */
public class AdContainer {
    /**
     * Incremented per instance, so ids run "container-1", "container-2" and so on in creation
     * order; getSourceId returns the same id.
     */
    private static int nextId;

    private final String id = "container-" + (++nextId);
    private ViewGroup viewGroup;
    private boolean preload;
    private boolean cacheable;
    private boolean showIcon;
    private Function4<Integer, Context, ViewGroup, AdItem2<?>, BidListener> holderFactory;
    private int layoutId;
    private Object renderOptions;

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return id;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public ViewGroup getContentView() {
        return getContainerView();
    }

    public ViewGroup getContainerView() {
        return viewGroup;
    }

    public void setContainerView(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setContainer(ViewGroup viewGroup) {
        setContainerView(viewGroup);
    }

    public void setView(ViewGroup viewGroup) {
        setContainerView(viewGroup);
    }

    public void attachTo(ViewGroup viewGroup) {
        setContainerView(viewGroup);
    }

    /** 容器所在的 Activity */
    public Activity getActivity() {
        // Walks the ContextWrapper chain from the view's context down through base contexts and
        // returns the first Activity; with no view, or no Activity in the chain, the result is
        // null.
        Context context = viewGroup == null ? null : viewGroup.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public Object getRenderOptions() {
        return renderOptions;
    }

    public void setRenderOptions(Object renderOptions) {
        this.renderOptions = renderOptions;
    }

    public void setHolderFactory(Function4<Integer, Context, ViewGroup, AdItem2<?>, BidListener> factory) {
        this.holderFactory = factory;
    }

    /** 自渲染广告：按视图类型取卡片，放进容器 */
    public boolean render(int viewType, AdItem2<?> item) {
        // Returns false when either the view group or the factory has not been set.
        if (viewGroup == null || holderFactory == null) {
            return false;
        }
        BidListener holder = holderFactory.invoke(viewType, viewGroup.getContext(), viewGroup, item);
        // A factory may decline a view type by returning null, which also yields false.
        if (holder == null) {
            return false;
        }
        View view = holder.bind(item);
        // A view that already has a parent is left where it is, yet the method still returns true;
        // only a parentless view replaces the container's children.
        if (view != null && view.getParent() == null) {
            viewGroup.removeAllViews();
            viewGroup.addView(view);
        }
        return view != null;
    }
}
