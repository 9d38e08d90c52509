/*
 * Binds sticker thumbnails into a list and highlights one item by its position. convert compares
 * each holder's layout position with selectedPosition to pick a background. updateSelectedPosition
 * stores the new index and rebinds every item, which also clears the old highlight.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean

import unnamed.ImageLoader2
import unnamed.LoadMoreAdapter

class ImgStickerImageAdapter : BaseQuickAdapter<ImgStickerBean, BaseViewHolder>(R.layout.item_img_sticker_detail_image),
    LoadMoreAdapter {
    /**
     * Starts at 0, so the first item is highlighted, and an index outside the list highlights
     * nothing.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ImgStickerBean) {
        if (holder.layoutPosition == selectedPosition)
            holder.itemView.setBackgroundResource(R.drawable.bg_item_img_sticker_select)
        else holder.itemView.setBackgroundResource(R.color.transparent)
        val iv = holder.itemView.findViewById<ImageView>(R.id.ivCover)
        ImageLoader2.load(iv, item.thumbUrl?:"")
    }

    /**
     * 修改被选项索引
     */
    fun updateSelectedPosition(newValue: Int) {
        this.selectedPosition = newValue
        notifyDataSetChanged()
    }

}
