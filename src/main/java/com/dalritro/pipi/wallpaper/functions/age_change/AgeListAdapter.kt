/*
 * Displays a selectable list of age options in two row layouts, with type 1 rows showing an icon
 * and a description. Every row, of either type, is highlighted when its position equals
 * selectedPosition.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.StringDecoder

/**
 * Starts with no data, so items must be supplied later. Each item's itemType picks the layout that
 * is registered in init.
 */
class AgeListAdapter:BaseMultiItemQuickAdapter<AgeChangeBean,BaseViewHolder>(null){
    init {
        addItemType(0, R.layout.item_age_list_adapter_0)
        addItemType(1, R.layout.item_age_list_adapter)
    }

    /**
     * A plain field with no setter logic, so changing it only affects rows bound afterwards. The
     * caller has to trigger a rebind. At 0, the first row starts highlighted.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: AgeChangeBean) {
        val layoutPosition = holder.layoutPosition

        if(item.itemType == 1){
            holder.itemView.findViewById<ImageView>(R.id.imgPhoto).setImageResource(item.icon)
            holder.itemView.findViewById<TextView>(R.id.tvInfo).text = item.des
        }

        // This runs for type 0 rows too, so that layout must also contain tvInfo and imgSelect.
        if(layoutPosition == selectedPosition){
            holder.itemView.findViewById<TextView>(R.id.tvInfo).setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_888888))
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tvInfo).setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.transparent))
            holder.itemView.findViewById<ImageView>(R.id.imgSelect).visibility = View.GONE
        }
    }

}
