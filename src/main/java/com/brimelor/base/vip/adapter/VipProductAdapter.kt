package com.brimelor.base.vip.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brimelor.base.vip.bean.VipProductBean
import com.dalritro.pipi.wallpaper.base.R
import unnamed.StringDecoder

class VipProductAdapter : BaseVipProductAdapter(R.layout.item_vip_list) {
    /**
     * Selection is compared with layoutPosition, so a change of selectedIndex needs a rebind to
     * move the highlight.
     */
    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        val iv = holder.itemView
        val pos = holder.layoutPosition

        holder.itemView.findViewById<TextView>(R.id.tvTime).text = "${item.showGoodsName}"
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = "${item.showAmount}"
        val tvOriginPrice=holder.itemView.findViewById<TextView>(R.id.tvOriginPrice)
        // The strike-through flag is only added and never cleared, so a recycled view keeps it;
        // with empty text the leftover flag shows nothing.
        if( !TextUtils.isEmpty(item.originAmountDoc)){
            tvOriginPrice.paintFlags= tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginPrice.text=item.originAmountDoc
        }else{
            tvOriginPrice.text=""
        }
        // The tag is shown only on the selected item, and unselected rows hide it so recycled
        // views drop a stale tag.
        if (selectedIndex == pos) {
            val tag = item.showDoc
            if (!TextUtils.isEmpty(tag)) {
                holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvTag).text = tag
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            }
            // Selected and unselected rows set the same two views and the background, so every
            // recycled view is fully reset.
            iv.findViewById<ConstraintLayout>(R.id.root).findViewById<TextView>(R.id.tvPre)
                .setTextColor(
                    iv.context.getColor(
                        com.dalritro.pipi.wallpaper.R.color.res_indicator
                    )
                )
            iv.findViewById<ConstraintLayout>(R.id.root).findViewById<TextView>(R.id.tvPrice)
                .setTextColor(
                    iv.context.getColor(
                        com.dalritro.pipi.wallpaper.R.color.res_indicator
                    )
                )
            iv.findViewById<ConstraintLayout>(R.id.root)
                .setBackgroundResource(R.drawable.bg_vip_product_item_sel)
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvTag).visibility = View.GONE
            iv.findViewById<ConstraintLayout>(R.id.root).findViewById<TextView>(R.id.tvPre)
                .setTextColor(
                    iv.context.getColor(
                        com.dalritro.pipi.wallpaper.R.color.color_888888
                    )
                )
            iv.findViewById<ConstraintLayout>(R.id.root).findViewById<TextView>(R.id.tvPrice)
                .setTextColor(
                    iv.context.getColor(
                        com.dalritro.pipi.wallpaper.R.color.color_888888
                    )
                )
            iv.findViewById<ConstraintLayout>(R.id.root)
                .setBackgroundResource(R.drawable.bg_vip_product_item_un_sel)
        }
    }
}
