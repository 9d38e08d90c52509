// The views of res/layout/dialog_face_check_error.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.dialog_face_check_error.view

import android.view.View
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/**
 * Call these on the inflated dialog view; a missing id throws NullPointerException.
 */
val View.tvChangeImg: TextView
    get() = findViewById<TextView>(R.id.tvChangeImg)!!

val View.tvPlay: TextView
    get() = findViewById<TextView>(R.id.tvPlay)!!
