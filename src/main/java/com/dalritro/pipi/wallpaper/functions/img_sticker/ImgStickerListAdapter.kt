/*
 * Binds each ImgStickerBean to the item_list_img_sticker layout by loading its thumbnail into
 * ivCover through ImageLoader2. Both sticker fragments in this package drive its load-more paging.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import unnamed.ImageLoader2
import unnamed.LoadMoreAdapter

class ImgStickerListAdapter : BaseQuickAdapter<ImgStickerBean, BaseViewHolder>(R.layout.item_list_img_sticker), LoadMoreAdapter {

    override fun convert(holder: BaseViewHolder, sticker: ImgStickerBean) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivCover)
        // A null thumbUrl is passed as an empty string, so loadImage always receives a non-null
        // value.
        val url = sticker.thumbUrl ?: ""
        ImageLoader2.loadImage(imageView, url)
    }
}
