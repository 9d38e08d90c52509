/*
 * Two flags keep the tab and list listeners from driving each other. scrollingFromTab mutes
 * list-to-tab syncing until a tab-started scroll goes idle. selectingFromList keeps a list-driven
 * tab change from scrolling back. attach rebuilds every tab and the per-tab type table from the
 * callback, then registers both listeners.
 */
package com.pphappy.show.shelf.widget.tablayoutmediator2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * Links a TabLayout to a RecyclerView of grouped items: each tab stands for the item types its
 * callback returns. Selecting a tab scrolls the list to the first item of those types; scrolling
 * the list selects the tab of the first visible item. Items before tabOffset belong to no tab but
 * count as the first tab's.
 */
class TabLayoutMediator2(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val tabCount: Int,
    private val tabOffset: Int = 0,
    private val smoothScroll: Boolean = true,
    private val callback: OnConfigureTabCallback
) {

    interface OnConfigureTabCallback {
        /** Configures the tab at position and returns the item types it stands for. */
        fun onConfigureTab(tab: TabLayout.Tab, position: Int): IntArray
    }

    /**
     * Indexed by tab position; each entry holds the view types returned for that tab.
     */
    private val tabTypes = ArrayList<IntArray>()
    private var scrollingFromTab = false
    private var selectingFromList = false

    fun attach() {
        tabLayout.removeAllTabs()
        tabTypes.clear()
        for (i in 0 until tabCount) {
            val tab = tabLayout.newTab()
            tabTypes.add(callback.onConfigureTab(tab, i))
            // Only tab 0 starts selected.
            tabLayout.addTab(tab, i == 0)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!selectingFromList) scrollToTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Tapping the current tab scrolls back to its first item.
            override fun onTabReselected(tab: TabLayout.Tab) = scrollToTab(tab.position)
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Cleared only when scrolling stops, so a smooth scroll leaves the tab fixed all
                // the way to its target.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) scrollingFromTab = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!scrollingFromTab) selectTabOfFirstVisible()
            }
        })
    }

    private fun scrollToTab(position: Int) {
        val adapter = recyclerView.adapter ?: return
        val types = tabTypes.getOrNull(position) ?: return
        // Tab 0 goes to position 0, so items before tabOffset show too; other tabs search from
        // tabOffset. For example, types {2,3} over view types [0,1,1,2,3] with offset 1 give
        // position 3. If no item matches, nothing scrolls.
        val target = if (position == 0) 0
        else (tabOffset until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) in types } ?: return
        scrollingFromTab = true
        val manager = recyclerView.layoutManager as? LinearLayoutManager
        if (smoothScroll && manager != null) {
            manager.startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
                // SNAP_TO_START lines the target up with the start edge instead of stopping as
                // soon as it becomes visible.
                override fun getHorizontalSnapPreference() = SNAP_TO_START
                override fun getVerticalSnapPreference() = SNAP_TO_START
            }.apply { targetPosition = target })
        } else {
            // scrollToPositionWithOffset returns Unit, so the elvis branch runs only when there is
            // no LinearLayoutManager.
            manager?.scrollToPositionWithOffset(target, 0) ?: recyclerView.scrollToPosition(target)
            // An instant jump does not pass through the scroll states, so the flag is reset here
            // rather than on idle.
            scrollingFromTab = false
        }
    }

    private fun selectTabOfFirstVisible() {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val adapter = recyclerView.adapter ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // The first tab whose types include the item's view type wins; -1 leaves the selection
        // alone.
        val index = if (first < tabOffset) 0 else tabTypes.indexOfFirst { adapter.getItemViewType(first) in it }
        if (index >= 0 && index != tabLayout.selectedTabPosition) {
            // Set around selectTab so that onTabSelected does not start a scroll back to that
            // tab's first item.
            selectingFromList = true
            tabLayout.selectTab(tabLayout.getTabAt(index))
            selectingFromList = false
        }
    }
}
