/*
 * Inflates the subclass's layout in the constructor and adds it to the container if there is one.
 * The parts of the layout are reached through abstract getters, and setVisible switches the whole
 * root between visible and gone.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 信息流广告视图基类：把子类的布局放进容器，子类给出标题、描述、图标、按钮等控件，
 * 横幅图片交给 BaseBannerRender 绘制
 */
public abstract class BaseNativeAdView {
    protected final View rootView;
    private BaseBannerRender imageRender;

    public BaseNativeAdView(Context context, ViewGroup container) {
        // getLayoutId runs here, before any subclass field initialiser, so it must not depend on
        // subclass state. Passing the container gives the root its layout params, but the view is
        // attached only below.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        if (container != null) container.addView(rootView);
    }

    public abstract int getLayoutId();

    public abstract ViewGroup getBannerContainer();

    public abstract ImageView getIconView();

    public abstract ImageView getTagView();

    public abstract TextView getTitleView();

    public abstract TextView getDescriptionView();

    public abstract TextView getDiscountTagView();

    public abstract TextView getActionButton();

    public abstract View getCloseButton();

    public abstract ViewGroup getShakeContainer();

    public abstract ImageView getLogoView();

    public abstract View getClickView();

    public abstract void bindBannerView();

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageRender(BaseBannerRender render) {
        imageRender = render;
    }

}
