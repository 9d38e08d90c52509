package com.dalritro.pipi.wallpaper.launcher

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.base.ad.bean.AdBean
import com.brimelor.base.ad.bean.AppConfigBean
import com.brimelor.wallpaper.base.bean.MainTabBean
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.widget.helper.WidgetPopHelper
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdContainer
import unnamed.AdController
import unnamed.AdPolicy
import unnamed.AdRecorder
import unnamed.Api
import unnamed.BuildVariant
import unnamed.Callback2
import unnamed.ConfigCallback
import unnamed.DebugTools
import unnamed.EventTracker
import unnamed.FeatureSwitch2
import unnamed.LaunchFinisher
import unnamed.PlatformInit
import unnamed.SdkManager
import unnamed.StringDecoder
import unnamed.AppSessionManager
import unnamed.ApiClient
import unnamed.ApiUrls
import unnamed.AdSwitchNotifier
import unnamed.ConfigLoader

class LauncherPresenter(mActivity: MyLauncherActivity) {

    var activity: MyLauncherActivity = mActivity
    private var finishing: Boolean = false

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                LaunchMessage.INIT.code -> {
                    initSdk()
                }

                LaunchMessage.REQUEST_AB_CODE.code -> {
                    requestAbCode()
                    SpecialEffectsModuleHelper.fetchFeedbackConfig()
                }

                LaunchMessage.REQUEST_AD_SWITCH.code -> {
                    requestAdConfig()
                }

                LaunchMessage.REQUEST_APP_CONFIG.code -> {
                    requestAppConfig()
                }

                LaunchMessage.REQUEST_USER_INFO.code -> {
                    requestUserInfo()
                }

                LaunchMessage.EXECUTE_AD_AND_GO.code -> {
                    executeAdAndGo()
                }
            }
        }
    }

    /**
     * 初始化sdk
     */
    private fun initSdk() {
        AdRecorder.resetAdState()
        val app: Application = activity.application
        PlatformInit.init(app)
        ConfigLoader.load()
        if (!BuildVariant.isRelease()) {
            DebugTools.showDebugPanel(activity)
        }

        FeatureSwitch2.addListener(object : Callback2<Int> {
            override fun call(index: Int) {
                requestPermissionThen {
                    sendMessage(LaunchMessage.REQUEST_AB_CODE)
                }
            }
        })

        val isFirstLaunch: Int = AppSessionManager.launchCount
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildEvent(
                name = StringDecoder.decode(""),
                module = StringDecoder.decode(""),
                tab = StringDecoder.decode(""),
                location = StringDecoder.decode(if (isFirstLaunch == 1) "" else "")
            )
        )
    }

    /**
     * 请求广告开关
     */
    private fun requestAdConfig() {
        ApiClient().fetchAdConfig(object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val obj = if (json == null) null
                else GsonUtils.fromJson(
                    json.optString(ApiUrls.DATA),
                    AdBean::class.java
                )
                Tag.logWithTag(
                    StringDecoder.decode("") + obj?.adOpenState
                )
                val adOpenState = obj?.adOpenState ?: 1

                when (adOpenState) {
                    0 -> {
                        AdPolicy.disable()
                    }

                    1 -> {
                        AdPolicy.enable()
                        AdPolicy.preloadAds(activity)
                    }
                }
                sendMessage(LaunchMessage.REQUEST_APP_CONFIG)
            }

            override fun onFailure(json: JSONObject?) {
                Tag.logWithTag(
                    StringDecoder.decode("")
                )
                sendMessage(LaunchMessage.REQUEST_APP_CONFIG)
            }

        })

        AdPolicy.startTimer()
    }

    /**
     * 请求主Tab
     */
    private fun requestMainTab() {
        ApiClient().fetchMainTab(object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val obj = if (json == null) null
                else GsonUtils.fromJson(
                    json.optString(StringDecoder.decode("")),
                    MainTabBean::class.java
                )
                Tag.showLog(
                    StringDecoder.decode("")
                )
                AppSessionManager.mainTab = obj
                sendMessage(LaunchMessage.REQUEST_AD_SWITCH)
            }

            override fun onFailure(json: JSONObject?) {
                Tag.showLog(
                    StringDecoder.decode("")
                )
                sendMessage(LaunchMessage.REQUEST_AD_SWITCH)
            }
        })
    }

    private fun requestAbCode() {
        AdSwitchNotifier.observe(object : Callback2<Int> {
            override fun call(arg: Int) {
                sendMessage(LaunchMessage.REQUEST_AD_SWITCH)
            }
        })

    }

    private fun finishActivity() {
        if (!finishing) {
            finishing = true
            showWidgetPop()
            LaunchFinisher.onLaunchFinished(activity)
            activity.finish()
        }
    }

    private fun showWidgetPop() {
        WidgetPopHelper.show(activity)
    }

    private fun chooseAdTag(): AdTag {
        return if (BuildVariant.isDebug() && AppSessionManager.isPremiumActive()) AdTag.AD_99991
        else if (AppSessionManager.isFirstLaunch()) AdTag.AD_11001 else AdTag.AD_11002
    }

    private fun executeAdAndGo() {
        showLaunchAd {
            val isFirstLaunch: Int = AppSessionManager.launchCount
            EventTracker.track(
                StringDecoder.decode(""),
                EventTracker.buildEvent(
                    name = StringDecoder.decode(""),
                    module = StringDecoder.decode(""),
                    page = StringDecoder.decode(""),
                    tab = StringDecoder.decode(""),
                    location = StringDecoder.decode(if (isFirstLaunch == 1) "" else "")
                )
            )
            finishActivity()
        }
    }

    private fun sendMessage(message: LaunchMessage) {
        handler.sendEmptyMessage(message.code)
    }

    /**
     * 显示开屏广告
     */
    private fun showLaunchAd(onDone: () -> Unit) {

        if (AppSessionManager.isVip()) {
            onDone()
        } else {
            AdController.AdBuilder(chooseAdTag()).withTimeout().withListener(object : AdCallback() {
                var shouldInvokeCallback = true

                override fun onAdReady(controller: AdController) {
                    if (shouldInvokeCallback) {
                        onDone()
                    }
                }

                override fun onAdFailed(controller: AdController) {
                    onDone()
                }

                override fun onAdLoaded(controller: AdController) {
                    val container = AdContainer()
                    container.setContainer(activity.findViewById<FrameLayout>(R.id.flLaunch4Ad))
                    activity.findViewById<ConstraintLayout>(R.id.llLaunchAd)!!.visibility = View.VISIBLE
                    controller.load(activity, container)
                }

                override fun onAdClicked(controller: AdController) {
                    onDone()
                }

                override fun onAdDismissed(controller: AdController) {
                    if (shouldInvokeCallback) {
                        onDone()
                    }
                }

                override fun onAdTimeout(controller: AdController) {
                    super.onAdTimeout(controller)
                    val isFirstLaunch: Int = AppSessionManager.launchCount
                    EventTracker.track(
                        StringDecoder.decode(""),
                        EventTracker.buildEvent(
                            name = StringDecoder.decode(""),
                            module = StringDecoder.decode(""),
                            tab = StringDecoder.decode(""),
                            location = StringDecoder.decode(if (isFirstLaunch == 1) "" else "")
                        )
                    )
                }
            }).build().show(activity)
        }
    }

    private fun requestUserInfo() {
        AppSessionManager.requestDeviceLogin(object : AppSessionManager.LoginCallback {
            override fun onResult(code: Int) {
                sendMessage(LaunchMessage.EXECUTE_AD_AND_GO)
            }
        })
    }

    fun requestAppConfig() {
        ApiClient().fetchAppConfig(object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                Tag.showLog(
                    StringDecoder.decode("") + json
                )
                val obj = if (json == null) null
                else GsonUtils.fromJson(
                    json.optString(ApiUrls.DATA),
                    AppConfigBean::class.java
                )
                AppSessionManager.appConfig = obj
                sendMessage(LaunchMessage.REQUEST_USER_INFO)
            }

            override fun onFailure(json: JSONObject?) {
                Tag.showLog(
                    StringDecoder.decode("") + json
                )
                sendMessage(LaunchMessage.REQUEST_USER_INFO)
            }
        })
    }

    //启动的时候首先执行init
    fun start() {
        sendMessage(LaunchMessage.INIT)
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
    }

    // Runs the callback once the login flow succeeds or finishes unsuccessfully
    fun requestPermissionThen(callback: () -> Unit) {
        SdkManager.startLogin(activity, object: ConfigCallback{
            override fun onSuccess() {
                callback.invoke()
            }

            override fun onFinished(isSuccess: Boolean) {
                if (!isSuccess) {
                    callback.invoke()
                }
            }
        })
    }
}
