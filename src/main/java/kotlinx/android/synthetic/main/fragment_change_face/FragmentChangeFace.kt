// The views of res/layout/fragment_change_face.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.fragment_change_face

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalritro.pipi.wallpaper.R

/**
 * requireView() throws IllegalStateException before onCreateView returns a view or after
 * onDestroyView.
 */
val Fragment.imgGrantVip: ImageView
    get() = requireView().findViewById<ImageView>(R.id.imgGrantVip)!!

val Fragment.imgTag: ImageView
    get() = requireView().findViewById<ImageView>(R.id.imgTag)!!
