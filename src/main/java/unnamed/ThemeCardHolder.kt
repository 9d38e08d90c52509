/*
 * Wraps an ad item's media view in a new FrameLayout card and lets the item bind to it; a null
 * item yields an empty card.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 主题列表里的广告卡片
 */
class ThemeCardHolder(private val context: Context, private val parent: ViewGroup) : BidListener() {
    override fun bind(item: AdItem2<*>?): View {
        val card = FrameLayout(context)
        // A media view that already has a parent is not added, since a view can have only one
        // parent and addView would throw.
        item?.mediaView?.let { if (it.parent == null) card.addView(it) }
        item?.bindView(parent, card)
        return card
    }
}
