// The views of res/layout/layout_fragment_home.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.layout_fragment_home

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.google.android.material.tabs.TabLayout

/**
 * Each property calls requireView, which throws IllegalStateException outside the fragment's view
 * lifecycle, then searches that view tree by id on every read without caching.
 */
val Fragment.categoryPopLayout: CategoryPopLayout
    get() = requireView().findViewById<CategoryPopLayout>(R.id.categoryPopLayout)!!

val Fragment.clNoNetRoot: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.clNoNetRoot)!!

val Fragment.imgHomeMore: ImageView
    get() = requireView().findViewById<ImageView>(R.id.imgHomeMore)!!

/**
 * If the id is absent from the inflated layout, findViewById yields null and !! turns it into a
 * NullPointerException at the caller.
 */
val Fragment.tbHome: TabLayout
    get() = requireView().findViewById<TabLayout>(R.id.tbHome)!!

val Fragment.vpHome: ViewPager2
    get() = requireView().findViewById<ViewPager2>(R.id.vpHome)!!
