package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 资源显示时的过渡（Glide Transition 的形状）；返回 false 时由目标直接显示资源
 *
 * @param <R> 资源类型
 */
public interface Transition<R> {

    /**
     * True means the transition set the drawable; on false the target sets it.
     */
    boolean transition(R current, ViewAdapter adapter);

    /** 过渡所作用的 View 及其当前图片 */
    interface ViewAdapter {
        View getView();

        Drawable getDrawable2();

        void setDrawable(Drawable drawable);
    }
}
