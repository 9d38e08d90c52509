/*
 * Entry points for Glide request managers bound to a context, fragment or view, so loads follow
 * that owner's lifecycle.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * 图片加载入口，交给 Glide
 */
object ImageLoader3 {
    fun with(context: Context): RequestManager = Glide.with(context)
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
    fun with(view: View): RequestManager = Glide.with(view)
}
