// The views of res/layout/layout_fragment_mine_nature.xml as the
// kotlinx.android.synthetic properties the importing files use, looked up by id.
package kotlinx.android.synthetic.main.layout_fragment_mine_nature

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brimelor.wallpaper.base.custom.CaseNumberTextView
import com.dalritro.pipi.wallpaper.R

/**
 * Reads work only while the fragment has a view: requireView throws IllegalStateException
 * otherwise, and !! throws NullPointerException when the id is not in that view.
 */
val Fragment.appCodeView: CaseNumberTextView
    get() = requireView().findViewById<CaseNumberTextView>(R.id.appCodeView)!!

val Fragment.clAgreement: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.clAgreement)!!

val Fragment.clPrivacy: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.clPrivacy)!!

/**
 * No value is cached; each read repeats the search of the view tree.
 */
val Fragment.clSetting: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.clSetting)!!
