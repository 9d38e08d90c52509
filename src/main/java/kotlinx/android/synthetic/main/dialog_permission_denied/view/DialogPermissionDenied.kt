// The views of res/layout/dialog_permission_denied.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.dialog_permission_denied.view

import android.view.View
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/**
 * Each read searches the tree under the receiver again, so hold the result when reusing it.
 */
val View.tvCancel: TextView
    get() = findViewById<TextView>(R.id.tvCancel)!!

val View.tvInfo: TextView
    get() = findViewById<TextView>(R.id.tvInfo)!!

val View.tvSet: TextView
    get() = findViewById<TextView>(R.id.tvSet)!!
