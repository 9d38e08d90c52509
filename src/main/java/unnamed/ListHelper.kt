package unnamed

/**
 * 列表安全取值：越界时得到 null
 */
object ListHelper {
    @JvmStatic
    fun <T> getSafely(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
