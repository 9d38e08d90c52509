/*
 * Reports each loaded item's data once, when the item first becomes fully visible in a
 * RecyclerView that uses a LinearLayoutManager. onScrolled and scheduleRefresh run the same scan
 * over the first-to-last visible positions. Subclasses supply the count, the data and the
 * callbacks. The exposedItems set carries over between scans and removes duplicates by data
 * equality until resetExposure clears it.
 */
package com.dalritro.pipi.wallpaper.home

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.HashSet

/**
 * 列表滚动中上报可见的条目数据
 */
abstract class ItemExposureOnScrollListener<T> : RecyclerView.OnScrollListener() {

    /**
     * 已被曝光的item
     */
    private val exposedItems = HashSet<T>()

    /**
     * @param position item下标
     * @return [Pair.first]表示是否[position]处的item数据已经加载了。[Pair.second]当前下标对应的item信息，当[Pair.first]
     * 是false或者[Pair.second]是null不会计入或者上报曝光
     */
    abstract fun getExposureInfo(position: Int): Pair<Boolean, T?>

    /**
     * @param data 已经加载的item信息
     */
    abstract fun onItemExposed(position: Int, data: T)

    /**
     * 每个完全可见的位置在检查曝光时都会回调一次
     */
    open fun onItemChecked(position: Int) {
    }

    /**
     * Positions at or past this count are skipped, so a visible range left over from a shrunken
     * data set is not queried.
     */
    abstract fun getItemCount(): Int

    /**
     * 可见区域高度不小于item高度时，视为item完全可见
     */
    private fun isItemVisible(position: Int, rv: RecyclerView, lm: LinearLayoutManager): Boolean {
        // A position with no laid-out view counts as not visible.
        val itemView = lm.findViewByPosition(position) ?: return false
        val rect = Rect()
        // For example, a 300px-tall item with only 200px on screen fails the check. Width is never
        // compared.
        val visible = itemView.getGlobalVisibleRect(rect)
        val visibleHeight = rect.bottom - rect.top
        return visible && visibleHeight >= itemView.height
    }

    /**
     * 刷新曝光信息
     */
    private fun refreshItemExposure(recyclerView: RecyclerView) {
        // With any other layout manager nothing is scanned or reported.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val start = layoutManager.findFirstVisibleItemPosition()
        val end = layoutManager.findLastVisibleItemPosition()

        (start..end)
            .asSequence()
            .filter { it < getItemCount() }
            .filter { isItemVisible(it, recyclerView, layoutManager) }
            .forEach { position ->
                val (exposed, data) = getExposureInfo(position)
                // Runs before the loaded and duplicate checks, so every fully visible position is
                // reported on every scan.
                onItemChecked(position)

                // Duplicates are judged by the data's equals/hashCode, so two positions holding
                // equal data are reported only once.
                if (!exposed || data == null || exposedItems.contains(data))
                    return@forEach

                onItemExposed(position, data)
                exposedItems.add(data)
            }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        refreshItemExposure(rv)
    }

    /**
     * 重置曝光信息
     */
    fun resetExposure() {
        // After clearing, the next scan reports the visible items again.
        exposedItems.clear()
    }

    /**
     * 约一帧（16ms）后刷新曝光信息
     */
    fun scheduleRefresh(rv: RecyclerView) {
        // Runs the scan after pending layout, which covers cases where no scroll event fires, such
        // as a data change.
        rv.postDelayed({
            refreshItemExposure(rv)
        }, 16)
    }
}
