/*
 * Builds Glide request options from an optional placeholder drawable and an animation flag;
 * animation stays on unless setAnimate(false) adds dontAnimate. The setters return the builder so
 * calls can be chained.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions

/**
 * 加载选项：占位图与是否要过渡动画
 */
class ImageOptionsBuilder {
    private var drawable: Drawable? = null
    private var animate = true

    fun setDrawable(drawable: Drawable?) = apply { this.drawable = drawable }

    fun setAnimate(animate: Boolean) = apply { this.animate = animate }

    fun build(): RequestOptions = RequestOptions().placeholder(drawable).let { if (animate) it else it.dontAnimate() }
}
