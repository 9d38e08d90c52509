/*
 * Draws a filled white circle centred in the view, with a radius of half the shorter side. Clicks
 * reach the listener only while capture is enabled.
 */
package com.luck.lib.camerax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 拍照按钮：可拍照时点击回调 onCapture
 */
class CameraButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface CaptureListener {
        fun onCapture()
    }

    private var listener: CaptureListener? = null
    private var captureEnabled = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        setOnClickListener { if (captureEnabled) listener?.onCapture() }
    }

    fun setButtonCaptureEnabled(enabled: Boolean) {
        captureEnabled = enabled
    }

    fun setListener(listener: CaptureListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        // A 200 by 120 view gives centre (100, 60) and radius 60, so the circle touches the top
        // and bottom edges.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
