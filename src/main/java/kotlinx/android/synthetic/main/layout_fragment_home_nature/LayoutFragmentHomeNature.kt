// The views of res/layout/layout_fragment_home_nature.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.layout_fragment_home_nature

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.R

/**
 * This throws unless the fragment's view exists and contains rvList.
 */
val Fragment.rvList: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvList)!!
