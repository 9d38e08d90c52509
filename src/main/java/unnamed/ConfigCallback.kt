package unnamed

/** Progress of a configuration or login step; each method is optional. */
interface ConfigCallback {
    /**
     * Empty defaults let implementers override only the steps they need.
     */
    fun onSuccess() {}
    fun onFinished(isSuccess: Boolean) {}
    fun onLoaded() {}
    /**
     * ConfigState passes the answer's flag field as isConfigReady.
     */
    fun onStateChanged(isConfigReady: Boolean) {}
}
