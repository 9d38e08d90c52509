// The views of res/layout/activity_hair_change_make_result.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.activity_hair_change_make_result

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalritro.pipi.wallpaper.R

/**
 * Each getter searches the activity's current content view on every read, with no caching, so a
 * hot path may want to hold the result in a local.
 */
val Activity.imageView: ImageView
    get() = findViewById<ImageView>(R.id.imageView)!!

/**
 * The !! turns a missing id into a NullPointerException, for example when read before
 * setContentView or while another layout is shown.
 */
val Activity.ivClose: ImageView
    get() = findViewById<ImageView>(R.id.ivClose)!!

val Activity.ivDyShared: ImageView
    get() = findViewById<ImageView>(R.id.ivDyShared)!!

val Activity.ivKsShared: ImageView
    get() = findViewById<ImageView>(R.id.ivKsShared)!!

val Activity.ivWxShared: ImageView
    get() = findViewById<ImageView>(R.id.ivWxShared)!!

val Activity.llMain: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llMain)!!

val Activity.llSave: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llSave)!!
