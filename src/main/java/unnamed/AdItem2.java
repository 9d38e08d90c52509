/*
 * Base for a self-rendered ad that wraps a platform response of type T. Subclasses supply the
 * images, icon, title and description and register click views; the optional getters default to
 * null, 0 or false. The constructor wraps the listener in an AdCallback2 stored as the inherited
 * callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 一条自渲染广告：平台的广告数据（标题、描述、图片、媒体视图），
 * 由 App 的卡片绑定视图并登记可点击的视图。
 */
public abstract class AdItem2<T> extends BaseAdResult {
    protected T response;
    protected AdListener2 listener;
    protected Context context;
    protected List<String> imageUrls;

    public AdItem2(T response, AdListener2 listener) {
        this.response = response;
        this.listener = listener;
        this.callback = new AdCallback2(listener, null);
    }

    public T getResponse() {
        return response;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public abstract List<String> getImageUrls();

    public abstract String getIconUrl();

    public abstract String getTitle();

    public abstract String getDescription();

    /**
     * Falls back to the title, so a subclass without a separate brand shows the title.
     */
    public String getBrandName() {
        return getTitle();
    }

    public String getButtonText() {
        return null;
    }

    public String getSourceName() {
        return null;
    }

    public String getBaiduLogoUrl() {
        return null;
    }

    public int getAdLogoResId() {
        return 0;
    }

    public boolean isDownloadAd() {
        return false;
    }

    public View getMediaView() {
        return null;
    }

    public void onAttach() {
    }

    /** 把广告视图放进容器，并登记它为可点击的视图 */
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        // Only an unparented view is added, because ViewGroup.addView throws for a view that
        // already has a parent; a view that sits elsewhere is still registered with this container
        // as the exposure view.
        if (view.getParent() == null) {
            viewGroup.addView(view);
        }
        registerViews(viewGroup, java.util.Collections.singletonList(view));
    }

    public abstract void registerViews(@NonNull ViewGroup exposureView, @NonNull List<View> clickViews);
}
