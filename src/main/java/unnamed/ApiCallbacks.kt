package unnamed

/** Holder of the JSON result callback some callers name through it; the same as [Api.JsonCallback]. */
object ApiCallbacks {
    /**
     * Adds nothing to Api.JsonCallback, so an implementation of this type can be passed wherever
     * Api.JsonCallback is expected.
     */
    interface JsonCallback : Api.JsonCallback
}
