package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.coroutines.CoroutineContext

@ExperimentalStdlibApi
@SinceKotlin("1.3")
public abstract class AbstractContextKey<B : CoroutineContext.Element, E : B> (
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    private val topKey: CoroutineContext.Key<*> = if (baseKey is AbstractContextKey<*, *>) baseKey.topKey else baseKey


    /**
     * Checks if the key is this key itself or the top key of the base key.
     */
    fun isSubKey(key: CoroutineContext.Key<*>): Boolean = key === this || topKey === key

    fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
