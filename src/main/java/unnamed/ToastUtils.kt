/*
 * Shows a short toast. The other three overloads only reorder or rename the arguments and forward
 * to the first one.
 */
package unnamed

import android.content.Context
import android.widget.Toast

/**
 * 短提示。调用方有的先传 Context、有的先传文字，几种写法都落到同一个 Toast 上
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        // A null context, or a null or empty text, shows nothing.
        if (context == null || msg.isNullOrEmpty()) return
        // Using the application context keeps the toast from holding the passed Activity.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, msg: String?) = showToast(context, msg)

    fun showToast(msg: String?, context: Context?) = showToast(context, msg)

    fun show(msg: String?, context: Context?) = showToast(context, msg)
}
