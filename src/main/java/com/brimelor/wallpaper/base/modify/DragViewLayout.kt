package com.brimelor.wallpaper.base.modify

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import unnamed.StringDecoder

open class DragViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    var floatLayoutParams: WindowManager.LayoutParams? = null
    var mWindowManager: WindowManager

    var isDrag = false

    var mLastX = 0
    var mLastY = 0

    var mWidth = 0
    var mHeight = 0

    var mScreenWidth = 0
    var mScreenHeight = 0

    var yInView = 0f
    private var xInView = 0f

    private var rawX = 0f
    private var rawY = 0f

    var mTouchSlop = 0

    companion object {
        @JvmStatic
        private fun applyAnimatedX(layout: DragViewLayout, animator: ValueAnimator) {
            layout.floatLayoutParams!!.x = animator.animatedValue as Int
            layout.mWindowManager.updateViewLayout(layout, layout.floatLayoutParams)
        }
    }

    init {
        mScreenWidth = context.resources.displayMetrics.widthPixels
        mScreenHeight = context.resources.displayMetrics.heightPixels

        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

        mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * 创建并显示自定义 WindowManager 悬浮窗口，默认靠左、距顶部 40% 屏高。
     */
    fun addToWindow() {
        floatLayoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.RGBA_8888
        ).apply {
            gravity = Gravity.TOP or Gravity.LEFT
            x = 0
            y = (mScreenHeight * 0.4).toInt()
        }
        mWindowManager.addView(this, floatLayoutParams)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /** 布局确定后缓存实际宽高，供后续计算边界使用。 */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (mWidth == 0) {
            mWidth = width
            mHeight = height
        }
    }

    /** 跟随手指移动窗口，松手时若发生过拖拽则动画吸附到较近的屏幕边缘。 */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.rawX.toInt()
                mLastY = ev.rawY.toInt()
                yInView = ev.y
                xInView = ev.x
                rawX = ev.rawX
                rawY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dX = ev.rawX.toInt() - mLastX
                val dY = ev.rawY.toInt() - mLastY
                if (Math.abs(dX) > mTouchSlop || Math.abs(dY) > mTouchSlop) {
                    isDrag = true
                }
                rawX = ev.rawX
                rawY = ev.rawY

                mLastX = ev.rawX.toInt()
                mLastY = ev.rawY.toInt()

                updatePosition(false)
            }

            MotionEvent.ACTION_UP -> {
                if (isDrag) {
                    settleToEdge()
                    isDrag = false
                    ev.action = MotionEvent.ACTION_CANCEL
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /** 在屏幕边界内移动视图；snapToSide 为 true 时按所在半屏强制贴到左侧或右侧。 */
    private fun updatePosition(snapToSide: Boolean) {
        var mx = (rawX - xInView).toInt()
        var my = (rawY - yInView).toInt()

        if (snapToSide) {
            mx = if (isOnRightHalf()) mScreenWidth else 0
        }

        if (my < 0) {
            my = 0
        }
        if (my > mScreenHeight - mHeight) {
            my = mScreenHeight - mHeight
        }

        floatLayoutParams!!.x = mx
        floatLayoutParams!!.y = my
        mWindowManager.updateViewLayout(this, floatLayoutParams)
    }

    /** 动画将窗口吸附到距当前位置更近的屏幕左侧或右侧。 */
    private fun settleToEdge() {
        val animator = if (floatLayoutParams!!.x < mScreenWidth / 2) {
            ValueAnimator.ofInt(floatLayoutParams!!.x, 0)
        } else {
            ValueAnimator.ofInt(floatLayoutParams!!.x, mScreenWidth - mWidth)
        }
        animator.duration = 200
        animator.addUpdateListener { it ->
            applyAnimatedX(this, it)
        }
        animator.start()
    }

    /** 判断浮窗是否处于屏幕右半侧。 */
    fun isOnRightHalf(): Boolean {
        return rawX > mScreenWidth / 2
    }


    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 获取 View，若缓存未命中则通过 findViewById 查找并存入缓存。
     *
     * @param viewId R.id 资源 ID
     * @return 找到的 View，找不到返回 null
     */
    open fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById<View?>(viewId) ?: return null
        }
    }

}
