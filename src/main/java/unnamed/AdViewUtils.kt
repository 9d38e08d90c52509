package unnamed

import android.view.View

/**
 * 广告视图的显示、隐藏与移除
 */
object AdViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        // GONE rather than INVISIBLE, so the hidden ad takes no layout space. Null views are
        // ignored.
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun removeFromParent(view: View?) = ViewUtils.removeFromParent(view)
}
