/*
 * register subscribes an object to the default EventBus, skipping one that is already registered
 * or that EventBus rejects. When the subscriber has a lifecycle, it is unregistered on ON_DESTROY.
 * The event classes below only carry their fields.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * EventBus 注册：一个页面只注册一次，页面销毁时自动注销；没有 @Subscribe 方法的对象收不到事件，不注册
 */
object BusRegistry {

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
            return
        }
        (subscriber as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) bus.unregister(subscriber)
        })
    }
}

/** 切换首页标签：targetName 是目标标签页 Fragment 的类名，scene 是该页要选中的功能 */
class SwitchPageEvent(val targetName: String, val scene: FunctionScene = FunctionScene.UNKNOWN)

/** 制作结果页的结果事件 */
class ResultEvent

/** 首页分类消息 */
class MessageEvent(val categoryCode: String = "")
