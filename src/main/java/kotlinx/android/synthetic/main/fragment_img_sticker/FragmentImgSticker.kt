// The views of res/layout/fragment_img_sticker.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.fragment_img_sticker

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.elment.MinAbleTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * requireView throws IllegalStateException when read before onCreateView has returned a view or
 * after the view is destroyed, so use these only while the view exists.
 */
val Fragment.ivBanner: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ivBanner)!!

val Fragment.srlImgSticker: SmartRefreshLayout
    get() = requireView().findViewById<SmartRefreshLayout>(R.id.srlImgSticker)!!

/**
 * The lookup runs on each read; a missing id ends in a NullPointerException from !!.
 */
val Fragment.tbCategory: MinAbleTabLayout
    get() = requireView().findViewById<MinAbleTabLayout>(R.id.tbCategory)!!

val Fragment.vpCategory: ViewPager2
    get() = requireView().findViewById<ViewPager2>(R.id.vpCategory)!!
