package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

public final class ToastApi {

    private ToastApi() {
    }

    /**
     * 组件接口
     */
    public interface ToastBuilder {

        void init(Context context);

        void showText(String content, Object... args);

        void reset();

        void cancel();

        void setStyle(ToastStyle style);

        ToastStyle getStyle();

        void setTextResource(@StringRes int resId, Object... args);

        void setMessage(String message);

        ToastBuilder getBuilder();

        void setLayout(@LayoutRes int layoutId);

        void attachView(View view);

        void setCancelable(boolean isCancelable);

        void setMaxLines(int maxLines);

        void detachView(View view);

        void setViewFilter(ViewFilter viewFilter);

        ToastBuilder applyStyle(ToastStyle style);

        void setViewVisibility(View view, int visibility);

    }


    /**
     * 样式接口
     */
    public interface ToastStyle {

        Drawable getBackground();

        int getMaxLines();

        int getGravity();

        @ColorInt
        int getTextColor();

        float getTextSize();

        Typeface getTypeface();

        TextUtils.TruncateAt getEllipsize();

        int getPaddingLeft();

        float getLetterSpacing();

        @ColorInt
        int getHintColor();

        int getPaddingTop();

        int getPaddingRight();

        int getPaddingBottom();

        int[] getGradientColors();

        int getCornerRadius();
    }


    /**
     * 过滤器接口
     */
    public interface ViewFilter {

        boolean isTextEligible(String text);

        boolean isViewEligible(View view);

        String transformText(String text);
    }
}
