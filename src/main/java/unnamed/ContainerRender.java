/*
 * Builds one ad item's card: the layoutId layout when non-zero, otherwise a bare FrameLayout, with
 * the item's media view added. The item then binds against container and card, and the caller
 * attaches the returned card.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 把广告渲染进指定容器的卡片：有布局时用布局，广告的媒体视图放进卡片
 */
public class ContainerRender extends BidListener {
    private final Context context;
    private final ViewGroup container;
    private int layoutId;
    private Object renderOptions;

    public ContainerRender(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setRenderOptions(Object renderOptions) {
        this.renderOptions = renderOptions;
    }

    @Override
    public View bind(AdItem2<?> item) {
        // attachToRoot is false, so the container only supplies layout params; the layout root
        // must be a ViewGroup for the cast.
        ViewGroup card = layoutId != 0
                ? (ViewGroup) LayoutInflater.from(context).inflate(layoutId, container, false)
                : new FrameLayout(context);
        View media = item == null ? null : item.getMediaView();
        // addView throws for a view that already has a parent, so such a media view is skipped.
        if (media != null && media.getParent() == null) {
            card.addView(media);
        }
        if (item != null) {
            item.bindView(container, card);
        }
        return card;
    }
}
