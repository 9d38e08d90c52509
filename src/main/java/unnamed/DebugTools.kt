package unnamed

import android.app.Activity
import com.brimelor.wallpaper.base.modify.SqWindowManagerFloatView

/** Debug builds: the floating button that opens the debug screen. */
object DebugTools {
    fun showDebugPanel(activity: Activity) {
        // Builds a new float view on every call and adds it to the window, so two calls ask for
        // two views.
        SqWindowManagerFloatView(activity).addToWindow()
    }
}
