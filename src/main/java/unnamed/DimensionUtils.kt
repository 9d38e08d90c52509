/*
 * Converts dp to px with the given Context's density, or the system density when it is null;
 * results round half up.
 */
package unnamed

import android.content.Context

/**
 * dp 转 px，按给定 Context 的屏幕密度
 */
object DimensionUtils {

    fun dpToPx(dp: Int, context: Context?): Int = dp.dpToPx(context)

    fun dp(dp: Int, context: Context?): Int = dp.dpToPx(context)
}

fun Int.dpToPx(context: Context?): Int {
    val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
    return (this * density + 0.5f).toInt()
}
