// Stand-in for BRV's DefaultDecoration (com.drake.brv, not served): leaves a gap of the given size
// between items along its orientation, none after the last column or row.
package com.drake.brv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    private var size = 0

    fun setDivider(width: Int) {
        size = width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val manager = parent.layoutManager
        val span = (manager as? GridLayoutManager)?.spanCount ?: 1
        val listHorizontal = (manager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        // Items of one line share position / span; gaps along the list's axis fall between lines,
        // gaps across it between the items of a line.
        val alongList = (orientation == DividerOrientation.HORIZONTAL) == listHorizontal
        val gap = if (alongList) position / span < (state.itemCount - 1) / span else position % span != span - 1
        if (!gap) return
        if (orientation == DividerOrientation.HORIZONTAL) outRect.right = size else outRect.bottom = size
    }
}
