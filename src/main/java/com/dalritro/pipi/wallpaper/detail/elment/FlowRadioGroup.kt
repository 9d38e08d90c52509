/*
 * Lays out the radio buttons in rows that wrap, instead of RadioGroup's single line. onMeasure and
 * onLayout walk the visible children in the same order with the same wrap rule, so each child
 * lands in the row its size was counted in. onLayout uses the sizes stored by onMeasure. Gone
 * children take no space.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * 自动换行的单选框组：单选框从左到右排列，一行放不下时换到下一行
 */
class FlowRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is the room for children inside the padding, taken from the spec size whatever its
        // mode.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Margins are added separately below. The MarginLayoutParams cast holds because
            // RadioGroup's layout params extend it.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The x > 0 test keeps a child wider than the row on its own row instead of leaving an
            // empty row before it. For example, with maxWidth 300 and widths 120, 120 and 120, the
            // third child wraps because 240 + 120 > 300.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            rowHeight = maxOf(rowHeight, h)
            // The reported width is the widest row seen so far.
            width = maxOf(width, x)
        }
        // The last row is only added after the loop. For example, rows of height 40 and 50 give 90
        // plus the padding.
        height += rowHeight + paddingTop + paddingBottom
        // resolveSize fits each wanted size to the parent's limit, for example capping it at the
        // spec size under AT_MOST.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(maxOf(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The right edge is in this view's own coordinates. Starting x at paddingLeft makes the
        // wrap test match onMeasure's maxWidth.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // Same break rule as in onMeasure, shifted by paddingLeft.
            if (x > paddingLeft && x + w > maxRight) {
                y += rowHeight
                x = paddingLeft
                rowHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            // The child sits inside its margins, and the next child starts after this one's right
            // margin.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }
}
