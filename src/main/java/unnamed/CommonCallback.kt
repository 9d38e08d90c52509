package unnamed

/**
 * A result with a value on success and another on failure.
 */
interface CommonCallback<S, F> {
    fun onSuccess(data: S)

    /**
     * The failure type may differ from the success type; CheckCallback uses the same type for
     * both.
     */
    fun onFail(data: F)
}
