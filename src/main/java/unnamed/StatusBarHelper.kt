/*
 * Thin forward to utilcode's BarUtils.setStatusBarLightMode for the given activity.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/**
 * 状态栏文字颜色：light 为 true 时用深色文字
 */
object StatusBarHelper {

    fun setLightMode(activity: Activity, light: Boolean) {
        BarUtils.setStatusBarLightMode(activity, light)
    }
}
