/*
 * Tracks which list items have been fully shown and reports each item key once through a callback.
 * attach stores the host and callback and registers a scroll listener on the host's RecyclerView.
 * Whenever scrolling settles, reportExposedItems walks the completely visible positions, asks the
 * host for each key, records new non-empty keys in exposedIds and then invokes the callback.
 * Recorded ids persist across scrolls until clearExposedIds is called, so a reload that should
 * report items again needs that call first.
 */
package com.brimelor.wallpaper.base

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ListHost
import unnamed.StringDecoder

class ListDataEventHelper {
    var host: ListHost? = null
    /**
     * Keys already reported, checked with a linear contains; a key stays suppressed until
     * clearExposedIds.
     */
    var exposedIds = ArrayList<String>()
    var eventCallback: (EventBean) -> Unit = {}

    fun attach(host: ListHost, eventCallback: (EventBean) -> Unit) {
        this.host = host
        this.eventCallback = eventCallback
        host.recyclerView?.addOnScrollListener(scrollListener)
    }

    fun detach() {
        host?.recyclerView?.removeOnScrollListener(scrollListener)
    }

    // Reports every completely visible item once, skipping ids already reported or empty.
    fun reportExposedItems() {
        try {
            val layoutManager = host?.recyclerView?.layoutManager
            // Only LinearLayoutManager and its subclasses such as GridLayoutManager offer the
            // visible-range queries; any other layout manager reports nothing.
            if (layoutManager is LinearLayoutManager) {
                val firstCompletelyVisibleItemPosition=
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition=
                    layoutManager.findLastCompletelyVisibleItemPosition()
                for (i in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                    // A null host or null key becomes an empty string and is then skipped by the
                    // check below.
                    val key = host?.getItemKey(i) ?: ""
                    if (!exposedIds.contains(key) && !TextUtils.isEmpty(key)) {
                        exposedIds.add(key)
                        eventCallback.invoke(
                            EventBean(key)
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // An exception ends this pass only; ids added before it stay recorded and are not
            // reported again.
            e.printStackTrace()
        }
    }

    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reporting only once scrolling stops keeps items that just pass through the viewport
            // during a fling from being counted.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportExposedItems()
            }
        }
    }

    fun clearExposedIds() {
        exposedIds.clear()
    }

    @Keep
    data class EventBean(var beanId:String) {
        override fun toString(): String {
            return StringDecoder.decode("ckRTXUd7VVVWH1BTUl1wVAk=") + beanId + ")"
        }
    }

}
