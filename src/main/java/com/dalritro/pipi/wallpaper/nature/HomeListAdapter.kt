/*
 * Binds each NatureItem to one grid cell of item_nature_home_list_1, loading its imageRes into
 * ivIcon through ImageLoader3 and showing its name in the title.
 */
package com.dalritro.pipi.wallpaper.nature

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalritro.pipi.wallpaper.R
import unnamed.ImageLoader3
import unnamed.NatureItem

class HomeListAdapter : BaseQuickAdapter<NatureItem, BaseViewHolder>(
	R.layout.item_nature_home_list_1
) {

	override fun convert(holder: BaseViewHolder, t: NatureItem) {
		// If either view is missing, binding ends silently and leaves a recycled cell unchanged.
		val ivIcon = holder.getViewOrNull<ImageView>(R.id.ivIcon) ?: return
		val tvName = holder.getViewOrNull<TextView>(com.dalritro.pipi.wallpaper.utils.R.id.tvTitle) ?: return
		ImageLoader3.with(context).load(t.imageRes).into(ivIcon)
		tvName.text = t.name
	}
}
