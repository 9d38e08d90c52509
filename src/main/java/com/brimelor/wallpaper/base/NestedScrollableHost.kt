/*
 * Wraps a single scrollable child inside a ViewPager2 page and decides, event by event, whether
 * the pager may take the gesture. onInterceptTouchEvent runs updateParentIntercept on every event
 * before normal handling. That method finds the nearest ViewPager2 ancestor, records the down
 * position, and on each move compares the distance from that point against the touch slop to
 * either block or release interception by the ancestors.
 */
package com.brimelor.wallpaper.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    /**
     * Position of the last ACTION_DOWN; moves do not update it, so deltas are measured from the
     * start of the gesture.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) scrolls the content back toward its
        // start, so it is checked with direction -1.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2's horizontal and vertical orientation values.
            0 -> child?.canScrollHorizontally(direction) == true
            1 -> child?.canScrollVertically(direction) == true
            else -> throw IllegalArgumentException()
        }
    }

    // Keeps the parent ViewPager2 from intercepting while the child can still scroll the same way.
    private fun updateParentIntercept(event: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // A child that cannot scroll either way leaves interception entirely to the pager.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            lastTouchX = event.x
            lastTouchY = event.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val deltaX = event.x - lastTouchX
            val deltaY = event.y - lastTouchY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // Movement along the pager's axis is halved, e.g. a horizontal pager with dx 20 and dy
            // 5 gives 10 and 5, so with a slop of 8 the move counts and is treated as horizontal.
            val scaledDeltaX = abs(deltaX) * (if (isVpHorizontal) 0.5f else 1f)
            val scaledDeltaY = abs(deltaY) * (if (isVpHorizontal) 1f else 0.5f)
            if (scaledDeltaX > touchSlop || scaledDeltaY > touchSlop) {
                // True when the move is mostly across the pager's axis, and then interception is
                // allowed again.
                if (isVpHorizontal == (scaledDeltaY > scaledDeltaX)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis the child keeps the gesture only while it can still
                    // scroll that way; at its edge the pager may take over.
                    if (canChildScroll(orientation, if (isVpHorizontal) deltaX else deltaY)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
