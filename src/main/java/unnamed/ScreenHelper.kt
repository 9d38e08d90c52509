/*
 * Makes an activity fullscreen by passing it to ScreenUtils.setFullScreen.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ScreenUtils

/**
 * 全屏：隐藏状态栏与导航栏
 */
object ScreenHelper {

    fun setFullscreen(activity: Activity) {
        ScreenUtils.setFullScreen(activity)
    }
}
