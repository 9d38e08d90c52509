package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * 视图小工具：从父布局移除、挂载后随容器离开窗口而释放、相机预览高度
 */
object ViewUtils {

    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The view already sits in the container; once the container leaves the window, onDetach runs
     * once, so the view is released with the page that showed it.
     */
    @JvmStatic
    fun attachView(container: ViewGroup, view: View, onDetach: Runnable) {
        // Watches the container, not the view, so removing the view alone does not run onDetach.
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                // Unregistered before onDetach, so a later reattach and detach cannot run it
                // twice.
                container.removeOnAttachStateChangeListener(this)
                onDetach.run()
            }
        })
    }

    /**
     * The camera preview is 3:4 (portrait), as wide as the screen and never taller than it.
     */
    @JvmStatic
    fun getPreviewHeight(width: Int, height: Int): Int {
        val previewHeight = width * 4 / 3
        // A height of 0 or less keeps 3:4; width 1080 gives 1440, capped to a height of 1200.
        return if (height in 1 until previewHeight) height else previewHeight
    }
}
