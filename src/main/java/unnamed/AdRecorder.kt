package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag
import java.util.Collections

internal object AdRecorder {

    private var entries = Collections.synchronizedMap(HashMap<String, AdController>())

    fun register(key: String, controller: AdController) {
        entries[key] = controller
    }

    fun unregister(key: String) {
        entries.remove(key)
    }

    fun record(key: String, controller: AdController) = register(key, controller)

    fun remove(key: String) = unregister(key)

    fun resetAdState() = clearAll()

    fun wrap(group: ViewGroup) = createThemeAdapter(group)

    fun clearAll() {
        entries.clear()
        ResourceManager.reset()
    }

    fun isActivityRegistered(): Boolean {
        var registered = false
        synchronized(entries) { entries.values.toList() }.forEach {
            val currentActivity = BaseActivity.topActivity?.javaClass?.name ?: ""
            val activityName = it.activityName
            Tag.log("${StringDecoder.decode("")}${it.activityName}${StringDecoder.decode("")}$currentActivity")
            if (!TextUtils.isEmpty(currentActivity) && currentActivity == activityName) {
                registered = true
            }
        }
        return registered
    }

    private fun createThemeHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup,
        ad: AdItem2<*>
    ): BidListener? {
        return when (viewType) {
            51 -> {
                ThemeCardHolder(context, parent)
            }

            else -> null
        }
    }

    internal fun createThemeAdapter(group: ViewGroup) = AdContainer().apply {
        setHolderFactory(::createThemeHolder)
        attachTo(group)
    }


    private fun createLiveHolder(
        viewType: Int,
        context: Context,
        parent: ViewGroup,
        ad: AdItem2<*>
    ): BidListener? {
        return when (viewType) {
            51 -> {
                LiveCardHolder(context, parent)
            }

            else -> null
        }
    }

    internal fun createLiveAdapter(group: ViewGroup) = AdContainer().apply {
        setHolderFactory(::createLiveHolder)
        attachTo(group)
    }
}
