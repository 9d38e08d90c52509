package unnamed

import android.app.Activity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.luck.picture.lib.entity.LocalMedia

/**
 * 选一张图：打开拍照页（可转相册），图片经复制或压缩并通过人脸检测后交给回调
 */
object MediaPicker {

    open class PickParams(val scene: FunctionScene = FunctionScene.UNKNOWN, val pageTag: PageTag = PageTag(""))

    class Params(pageTag: PageTag) : PickParams(pageTag = pageTag)

    fun pick(activity: Activity, callback: PickCallback) = pick(activity, PickParams(), callback)

    fun pickSingle(activity: Activity, callback: PickCallback) = pick(activity, PickParams(), callback)

    fun pick(activity: Activity, params: PickParams, callback: PickCallback) {
        val builder = PictureSelectionBuilder(SelectorHost(activity), SelectMimeType.ofImage()).setMaxSelectNum(1)
        SelectorConfigHolder.getInstance().config.apply {
            scene = params.scene
            pageTag = params.pageTag
        }
        builder.startActivityWithCallback(object : MediaHolder<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) = callback.onMediaSelected(result[0])
            override fun onCancel() = callback.cancel()
        })
    }
}
