/*
 * Holds one callback from the app for the ad SDK to read; it is null until setAdCallback runs, and
 * each call replaces the last.
 */
package unnamed

/** Lets the app tell the ad SDK whether ads and device parameters are enabled. */
object AdFeatureManager {

    interface AdFeatureCallback {
        fun isAdFeatureEnabled(): Boolean
        fun isDeviceParamsEnabled(): Boolean
    }

    var adCallback: AdFeatureCallback? = null
        @JvmName("assignAdCallback") private set

    fun setAdCallback(callback: AdFeatureCallback) {
        adCallback = callback
    }
}
