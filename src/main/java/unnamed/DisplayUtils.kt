/*
 * Screen size in px from the context's current display metrics.
 */
package unnamed

import android.content.Context

/**
 * 屏幕宽高（px）
 */
object DisplayUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
