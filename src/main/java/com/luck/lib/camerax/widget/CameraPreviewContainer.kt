/*
 * Hosts a CameraX PreviewView that fills this frame and hands out its surface provider, which a
 * Preview use case renders into, while onMeasure forces the frame's height.
 */
package com.luck.lib.camerax.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import unnamed.ViewUtils

class CameraPreviewContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val previewView = PreviewView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    init {
        addView(previewView)
    }

    fun getSurfaceProvider(): Preview.SurfaceProvider{
        return previewView.surfaceProvider
    }

    // The height is fixed to the preview height derived from the available size
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The width spec passes through untouched, and only the height becomes an EXACTLY spec
        // from getPreviewHeight on the offered width and height. The parent's height mode is
        // therefore ignored, and the match-parent PreviewView takes that height.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                ViewUtils.getPreviewHeight(
                    width, height
                ), MeasureSpec.EXACTLY
            )
        )
    }

    fun clearCache(){
        viewCache.clear()
    }

    /**
     * This works the same way as CameraCoverLayout's lookup: misses are not stored, and entries
     * persist until clearCache.
     */
    fun findCachedViewById(id: Int): View? {
        val map = viewCache
        var view = map[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                map[id] = view
            }
        }
        return view
    }
}
