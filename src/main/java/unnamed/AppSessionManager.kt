package unnamed

import android.text.TextUtils
import androidx.core.text.util.AESUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.AppStyle
import com.brimelor.base.ad.bean.AppConfigBean
import com.brimelor.base.bean.DeviceInfo
import com.brimelor.base.bean.DeviceUserInfo
import com.brimelor.base.message.DevicesLoginMessage
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.AppMode
import com.brimelor.wallpaper.base.DeviceInformation
import com.brimelor.wallpaper.base.MainBodyType
import com.brimelor.wallpaper.base.bean.MainTabBean
import com.brimelor.wallpaper.base.constants.Tag
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object AppSessionManager {

    // ── Feature flags ──
    private val featureEnabled = false
    var storedKey: String = AppStorage.KEY_STORED_FLAG

    // ── State ──
    private var accountSession: ServerConfig? = null
    private var needsRefresh: Boolean = false
    private var gender: GenderEnum? = null
    private val genderKey = AppStorage.KEY_GENDER

    // ── Config ──
    var mainTab: MainTabBean? = null
    var appConfig: AppConfigBean? = null
    var appMode: AppMode = AppMode.IAA
    var bodyType: MainBodyType = MainBodyType.COMPANY

    private fun controlsAppStyle(): Boolean = mainTab?.controlAppStyle ?: true

    private fun currentAppStyle(): AppStyle {
        val tab = mainTab
        return if (tab != null && !tab.naturalStatus) AppStyle.NO_NATURAL_MODE else AppStyle.NATURAL_MODE
    }

    // ── Session ──
    var session: ServerConfig?
        get() = accountSession
        set(value) { accountSession = value }

    fun getOrLoadSession(): ServerConfig? {
        if (accountSession != null) return accountSession

        val json = SPUtils.getInstance().getString(AppStorage.KEY_SESSION)
        if (!TextUtils.isEmpty(json)) {
            accountSession = GsonUtils.fromJson(json, ServerConfig::class.java)
            return accountSession
        }
        return null
    }

    fun getSessionToken(): String {
        return session?.code ?: ""
    }

    val launchCount: Int
        get() = SPUtils.getInstance().getInt(AppStorage.KEY_LAUNCH_COUNT, 0)

    // ── Feature Checks ──
    fun isPremiumActive(): Boolean = FeatureSwitch2.isEnabled()

    fun isNaturalModeActive(): Boolean = featureEnabled && isRegionMatched()

    fun isBlocked(): Boolean = false

    fun isFirstLaunch(): Boolean = launchCount == 1

    fun hasStoredFlag(): Boolean = SPUtils.getInstance().getBoolean(storedKey, false)

    fun markStoredFlag() {
        SPUtils.getInstance().put(storedKey, true)
    }

    fun markFeatureEnabled() {
        needsRefresh = true
    }

    fun isRefreshNeeded(): Boolean = needsRefresh

    fun resetForRefresh() {
        ActivityUtils.finishAllActivities()
        needsRefresh = false
    }

    fun isRegionMatched(): Boolean {
        return FeatureSwitch2.isEnabled() && AppChannel.getPlatform() == StringDecoder.decode("")
    }

    fun incrementLaunchCount() {
        val count = launchCount + 1
        Tag.showLog(StringDecoder.decode("") + count)
        SPUtils.getInstance().put(AppStorage.KEY_LAUNCH_COUNT, count)
    }

    // ── User ──
    fun hasSession(): Boolean = accountSession != null

    fun requestDeviceLogin(callback: LoginCallback? = null) {
        val sender = RequestSender()
        sender.sendDefaultF(object : Api.JsonCallback {
            override fun onSuccess(result: JSONObject?) {
                val deviceInfo = result?.optString(
                    ApiUrls.DATA
                )?.let { json ->
                    GsonUtils.fromJson(json, DeviceInfo::class.java)
                }

                val accountInfo = deviceInfo?.accountInfo
                if (accountInfo != null) {
                    saveAccountInfo(accountInfo)
                    val loginMessage = DevicesLoginMessage(accountInfo)
                    EventBus.getDefault().post(loginMessage)
                    callback?.onResult(1)
                }
            }

            override fun onFailure(result: JSONObject?) {
                callback?.onResult(0)
            }
        })
    }

    fun saveAccountInfo(info: DeviceUserInfo) {
        val json = GsonUtils.toJson(info)
        SPUtils.getInstance().put(AppStorage.KEY_ACCOUNT_INFO, json)
    }

    fun loadAccountInfo(): DeviceUserInfo? {
        val json = SPUtils.getInstance().getString(AppStorage.KEY_ACCOUNT_INFO)
        return if (TextUtils.isEmpty(json)) null
        else GsonUtils.fromJson(json, DeviceUserInfo::class.java)
    }

    val isIapMode: Boolean get() = appMode == AppMode.IAP
    val isIaaMode: Boolean get() = appMode == AppMode.IAA

    fun isCompanyBody(): Boolean = bodyType == MainBodyType.COMPANY
    fun isPersonalBody(): Boolean = bodyType == MainBodyType.PERSONAL

    fun getGender(): GenderEnum {
        if (gender == null) {
            gender = loadGenderFromPrefs()
        }
        return gender ?: GenderEnum.GIRL
    }

    fun setGender(g: GenderEnum) {
        SPUtils.getInstance().put(genderKey, g.code)
        refreshGender()
    }

    private fun refreshGender() {
        gender = loadGenderFromPrefs()
    }

    private fun loadGenderFromPrefs(): GenderEnum {
        val code = SPUtils.getInstance().getInt(genderKey, -1)
        return when (code) {
            GenderEnum.BOY.code -> GenderEnum.BOY
            GenderEnum.GIRL.code -> GenderEnum.GIRL
            else -> GenderEnum.UNKNOWN
        }
    }

    // Picks the entry for the current platform, falling back to the default key
    fun getDefaultLabel(): String {
        val texts = LocaleTexts.getDefault()
        val channel = AppChannel.getPlatform()
        return if (texts.keys.contains(channel)) texts[channel]!!
        else texts[StringDecoder.decode("")]!!
    }

    fun getTitleText(): String {
        val titles = LocaleTexts.getTitle()
        val channel = AppChannel.getPlatform()
        return if (titles.keys.contains(channel)) titles[channel]!!
        else titles[StringDecoder.decode("")]!!
    }

    fun getSubtitleText(): String {
        val subtitles = LocaleTexts.getSubtitle()
        val channel = AppChannel.getPlatform()
        return if (subtitles.keys.contains(channel)) subtitles[channel]!!
        else subtitles[StringDecoder.decode("")]!!
    }

    fun getLoginState() = getGender()
    fun getLoginStatus() = getGender()
    fun currentVipType() = getGender()
    fun getSessionConfig() = getGender()
    fun isVip(): Boolean {
        val info = loadAccountInfo()
        return info?.vip == 1
    }

    fun buildDeviceParams(): JSONObject {
        val timestamp = System.currentTimeMillis()
        val params = JSONObject()

        params.put(StringDecoder.decode(""), AppChannel.getChannelId())
        params.put(StringDecoder.decode(""), AppChannel.getChannelId())
        params.put(StringDecoder.decode(""), AESUtils.encrypt(DeviceInformation.getDeviceId()))
        params.put(StringDecoder.decode(""), timestamp)
        params.put(StringDecoder.decode(""), AESUtils.generateSign(
            timestamp,
            StringDecoder.decode("")
        ))

        val platform = StringDecoder.decode("")
        params.put(StringDecoder.decode(""), platform)
        params.put(StringDecoder.decode(""), platform)

        params.put(StringDecoder.decode(""), IdentityHelper.encodeId(AppChannel.getAppId()))
        params.put(StringDecoder.decode(""), IdentityHelper.signId(AppChannel.getAppId()))
        params.put(StringDecoder.decode(""), IdentityHelper.signId(AppChannel.getAppId()).toString())
        params.put(StringDecoder.decode(""), IdentityHelper.encodeId(AppChannel.getAppId()))

        params.put(StringDecoder.decode(""), DeviceInformation.getDeviceBrand())
        params.put(StringDecoder.decode(""), DeviceInformation.getDeviceBrand())
        params.put(StringDecoder.decode(""), DeviceInformation.getScreenWidth())
        params.put(StringDecoder.decode(""), DeviceInformation.getModel())
        params.put(StringDecoder.decode(""), IdentityHelper.getUniqueId())
        params.put(StringDecoder.decode(""), StringDecoder.decode(""))

        params.put(StringDecoder.decode(""), AppChannel.getSubChannel())
        params.put(StringDecoder.decode(""), AppChannel.getPlatform())
        params.put(StringDecoder.decode(""), AppChannel.getPlatform())
        params.put(StringDecoder.decode(""), DeviceInformation.getScreenWidth())
        params.put(StringDecoder.decode(""), DeviceInformation.getScreenHeight())
        params.put(StringDecoder.decode(""), DeviceInformation.getDensity())
        params.put(StringDecoder.decode(""), DeviceInformation.getLanguage())
        params.put(StringDecoder.decode(""), FeatureSwitch2.isEnabled())

        val gender = loadGenderFromPrefs()
        if (gender != GenderEnum.UNKNOWN) {
            params.put(StringDecoder.decode(""), gender.code)
        }

        return params
    }

    interface LoginCallback {
        fun onResult(result: Int)
    }
}
