// The views of res/layout/act_first_make_guide_video_face_change.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.act_first_make_guide_video_face_change

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalritro.pipi.wallpaper.R
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * These need setContentView with this layout first. Without it, findViewById returns null and !!
 * throws.
 */
val Activity.imgFinger: ImageView
    get() = findViewById<ImageView>(R.id.imgFinger)!!

val Activity.rlBack: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.rlBack)!!

/**
 * The property is named surfaceView but is typed StyledPlayerView, so the layout must declare that
 * class or the cast fails.
 */
val Activity.surfaceView: StyledPlayerView
    get() = findViewById<StyledPlayerView>(R.id.surfaceView)!!

val Activity.tvMake: TextView
    get() = findViewById<TextView>(R.id.tvMake)!!
