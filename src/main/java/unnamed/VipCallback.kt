package unnamed

/**
 * Result of a VIP dialog: close() when it closes without VIP, onGrantSuccess() when VIP was
 * granted. The grant reaches whichever of its names (onConfirm, onUnlock, onGranted, onSuccess) a
 * caller overrides.
 */
interface VipCallback {
    fun close() {}

    fun onSuccess() {}

    fun onGranted() = onSuccess()

    fun onUnlock() = onGranted()

    fun onConfirm() = onUnlock()

    /**
     * Each name calls the next toward onSuccess; overriding one catches calls to it and to the
     * names above it.
     */
    fun onGrantSuccess() = onConfirm()
}
