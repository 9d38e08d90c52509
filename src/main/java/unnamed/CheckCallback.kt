package unnamed

/**
 * Result of an order check; its failure is named onFailure.
 */
interface CheckCallback<T> : CommonCallback<T, T> {
    fun onFailure(data: T)

    /**
     * Success and failure carry the same type, and onFail only forwards to onFailure.
     */
    override fun onFail(data: T) = onFailure(data)
}
