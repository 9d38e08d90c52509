package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class DiscountMarqueeAdView extends BaseNativeAdView {

    private final View adMarqueeView;

    public DiscountMarqueeAdView(Context context, ViewGroup container) {
        super(context, container);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (null != adMarqueeView) {
            AdViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = (ViewGroup)rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = (ImageView) rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return tagView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    @Override
    public TextView getDiscountTagView() {
        long startTime = System.currentTimeMillis();
        TextView discountTag = rootView.findViewById(R.id.discount_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return discountTag;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView actionButton = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return actionButton;
    }

    @Override
    public void bindBannerView() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = getBannerContainer();
        setImageRender(new BannerImageRender(bannerContainer));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.yg_sdk_native_ad_style_8;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return layout;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View btnClose = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return btnClose;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup shakeViewGroup = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return shakeViewGroup;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    @Override
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        super.setVisible(visible);
        if (visible) {
            AdViewUtils.show(adMarqueeView);
        } else {
            AdViewUtils.hide(adMarqueeView);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341912L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return clickView;
    }

}
