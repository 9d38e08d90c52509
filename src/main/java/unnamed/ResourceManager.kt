/*
 * Tracks ad views in a set guarded by its own lock; register and unregister edit it, and reset
 * empties it and detaches the views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import java.util.Collections
import java.util.WeakHashMap

/**
 * 广告占用的视图资源：登记放进广告容器的广告视图，全部广告清掉时（AdRecorder.clearAll）
 * 把它们从容器里移除。只持有弱引用，页面销毁后自然释放。
 */
object ResourceManager {
    /**
     * Weak keys: a view that is no longer referenced elsewhere leaves the set on its own.
     */
    private val views: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    fun register(view: View) {
        synchronized(views) { views.add(view) }
    }

    fun unregister(view: View) {
        synchronized(views) { views.remove(view) }
    }

    fun reset() {
        // The views are copied and cleared under the lock, then detached outside it; a view
        // without a ViewGroup parent is skipped.
        val list = synchronized(views) { views.toList().also { views.clear() } }
        list.forEach { (it.parent as? ViewGroup)?.removeView(it) }
    }
}
