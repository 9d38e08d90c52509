/*
 * Draws a white outline over each detected face on the photo and lets a tap pick one of them.
 * faceRects maps the detection boxes from image pixels into view coordinates, onDraw strokes them,
 * and onTouchEvent hit-tests the same rectangles. The first entry of faceInfos is treated as the
 * selected face and drawn with the thicker paint. Selecting rearranges the response's own list, so
 * any holder of that response sees the new order.
 */
package com.dalritro.pipi.wallpaper.elements

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.brimelor.base.tc.DetectResponse

/**
 * 显示照片并框出检测到的人脸。点一张脸即选中它：选中的脸排到检测结果的第一个，
 * 制作时用的就是它；选中的框加粗。
 */
class FaceSelectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var detectResponse: DetectResponse? = null
    private val density = resources.displayMetrics.density
    private val facePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 1.5f * density
    }
    /**
     * Copies the style, colour and antialiasing of facePaint; only the stroke width differs, 3dp
     * against 1.5dp.
     */
    private val selectedPaint = Paint(facePaint).apply { strokeWidth = 3f * density }

    fun setDetectResponse(response: DetectResponse?) {
        detectResponse = response
        invalidate()
    }

    /** 人脸框换算到控件上的位置，照片按控件大小拉伸显示 */
    private fun faceRects(): List<RectF> {
        val response = detectResponse ?: return emptyList()
        // Guards the two divisions below against a zero or negative image size.
        if (response.imageWidth <= 0 || response.imageHeight <= 0) return emptyList()
        // Scales x and y separately to match a stretched image: a 1000x2000 photo in a 500x500
        // view gives sx 0.5 and sy 0.25, so a face at X 200 with Width 100 spans 100 to 150 on
        // screen.
        val sx = width.toFloat() / response.imageWidth
        val sy = height.toFloat() / response.imageHeight
        return response.faceInfos.orEmpty().map {
            RectF(it.X * sx, it.Y * sy, (it.X + it.Width) * sx, (it.Y + it.Height) * sy)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        faceRects().forEachIndexed { index, rect ->
            canvas.drawRect(rect, if (index == 0) selectedPaint else facePaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event is consumed so that the view keeps getting the gesture through to ACTION_UP;
        // only the release selects a face.
        if (event.action != MotionEvent.ACTION_UP) return true
        val faces = detectResponse?.faceInfos ?: return true
        val index = faceRects().indexOfFirst { it.contains(event.x, event.y) }
        // Index 0 is already the selected face and -1 means no box was hit, so neither case
        // changes the order. Where boxes overlap, the earliest box in the list wins.
        if (index > 0) {
            // Needs faceInfos to be a mutable list. Removing and reinserting moves every face that
            // was ahead of it back by one place.
            faces.add(0, faces.removeAt(index))
            invalidate()
        }
        return true
    }
}
