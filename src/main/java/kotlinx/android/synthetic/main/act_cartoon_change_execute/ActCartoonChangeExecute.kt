// The views of res/layout/act_cartoon_change_execute.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.act_cartoon_change_execute

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/**
 * Each access runs findViewById again and caches nothing. The !! throws NullPointerException when
 * the current content view has no such id.
 */
val Activity.btSave: TextView
    get() = findViewById<TextView>(R.id.btSave)!!

val Activity.cartoonList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.cartoonList)!!

val Activity.imgPreView: ImageView
    get() = findViewById<ImageView>(R.id.imgPreView)!!

val Activity.ivClose: ImageView
    get() = findViewById<ImageView>(R.id.ivClose)!!
