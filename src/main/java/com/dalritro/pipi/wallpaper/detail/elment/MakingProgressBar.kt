package com.dalritro.pipi.wallpaper.detail.elment

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.blankj.utilcode.util.ConvertUtils
import unnamed.StringDecoder

class MakingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var barWidth = ConvertUtils.dp2px(251f)
    private var barHeight = ConvertUtils.dp2px(8f)

    private var progress = 0f

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(com.dalritro.pipi.wallpaper.R.color.color_888888)
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The track is two half circles joined by a rectangle, forming a rounded bar of height
        // barHeight.
        canvas?.drawArc(0f, 0f, barHeight.toFloat(), barHeight.toFloat(), 270f, -180f, true, progressPaint)
        canvas?.drawRect(barHeight / 2f, 0f, barWidth.toFloat() - barHeight / 2, barHeight.toFloat(), progressPaint)
        canvas?.drawArc(
            barWidth - 1f * barHeight,
            0f,
            barWidth.toFloat(),
            barHeight.toFloat(),
            270f,
            180f,
            true,
            progressPaint
        )

        // The filled part is a start cap, a rectangle and a moving end circle whose centre sits
        // progress pixels from the left cap.
        canvas?.drawCircle(barHeight / 2f, barHeight / 2f, barHeight / 2f, dotPaint)
        canvas?.drawRect(barHeight / 2f, 0f, barHeight / 2f + progress, barHeight.toFloat(), dotPaint)
        canvas?.drawCircle(barHeight / 2f + progress, barHeight / 2f, barHeight / 2f, dotPaint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view takes exactly the sizes given by the specs, ignoring the mode, so the dp
        // defaults only matter before the first measure.
        barWidth = MeasureSpec.getSize(widthMeasureSpec)
        barHeight = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(barWidth, barHeight)
    }

    fun setCurProgress(progress: Float) {
        // Progress is stored in pixels, not percent: the dot centre travels barWidth minus
        // barHeight so both end circles stay inside the bar. Example: width 251, height 8, 50%
        // gives 121.5 px.
        this.progress = (barWidth - barHeight) * (progress / 100f)
        invalidate()
    }

    fun runProgressAnimation(duration: Long) {
        // Animates 0 to 100 percent once; each call starts a new animator without cancelling an
        // earlier one.
        val animator = ValueAnimator.ofFloat(0f, 100f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Float
            setCurProgress(progress)
        }
        animator.duration = duration
        animator.start()
    }
}
