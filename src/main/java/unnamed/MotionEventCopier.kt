package unnamed

import android.view.MotionEvent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object MotionEventCopier {

    fun copyEvent(event: MotionEvent?): MotionEvent? {
        var cpMethod: Method? = null
        try {
            cpMethod = MotionEvent::class.java.getMethod("copy")
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        var copyEvent: MotionEvent? = event
        try {
            if (cpMethod != null && event != null) copyEvent = cpMethod.invoke(event) as MotionEvent
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return copyEvent
    }
}
