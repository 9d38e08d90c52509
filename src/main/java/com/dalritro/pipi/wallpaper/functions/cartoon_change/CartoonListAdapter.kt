/*
 * Renders CartoonChangeBean rows in two layouts chosen by itemType and shows the select mark on
 * the row whose layout position equals selectedPosition.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R

class CartoonListAdapter : BaseMultiItemQuickAdapter<CartoonChangeBean, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_cartoon_list_adapter_0)
        addItemType(1, R.layout.item_cartoon_list_adapter)
    }

    /**
     * A plain field, so changing it redraws nothing; the mark moves only when rows are bound
     * again.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: CartoonChangeBean) {
        val position = holder.layoutPosition

        // Type 0 rows get no image and use their layout as is.
        if (item.itemType == 1) {
            val imgPhoto = holder.itemView.findViewById<ImageView>(R.id.imgPhoto)
            imgPhoto.setImageResource(item.icon)
        }

        if (position == selectedPosition) {
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.GONE
        }
    }
}
