@file:JvmName("ThrowableCheck")

package unnamed

/**
 * 判断处理器是否为 T 类型的实例
 */
inline fun <reified T> isThrowableType(noinline handler: (Throwable) -> Unit): Boolean {
    return handler is T
}
