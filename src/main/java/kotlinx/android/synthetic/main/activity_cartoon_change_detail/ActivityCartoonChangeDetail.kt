// The views of res/layout/activity_cartoon_change_detail.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.activity_cartoon_change_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

val Activity.ivClose: ImageView
    get() = findViewById<ImageView>(R.id.ivClose)!!

/**
 * ivSet is typed TextView, not ImageView, so callers get TextView members only.
 */
val Activity.ivSet: TextView
    get() = findViewById<TextView>(R.id.ivSet)!!
