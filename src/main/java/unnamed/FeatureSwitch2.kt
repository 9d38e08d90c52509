package unnamed

import android.app.Application
import androidx.core.text.util.AESUtils
import com.brimelor.wallpaper.base.DeviceInformation
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.R
import org.json.JSONObject

object FeatureSwitch2 {
    private var enabled = true
    private var prefs: PrefStore? = null
    private var cachedResponse: String? = ""

    fun isEnabled(): Boolean {
        if (BuildVariant.isDebug()) {
            return false
        }
        return enabled
    }

    fun hasStoredFlag(): Boolean {
        if (prefs == null) {
            prefs = PrefStore(AppChannel.getIdentity(), StringDecoder.decode(""))
        }
        return prefs!!.getFlag(StringDecoder.decode(""), false)
    }

    fun getCachedResponse(): String {
        return cachedResponse ?: ""
    }

    private val listeners = mutableListOf<Callback2<Int>>()

    fun initialize() = scheduleRequest()

    /** Called once with the result code of the next config request ([ConfigLoader]). */
    fun addListener(listener: Callback2<Int>) {
        listeners.add(listener)
    }

    fun dispatch(code: Int) {
        val waiting = listeners.toList()
        listeners.clear()
        waiting.forEach { it.call(code) }
    }

    fun isAdFeatureEnabled(): Boolean = isEnabled()

    fun isDeviceParamsEnabled(): Boolean = hasStoredFlag()

    fun scheduleRequest() {
        val channel = AppChannel
        SdkManager.setPrivacyFlag(channel.getAppId(), false)
        SdkManager.setRequestConfig(channel.getAppId(), createRequest())
    }

    fun requestConfig(callback: ResultCallback<Int, Any?>? = null) {
        val channel = AppChannel
        SdkManager.setPrivacyFlag(channel.getAppId(), false)
        SdkManager.setRequestConfig(channel.getAppId(), createRequest())
        fetchConfig(callback)
    }

    fun clearCache() {
        val channel = AppChannel
        SdkManager.setPrivacyFlag(channel.getAppId(), true)
        SdkManager.removeRequestConfig(channel.getAppId(), createRequest())
        prefs = PrefStore(channel.getIdentity(), StringDecoder.decode(""))
    }

    private fun fetchConfig(callback: ResultCallback<Int, Any?>? = null) {
        SdkManager.registerListener(2) { result ->
            handleResponse(callback, result)
        }
    }

    private fun createRequest(): AdRequestConfig = buildRequest(AppChannel.getIdentity())

    private fun handleResponse(callback: ResultCallback<Int, Any?>?, response: AdFailure) {
        if (response.code == 200) {
            enabled = response.flag
            cachedResponse = response.body

            val channel = AppChannel
            channel.saveResponse(response.body)

            Tag.log(StringDecoder.decode("") + enabled)
            Tag.log(StringDecoder.decode("") + response.body)

            val json = JSONObject()
            channel.getChannel()
            json.put(StringDecoder.decode(""), channel.getAppKey())
            ConfigStore.saveJson(json)

            callback?.call(200)
        } else {
            callback?.call(-1)
        }
    }

    private fun buildRequest(application: Application?): AdRequestConfig {
        val appInfo = AppInfo
        val receiverClass = Class.forName(appInfo.receiverClassName())
        val channel = AppChannel

        val builder = AdRequestConfig.createBuilder()
            .setAdCode(channel.getChannelCode())
            .setAppKey(channel.getAppKey())
            .setRewardEnabled(true)
            .setPriorityValue(1)
            .setTitle(channel.getChannel())
            .setLabel(application?.resources?.getString(R.string.app_name))
            .setAppName(appInfo.getAppTitle())
            .setAppVersion(appInfo.getAppVersionName())
            .setPriority(appInfo.getPriorityText())
            .setBlockedList(appInfo.getBlockedItems())
            .setFooter(appInfo.getSubtitleText())
            .setDescription(appInfo.getDescription())
            .setFullScreen(true)
            .setAutoPlay(true)
            .setActivityClass(receiverClass.asSubclass(android.app.Activity::class.java))
            .setTestFlag(channel.isDebugMode())
            .setCallback(object : AdCallback() {})
            .setCloseOnClick(true)
            .setFullScreen(true)
            .setMediaType(StringDecoder.decode(""))
            .setTag(appInfo.getSubCategoryValue())
            .setSlotName(appInfo.getSlotName())
            .setSubtitle(appInfo.getSubtitleValue())
            .setPackageName(appInfo.getReceiverName())
            .setSourceName(appInfo.getLoaderTag())
            .setPlacementId(appInfo.getAdCodeValue())
            .setAdultContent(appInfo.getAdStyleValue())
            .setLayoutName(appInfo.getLayoutNameValue())
            .setDescriptionKey(appInfo.getDescValue())
            .setReportUrl(appInfo.getReportUrlValue())
            .setPreload(appInfo.getPreloadValue())

        return builder.build()
    }

    private fun buildPayload(): JSONObject {
        val now = System.currentTimeMillis()
        val json = JSONObject()

        val channel = AppChannel
        json.put(StringDecoder.decode(""), channel.getChannelCode())
        json.put(StringDecoder.decode(""), channel.getChannelCode())
        json.put(StringDecoder.decode(""), if (hasStoredFlag()) AESUtils.encrypt(DeviceInformation.getDeviceId()) else "")
        json.put(StringDecoder.decode(""), now)
        json.put(StringDecoder.decode(""), if (hasStoredFlag()) AESUtils.generateSign(now, StringDecoder.decode("")) else "")
        json.put(StringDecoder.decode(""), StringDecoder.decode(""))
        json.put(StringDecoder.decode(""), StringDecoder.decode(""))

        val identityHelper = IdentityHelper
        json.put(StringDecoder.decode(""), identityHelper.encodeKey(channel.getIdentity()))
        json.put(StringDecoder.decode(""), identityHelper.checkFlag(channel.getIdentity()))
        json.put(StringDecoder.decode(""), identityHelper.checkFlag(channel.getIdentity()).toString())
        json.put(StringDecoder.decode(""), identityHelper.encodeKey(channel.getIdentity()))

        val device = DeviceInformation
        json.put(StringDecoder.decode(""), device.getModel())
        json.put(StringDecoder.decode(""), device.getModel())
        json.put(StringDecoder.decode(""), device.getOsVersion())
        json.put(StringDecoder.decode(""), device.getScreenSize())
        json.put(StringDecoder.decode(""), identityHelper.getSignature())
        json.put(StringDecoder.decode(""), StringDecoder.decode(""))
        json.put(StringDecoder.decode(""), channel.getChannel())
        json.put(StringDecoder.decode(""), channel.getChannel())
        json.put(StringDecoder.decode(""), channel.getChannel())
        json.put(StringDecoder.decode(""), device.getOsVersion())
        json.put(StringDecoder.decode(""), device.getCountry())
        json.put(StringDecoder.decode(""), device.getLanguage())
        json.put(StringDecoder.decode(""), device.getTimeZone())

        return json
    }
}
