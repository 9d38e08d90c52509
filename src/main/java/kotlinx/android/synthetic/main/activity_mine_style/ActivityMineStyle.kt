// The views of res/layout/activity_mine_style.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.activity_mine_style

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/**
 * Every property repeats findViewById on each read; nothing is cached, so the view returned
 * reflects the activity's content view at that moment.
 */
val Activity.clEmpty: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.clEmpty)!!

val Activity.ivClose: ImageView
    get() = findViewById<ImageView>(R.id.ivClose)!!

/**
 * Before setContentView, or with a layout lacking this id, the lookup returns null and the !!
 * throws a NullPointerException rather than yielding null.
 */
val Activity.rvWork: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvWork)!!

val Activity.tvDelete: TextView
    get() = findViewById<TextView>(R.id.tvDelete)!!

val Activity.tvEdit: TextView
    get() = findViewById<TextView>(R.id.tvEdit)!!

val Activity.tvEmpty: TextView
    get() = findViewById<TextView>(R.id.tvEmpty)!!

val Activity.tvTitle: TextView
    get() = findViewById<TextView>(R.id.tvTitle)!!
