package unnamed

/** Holder of the JSON result callback some callers name through it; the same as [Api.JsonCallback]. */
object BaseApi {
    /**
     * Adds nothing to Api.JsonCallback. An implementation of this interface can go wherever an
     * Api.JsonCallback is expected, but not the other way round.
     */
    interface JsonCallback : Api.JsonCallback
}
