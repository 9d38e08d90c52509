package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class StyledMarqueeAdView extends BaseNativeAdView {
    private final View adMarqueeView;

    public StyledMarqueeAdView(Context context, ViewGroup container, int style) {
        super(context, container);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (null != adMarqueeView) {
            ((AdMarqueeView)adMarqueeView).setAdMarqueeViewStyle(style);
            if (style == 2) {
                ((AdMarqueeView)adMarqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (style == 3) {
                ((AdMarqueeView)adMarqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41}, new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            AdViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = (ViewGroup)rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return bannerContainer;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = (ImageView) rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return tagView;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView actionButton = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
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
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layout = R.layout.yg_sdk_native_ad_style_10;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return layout;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View btnClose = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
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
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return shakeViewGroup;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return null;
    }

    @Override
    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        super.setVisible(visible);
        AdViewUtils.show(adMarqueeView);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341902L) {
            System.out.println((endTime - startTime) + "ms)");
        }
        return clickView;
    }

    /** 这种样式没有折扣标签 */
    @Override
    public TextView getDiscountTagView() {
        return null;
    }
}
