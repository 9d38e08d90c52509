/*
 * An immutable network config that only its Builder can create. The setters return the builder so
 * they can be chained, and build copies the current values.
 */
package unnamed

/** Network configuration handed to [AppChannel.init]: environment, base address, token, channel, device. */
class SdkConfig private constructor(
    val environment: Int,
    val baseUrl: String,
    val token: String,
    val channel: String,
    val deviceId: String
) {
    class Builder {
        /**
         * Environment defaults to 1 and the strings default to empty when no setter is called.
         */
        private var environment = 1
        private var baseUrl = ""
        private var token = ""
        private var channel = ""
        private var deviceId = ""

        fun setEnvironment(environment: Int) = apply { this.environment = environment }
        fun setBaseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }
        fun setToken(token: String) = apply { this.token = token }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setDeviceId(deviceId: String) = apply { this.deviceId = deviceId }
        /**
         * There are no checks here, and the builder can be reused: later setter calls do not
         * change a config that was already built.
         */
        fun build() = SdkConfig(environment, baseUrl, token, channel, deviceId)
    }
}
