/*
 * Shows categories as tappable items in a flow layout inside a full-size overlay. Tapping an item
 * marks it selected, reports its index to the listener and hides the overlay. Tapping the
 * background or the close icon only hides it. Inflation and click wiring run in a posted runnable,
 * so setTabs keeps re-posting itself until the list view exists.
 */
package com.dalritro.pipi.wallpaper.home.elment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.children

import com.nex3z.flowlayout.FlowLayout
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

import unnamed.CategorySelectListener

class CategoryPopLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private val tabs: ArrayList<CategoryBean> = arrayListOf()
    /**
     * Index of the last accepted selection; it changes only when setSelectedPosition gets an index
     * inside the current item count.
     */
    var position: Int = 0

    var onSelectListener: CategorySelectListener? = null

    init {
        // Layout inflation and listeners are deferred until the view is posted
        post {
            inflateLayout()
            setupOutsideClick()
            setupCloseButton()
        }
    }

    private fun inflateLayout() {
        inflate(context, R.layout.layout_home_category_pop_list, this)
    }

    private fun setupOutsideClick() {
        setOnClickListener {
            pressHidden()
        }
    }

    private fun setupCloseButton() {
        findViewById<ImageView>(R.id.imgHomeCategoryClose).setOnClickListener {
            pressHidden()
        }
    }

    private fun pressHidden() {
        visibility = GONE
    }

    private fun selectAndDismiss(i: Int) {
        // The selection is applied before the listener runs, so a listener reading position
        // already sees the new index.
        setSelectedPosition(i)
        onSelectListener?.onSelect(i)
        visibility = GONE
    }

    fun setTabs(data: ArrayList<CategoryBean>) {
        // Before the posted inflation has run, the tabs wait for it.
        if (findViewById<FlowLayout>(R.id.listHomeCategoryPop) == null) {
            post { setTabs(data) }
            return
        }
        tabs.clear()
        tabs.addAll(data)
        // Old items are removed first, so calling setTabs again replaces the list instead of
        // appending to it.
        findViewById<FlowLayout>(R.id.listHomeCategoryPop)
            .removeAllViews()
        // Each click handler captures its own index, so tapping the fourth item calls
        // selectAndDismiss(3).
        data.forEachIndexed { index, categoryBean ->
            val item = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_home_category_pop_list,
                    findViewById(R.id.listHomeCategoryPop),
                    false
                )
            // Passing the flow layout as parent with attachToRoot false gives the item the right
            // layout params, while the addView below does the actual attaching.
            item.setOnClickListener {
                selectAndDismiss(index)
            }
            item.findViewById<TextView>(R.id.tvHomeCategoryListItem)
                .setText(categoryBean.categoryName)
            // Only the first item shows the hot icon; the others keep whatever the item layout
            // defines.
            if (index == 0) {
                item.findViewById<ImageView>(R.id.imgHomeCategoryListItem)
                    .setImageResource(R.mipmap.ic_home_tab_hot)
                item.findViewById<ImageView>(R.id.imgHomeCategoryListItem).visibility =
                    VISIBLE
            }
            findViewById<FlowLayout>(R.id.listHomeCategoryPop)
                .addView(item)
        }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun setSelectedPosition(position: Int) = apply {
        // Before inflation the list is null, so the count falls back to 0 and every call is
        // ignored; with 5 items, index 5 is rejected and 4 is accepted.
        if (position < 0 || position >= (findViewById<FlowLayout>(R.id.listHomeCategoryPop)?.childCount ?: 0))  return@apply
        this.position = position
        // Clearing every child first leaves exactly one item selected.
        findViewById<FlowLayout>(R.id.listHomeCategoryPop).children.forEach {
            it.isSelected = false
        }
        findViewById<FlowLayout>(R.id.listHomeCategoryPop).getChildAt(position).isSelected = true
    }

    fun withOnSelectListener(listener: CategorySelectListener) = apply {
        onSelectListener = listener
    }

}
