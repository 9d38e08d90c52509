/*
 * Most of these types are empty markers that are only stored as configuration. SandboxFileEngine
 * and MediaHolder carry methods, SelectorConstants numbers the media types, and
 * SystemAlbumLauncher adds a fragment to a host page.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/*
 * 选图器配置里的引擎与回调类型。图片、裁剪、压缩等引擎只作为配置项保存，选图流程本身不调用它们
 */
interface ImageEngine
interface BitmapEngine
interface CameraInterceptor
interface CameraLauncher
interface Compressor
interface CropFileEngine
interface CutListener
interface MediaEventListener
interface FileProvider2
interface Loader
interface Previewer

/** 沙盒文件引擎：判断权限是否已授予 */
interface SandboxFileEngine {
    fun hasPermissions(fragment: Fragment, permissions: Array<String>): Boolean
}

/** 选图结果回调 */
interface MediaHolder<T> {
    fun onResult(result: ArrayList<T>)
    fun onCancel()
}

/** 发起选图的页面 */
class SelectorHost @JvmOverloads constructor(val activity: Activity?, val fragment: Fragment? = null)

/** 选择的媒体类型 */
object SelectorConstants {
    /**
     * Image is 1, video is 2 and audio is 3, and the get*Type forms return the same values, so
     * getImageType() is also 1.
     */
    @JvmStatic fun getTypeImage() = 1
    @JvmStatic fun getTypeVideo() = 2
    @JvmStatic fun getTypeAudio() = 3
    @JvmStatic fun getImageType() = getTypeImage()
    @JvmStatic fun getVideoType() = getTypeVideo()
    @JvmStatic fun getAudioType() = getTypeAudio()
}

object SelectMimeType {
    /**
     * Returns the same value as getTypeImage, which is 1.
     */
    @JvmStatic fun ofImage() = SelectorConstants.getTypeImage()
}

/** 把系统相册页加进宿主页面 */
object SystemAlbumLauncher {
    @JvmStatic
    fun injectFragment(manager: FragmentManager, tag: String, fragment: Fragment) {
        // The fragment is added over the activity's root content view. commitAllowingStateLoss
        // does not throw after the state is saved, but the add can be lost if that state is later
        // restored.
        manager.beginTransaction().add(android.R.id.content, fragment, tag).commitAllowingStateLoss()
    }
}
