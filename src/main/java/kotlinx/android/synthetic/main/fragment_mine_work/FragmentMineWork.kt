// The views of res/layout/fragment_mine_work.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.fragment_mine_work

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/**
 * These use the same ids as the activity_mine_style properties but search only the fragment's own
 * view.
 */
val Fragment.clEmpty: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.clEmpty)!!

val Fragment.rvWork: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvWork)!!

val Fragment.tvDelete: TextView
    get() = requireView().findViewById<TextView>(R.id.tvDelete)!!

val Fragment.tvEmpty: TextView
    get() = requireView().findViewById<TextView>(R.id.tvEmpty)!!
