package com.dalritro.pipi.wallpaper.functions.art_filter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.ArtFilterItem

class ArtFilterListAdapter : BaseMultiItemQuickAdapter<ArtFilterItem, BaseViewHolder>(null) {
    var selectedPosition = 0

    init {
        addItemType(0, R.layout.item_art_filter_0)
        addItemType(1, R.layout.item_art_filter_1)
        addItemType(2, R.layout.item_art_filter_1)
        addItemType(3, R.layout.item_art_filter_1)
        addItemType(4, R.layout.item_art_filter_1)
    }

    override fun convert(helper: BaseViewHolder, item: ArtFilterItem) {
        val position = helper.layoutPosition //当前条目位置

        if (item.itemType != 0) {
            helper.itemView.findViewById<ImageView>(R.id.imgPhoto).setImageResource(item.imageRes)
            helper.itemView.findViewById<TextView>(R.id.tvInfo).text = item.info
        }


        if (position == selectedPosition) {
            //选中图标
            helper.itemView.findViewById<View>(R.id.imgSelect).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.imgSelect2).visibility = View.VISIBLE
        } else {
            //未选中图标
            helper.itemView.findViewById<View>(R.id.imgSelect).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.imgSelect2).visibility = View.GONE
        }
    }
}
