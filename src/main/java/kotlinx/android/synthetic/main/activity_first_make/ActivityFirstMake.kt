// The views of res/layout/activity_first_make.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.activity_first_make

import android.app.Activity
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * This needs setContentView with this layout first; otherwise findViewById returns null and !!
 * throws.
 */
val Activity.playerView: StyledPlayerView
    get() = findViewById<StyledPlayerView>(R.id.playerView)!!

val Activity.tvMake: TextView
    get() = findViewById<TextView>(R.id.tvMake)!!

val Activity.tvPass: TextView
    get() = findViewById<TextView>(R.id.tvPass)!!
