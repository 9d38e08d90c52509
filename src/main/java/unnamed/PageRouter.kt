/*
 * Opens a web page through WebPageLauncher, or starts MediaPicker for a function scene and page
 * tag, which delivers the pick to the given callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene

/**
 * 打开网页，或为某个功能场景选一张图
 */
object PageRouter {

    /**
     * Request adds nothing to MediaPicker.PickParams and only names it under PageRouter.
     */
    class Request(scene: FunctionScene, pageTag: PageTag) : MediaPicker.PickParams(scene, pageTag)

    fun open(context: Context, url: String) = WebPageLauncher.open(context, url)

    fun openPicker(activity: Activity, request: Request, callback: MediaPickListener) {
        MediaPicker.pick(activity, request, callback)
    }
}
