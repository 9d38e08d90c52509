/*
 * Keeps sticker layers in list order, so the last is drawn on top and wins hit tests; touches edit
 * the single selected layer. A down event tests the selected layer's handles first, then selects
 * the topmost layer under the finger. A move translates the layer with one finger, or scales and
 * rotates it about its centre with two. A fill bitmap set while the view is empty waits in
 * pendingFill for later layers.
 */
package com.brimelor.base.view.stickerview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import unnamed.StickerLayer

/**
 * 贴纸画布：按顺序绘制元素（后加的在上层），点选元素后可拖动、双指缩放旋转。
 * 选中的元素画出边框，左上角是删除按钮，右上角是替换按钮（回调 [OnReplaceClickCallBack.onReplaceClick]，
 * 由调用方选图后用 [setBitmap4CurSelectElement] 换掉图片）。
 */
open class ImageMattingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    interface OnReplaceClickCallBack {
        fun onReplaceClick()
        fun onSelectChanged(index: Int)
        fun onElementDeleted()
        fun onClear()
        fun onCancel()
    }

    protected val elements = ArrayList<StickerLayer>()
    protected var selected: StickerLayer? = null
    private var callBack: OnReplaceClickCallBack? = null
    private var needAutoUnSelect = true
    /**
     * Set only by setFillBitmap on an empty view, read by addElement and cleared by clearAll.
     */
    private var pendingFill: Bitmap? = null

    private val density = resources.displayMetrics.density
    /**
     * 12 dp in pixels, e.g. 36 px at density 3.
     */
    private val handleRadius = 12 * density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        color = Color.WHITE
    }
    private val deletePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val replacePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }

    // 触摸状态
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Two-finger reference: each move scales by distance / lastDistance and rotates by angle minus
     * lastAngle, then stores the new values.
     */
    private var lastDistance = 0f
    private var lastAngle = 0f

    fun setOnReplaceClickCallBack(callBack: OnReplaceClickCallBack) {
        this.callBack = callBack
    }

    /** 点到空白处时是否自动取消选中 */
    fun setNeedAutoUnSelect(need: Boolean) {
        needAutoUnSelect = need
    }

    /** 加入元素，select 为 true 时选中它 */
    open fun addElement(layer: StickerLayer, select: Boolean) {
        // pendingFill stays set, so each later layer without a fill of its own gets the same
        // bitmap.
        pendingFill?.let { if (layer.fillBitmap == null) layer.fillBitmap = it }
        elements.add(layer)
        if (select) select(layer)
        invalidate()
    }

    /** 设置元素的填充图：有元素时填进最上层元素，否则留给之后加入的元素 */
    fun setFillBitmap(bitmap: Bitmap?) {
        val target = elements.lastOrNull()
        // When layers exist, only the topmost one is filled and pendingFill is left as it was.
        if (target == null) pendingFill = bitmap else target.fillBitmap = bitmap
        invalidate()
    }

    /** 替换选中元素的图片 */
    fun setBitmap4CurSelectElement(bitmap: Bitmap) {
        val layer = selected ?: return
        val oldWidth = layer.width
        val oldHeight = layer.height
        layer.bitmap = bitmap
        // 保持元素在画布上的大小
        if (oldWidth > 0 && oldHeight > 0 && bitmap.width > 0 && bitmap.height > 0) {
            // The smaller ratio keeps the aspect: old 200x100 and new 400x400 give min(0.5, 0.25)
            // = 0.25.
            val scale = minOf(oldWidth.toFloat() / bitmap.width, oldHeight.toFloat() / bitmap.height)
            // preScale acts in the layer's own coordinates, before its existing transform, so
            // position and angle are kept.
            layer.matrix.preScale(scale, scale)
        }
        invalidate()
    }

    fun clearSelection() {
        // onCancel fires only when a selection is actually dropped.
        if (selected == null) return
        selected = null
        callBack?.onCancel()
        invalidate()
    }

    fun removeAllElements() {
        elements.clear()
        selected = null
        invalidate()
    }

    /** 清空元素和填充图 */
    fun clearAll() {
        removeAllElements()
        pendingFill = null
        callBack?.onClear()
    }

    protected fun select(layer: StickerLayer?) {
        selected = layer
        callBack?.onSelectChanged(if (layer == null) -1 else elements.indexOf(layer))
        invalidate()
    }

    protected fun removeElement(layer: StickerLayer) {
        elements.remove(layer)
        if (selected === layer) selected = null
        invalidate()
    }

    /** 点了选中元素的删除按钮 */
    protected open fun onDeleteHandleClick(layer: StickerLayer) {
        removeElement(layer)
        callBack?.onElementDeleted()
    }

    /** 点了选中元素的替换按钮 */
    protected open fun onReplaceHandleClick(layer: StickerLayer) {
        callBack?.onReplaceClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        elements.forEach {
            // Placement waits for the first draw, when the view's width and height are known.
            if (!it.placed) it.place(width, height)
            it.draw(canvas)
        }
        val layer = selected ?: return
        val c = layer.corners()
        for (i in 0 until 4) {
            val j = (i + 1) % 4
            canvas.drawLine(c[i * 2], c[i * 2 + 1], c[j * 2], c[j * 2 + 1], borderPaint)
        }
        canvas.drawCircle(c[0], c[1], handleRadius, deletePaint)
        canvas.drawCircle(c[2], c[3], handleRadius, replacePaint)
    }

    /**
     * The touch area is 1.5 times the drawn radius: 18 dp, e.g. 54 px at density 3.
     */
    private fun hitsHandle(x: Float, y: Float, hx: Float, hy: Float) = hypot(x - hx, y - hy) <= handleRadius * 1.5f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                val layer = selected
                if (layer != null) {
                    val c = layer.corners()
                    // Handles take priority over the layer hit test below, and delete is tested
                    // before replace when the two overlap.
                    if (hitsHandle(event.x, event.y, c[0], c[1])) {
                        onDeleteHandleClick(layer)
                        return true
                    }
                    if (hitsHandle(event.x, event.y, c[2], c[3])) {
                        onReplaceHandleClick(layer)
                        return true
                    }
                }
                // Searches from the end, so the topmost layer under the finger is chosen.
                val hit = elements.lastOrNull { it.contains(event.x, event.y) }
                when {
                    hit != null -> if (hit !== selected) select(hit)
                    needAutoUnSelect -> clearSelection()
                }
            }
            // Only the second finger sets the reference; a third finger leaves it unchanged.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastDistance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // With no selection, or a fixed layer, moves are ignored; this early return also
                // skips updating lastX and lastY.
                val layer = selected?.takeIf { !it.fixed } ?: return true
                if (event.pointerCount >= 2) {
                    val distance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                    val centre = layer.centre()
                    // Skipped when the starting spacing is 0, to avoid dividing by zero; going
                    // from 100 to 150 px scales by 1.5.
                    if (lastDistance > 0f) layer.matrix.postScale(distance / lastDistance, distance / lastDistance, centre[0], centre[1])
                    val angle = angle(event)
                    // e.g. 30 to 45 degrees turns the layer 15 degrees about its centre.
                    layer.matrix.postRotate(angle - lastAngle, centre[0], centre[1])
                    lastDistance = distance
                    lastAngle = angle
                } else {
                    // One finger: moves by the change since the last event.
                    layer.matrix.postTranslate(event.x - lastX, event.y - lastY)
                }
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays becomes the drag reference, so dragging on after a pinch
                // does not jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        return true
    }

    private fun angle(event: MotionEvent): Float = Math.toDegrees(
        atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
    ).toFloat()
}
