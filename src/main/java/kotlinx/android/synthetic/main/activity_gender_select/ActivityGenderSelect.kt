// The views of res/layout/activity_gender_select.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.activity_gender_select

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R

/**
 * imgBoy and imgGirl are RadioButtons; a layout giving them another view type makes this cast
 * fail.
 */
val Activity.imgBoy: RadioButton
    get() = findViewById<RadioButton>(R.id.imgBoy)!!

val Activity.imgGirl: RadioButton
    get() = findViewById<RadioButton>(R.id.imgGirl)!!

val Activity.tvEntrance: TextView
    get() = findViewById<TextView>(R.id.tvEntrance)!!

val Activity.tvPass: TextView
    get() = findViewById<TextView>(R.id.tvPass)!!
