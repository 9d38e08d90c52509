/*
 * Converts between dp and px with the system density, read on each call. Int results round half
 * up: 10dp at density 2.75 gives 28.
 */
package unnamed

import android.content.res.Resources

/**
 * dp 与 px 换算，按系统屏幕密度
 */
object DensityUtils {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    @JvmStatic
    fun px2dp(px: Float): Int = (px / density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * density

    @JvmStatic
    fun pxToDp(px: Float): Int = px2dp(px)
}
