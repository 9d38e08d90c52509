// The views of res/layout/dialog_ad_for_close_vip.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.dialog_ad_for_close_vip.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalritro.pipi.wallpaper.R

/**
 * These extend View, not Activity, so they search only under the receiver, such as the dialog's
 * inflated root.
 */
val View.clPlayAd: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.clPlayAd)!!

val View.ivClose: ImageView
    get() = findViewById<ImageView>(R.id.ivClose)!!

val View.tvTimeInfo: TextView
    get() = findViewById<TextView>(R.id.tvTimeInfo)!!
