/*
 * Draws a translucent full-width track and a white fill whose width follows progress. The fill is
 * driven by time, not by the launch steps: the animator runs from 0 to 1 over 3 seconds, starting
 * when the view is attached. It is cancelled on detach so that it stops invalidating a view that
 * is gone.
 */
package com.dalritro.pipi.wallpaper.launcher.elment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The launch screen's progress bar: a rounded track whose fill runs across while the launch chain works. */
class LaunchProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 255, 255, 255) }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()
    /**
     * A fraction of the width, from 0 to 1.
     */
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 3000L
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the height gives both shapes rounded, pill-shaped ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, track)
        // Reuses rect with only its right edge changed: with a width of 300 and progress 0.4, the
        // fill ends at 120.
        rect.right = width * progress
        canvas.drawRoundRect(rect, radius, radius, fill)
    }
}
