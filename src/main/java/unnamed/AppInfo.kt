package unnamed

/** App and device identity set at startup (MainApplication) and read when building requests. */
object AppInfo {
    /**
     * All values start empty (the version code at 0) until MainApplication sets them, and readers
     * get these defaults before then.
     */
    private var mainActivityName = ""
    private var appId = ""
    private var versionCode = 0
    private var appName = ""
    private var baseUrl = ""
    private var channel = ""
    private var subChannel = ""
    private var deviceId = ""
    private var imei = ""
    private var oaid = ""
    private var androidId = ""
    private var macAddress = ""
    private var serial = ""
    private var token = ""
    private var gaid = ""
    private var extra = ""
    private var language = ""
    private var region = ""
    private var osVersion = ""
    private var model = ""

    fun setMainActivityName(name: String) { mainActivityName = name }
    fun setAppId(value: String) { appId = value }
    fun setVersionCode(value: Int) { versionCode = value }
    fun setAppName(value: String) { appName = value }
    fun setBaseUrl(value: String) { baseUrl = value }
    fun setChannel(value: String) { channel = value }
    fun setSubChannel(value: String) { subChannel = value }
    fun setDeviceId(value: String) { deviceId = value }
    fun setImei(value: String) { imei = value }
    fun setOaid(value: String) { oaid = value }
    fun setAndroidId(value: String) { androidId = value }
    fun setMacAddress(value: String) { macAddress = value }
    fun setSerial(value: String) { serial = value }
    fun setToken(value: String) { token = value }
    fun setGaid(value: String) { gaid = value }
    fun setExtra(value: String) { extra = value }
    fun setLanguage(value: String) { language = value }
    fun setRegion(value: String) { region = value }
    fun setOsVersion(value: String) { osVersion = value }
    fun setModel(value: String) { model = value }

    fun getMainActivityName(): String = mainActivityName
    fun getAppId(): String = appId
    fun getVersionCode(): Int = versionCode
    /**
     * Empty means ApiUrls.url falls back to its own base address.
     */
    fun getBaseUrl(): String = baseUrl
    fun getChannel(): String = channel
    fun getSubChannel(): String = subChannel
    fun getRegion(): String = region

    /** The code shown on the about pages: app id and version code. */
    fun appCode(): String = "$appId.$versionCode"

    /** Filing number of the app, and the one shown outside the home region; not set in this build. */
    fun getCaseNumber(): String = extra
    /**
     * The filing number and its fallback both read the same extra value.
     */
    fun getCaseNumberFallback(): String = extra

    // The ad SDK's request config (FeatureSwitch2.buildRequest): the app's name, version, package
    // and main screen; this build sets none of the other values.
    fun receiverClassName(): String = mainActivityName
    fun getAppTitle(): String = appName
    fun getAppVersionName(): String = PackageUtils.getVersionName(AppChannel.application(), null)
    fun getReceiverName(): String = AppChannel.application().packageName
    /**
     * The report address follows the same base address as the other requests.
     */
    fun getReportUrlValue(): String = ApiUrls.url("/ad/report")
    fun getPriorityText(): String = ""
    fun getBlockedItems(): List<String> = emptyList()
    fun getSubtitleText(): String = ""
    fun getDescription(): String = ""
    fun getSubCategoryValue(): String = ""
    fun getSlotName(): String = ""
    fun getSubtitleValue(): String = ""
    fun getLoaderTag(): String = ""
    fun getAdCodeValue(): String = ""
    fun getAdStyleValue(): Int = 0
    fun getLayoutNameValue(): String = ""
    fun getDescValue(): String = ""
    /**
     * Preload defaults to true; every other ad value is empty or 0.
     */
    fun getPreloadValue(): Boolean = true
}
