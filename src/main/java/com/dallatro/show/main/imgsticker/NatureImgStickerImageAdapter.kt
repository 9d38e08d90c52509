package com.dallatro.show.main.imgsticker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dallatro.show.R
import com.dallatro.show.databinding.ItemNatureImgStickerDetailImageBinding
import unnamed.ImageLoader2
import unnamed.LoadMoreAdapter

class NatureImgStickerImageAdapter : BaseQuickAdapter<NatureImgStickerBean, BaseViewHolder>(
    R.layout.item_nature_img_sticker_detail_image
), LoadMoreAdapter {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NatureImgStickerBean) {
        val position = holder.layoutPosition
        val binding = ItemNatureImgStickerDetailImageBinding.bind(holder.itemView)

        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(
                R.drawable.bg_nature_item_img_sticker_select
            )
        } else {
            holder.itemView.setBackgroundResource(
                R.drawable.bg_nature_item_img_sticker_unselect
            )
        }

        ImageLoader2.loadResource(binding.ivCover, item.resId, 0)
    }
}
