package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

class StartedCoroutine<T>(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
) : BaseCoroutine<T>(context, false) {
    private val continuation = block.createCoroutineUnintercepted(receiver = this, completion = this)

    // 协程体在 onStart 时才真正启动
    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
