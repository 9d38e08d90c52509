// The views of res/layout/dialog_img_select_hint.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.dialog_img_select_hint.view

import android.view.View
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/**
 * This searches the receiver and its descendants, and throws when tvSure is absent.
 */
val View.tvSure: TextView
    get() = findViewById<TextView>(R.id.tvSure)!!
