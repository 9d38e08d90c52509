/*
 * Glide shortcuts that load a URL, file or resource into an ImageView, optionally with placeholder
 * and error images or with rounded corners; the top-level extensions forward to this object.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 常用的图片加载（交给 Glide）：网址、文件或资源，可带占位图、错误图与圆角
 */
object ImageLoader2 {
    /**
     * The error image defaults to the placeholder, so passing one drawable covers both states.
     */
    fun load(view: ImageView, model: Any?, placeholder: Int = 0, error: Int = placeholder) {
        Glide.with(view).load(model).placeholder(placeholder).error(error).into(view)
    }

    fun loadImage(view: ImageView, url: String?) = load(view, url)

    fun loadResource(view: ImageView, resId: Int, placeholder: Int) = load(view, resId, placeholder)

    fun loadRound(view: ImageView, model: Any?, radius: Int) {
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        Glide.with(view).load(model).transform(CenterCrop(), RoundedCorners(radius)).into(view)
    }
}

fun ImageView.load(model: Any?, placeholder: Int = 0, error: Int = placeholder) = ImageLoader2.load(this, model, placeholder, error)

fun ImageView.loadRoundImage(url: String?, radiusPx: Int) = ImageLoader2.loadRound(this, url, radiusPx)
