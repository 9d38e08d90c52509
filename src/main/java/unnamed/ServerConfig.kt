package unnamed

/** The account session the server hands out: its token [code], region and settings. */
class ServerConfig {
    var code: String? = ""
    /**
     * These fields are private with getters only, and nothing in this class changes them after
     * construction.
     */
    private var token: String? = ""
    private var region: String? = ""
    private var settings: Descriptor? = null

    fun getToken(): String? = token
    fun getRegion(): String? = region
    fun getSettings(): Descriptor? = settings

    /** Who the session belongs to: the owning app and the device label. */
    class Descriptor {
        private var owner: String? = ""
        private var label: String? = ""

        fun getOwner(): String? = owner
        fun getLabel(): String? = label
    }
}
