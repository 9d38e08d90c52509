/*
 * A transparent rounded rectangle with 10dp corners, with a 2dp white stroke only when built as
 * selected; the selection is fixed at construction.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * 选中框：选中时是圆角描边，未选中时透明
 */
class SelectionDrawable(selected: Boolean) : GradientDrawable() {
    init {
        cornerRadius = DensityUtils.dpToPx(10f)
        setColor(Color.TRANSPARENT)
        if (selected) setStroke(DensityUtils.dp2px(2f), Color.WHITE)
    }
}
