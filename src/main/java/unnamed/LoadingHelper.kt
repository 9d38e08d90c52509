package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.brimelor.wallpaper.base.LoadingDialog

/**
 * 全局加载框：显示在给定页面（默认最上层页面）之上，同一时间只有一个
 */
object LoadingHelper {

    private var dialog: LoadingDialog? = null

    fun show(text: String = "", activity: Activity? = null) {
        // Any previous dialog is dismissed first, so at most one is held.
        dismiss()
        // With no host activity nothing is shown, and the old dialog is already gone.
        val host = activity ?: ActivityUtils.getTopActivity() ?: return
        val loading = LoadingDialog(host, text)
        dialog = loading
        PopupBuilder.Builder(host).dismissOnTouchOutside(false).asCustom(loading).show()
    }

    fun showLoading(text: String = "") = show(text)

    fun dismiss() {
        dialog?.dismiss()
        // Cleared so that a second dismiss does nothing.
        dialog = null
    }

    fun hide() = dismiss()

    fun hideLoading() = dismiss()
}
