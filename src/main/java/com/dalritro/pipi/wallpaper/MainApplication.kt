package com.dalritro.pipi.wallpaper

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.main.MainActivity
import org.json.JSONObject
import unnamed.ActivityLifecycleMonitor
import unnamed.AdFeatureManager
import unnamed.Logger2
import unnamed.ApiUrls
import unnamed.AppChannel
import unnamed.AppInfo
import unnamed.AppSessionManager
import unnamed.BuildVariant
import unnamed.DebugToolsInitializer
import unnamed.FeatureSwitch2
import unnamed.HeaderManager
import unnamed.MonitorInitializer
import unnamed.PackageUtils
import unnamed.SdkConfig
import unnamed.StringDecoder
import unnamed.ThirdPartyInitializer


class MainApplication : Application() {

    companion object {
        var currentInstance: MainApplication? = null

        lateinit var instance: MainApplication
    }

    private fun initRouter() {
        if (AppChannel.isDebugMode()) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式
            ARouter.printStackTrace()
        }

        ARouter.init(this)
    }

    private fun initOnMainProcess() {
        val myProcessName = PackageUtils.getProcessName(this)
        val mainProcessName = packageName
        if (myProcessName != mainProcessName) {
            return
        }
        initNetConfig()
        if(!BuildVariant.isRelease()) {
            DebugToolsInitializer.init(this)
        }
        ThirdPartyInitializer.init(this)
        FeatureSwitch2.initialize()
        MonitorInitializer.start()
        com.dalritro.pipi.wallpaper.MainApplication.Companion.currentInstance = this
        registerActivityLifecycleCallbacks(ActivityLifecycleMonitor)
        registerHeaderProvider()
        initSdkCallbacks()
        initRouter()
    }

    private fun initSdkConfig() {
        AppInfo.setMainActivityName(
            (MainActivity::class.java.canonicalName ?: StringDecoder.decode(""))
        )
        AppInfo.setAppId(StringDecoder.decode(""))
        AppInfo.setVersionCode(101)
        AppInfo.setAppName(StringDecoder.decode(""))
        AppInfo.setBaseUrl(ApiUrls.baseUrl())
        AppInfo.setChannel(StringDecoder.decode(""))

        AppInfo.setDeviceId("")
        AppInfo.setImei("")
        AppInfo.setOaid("")
        AppInfo.setAndroidId("")
        AppInfo.setMacAddress("")
        AppInfo.setSerial("")
        AppInfo.setToken("")
        AppInfo.setGaid("")

        AppInfo.setSubChannel("")
        AppInfo.setExtra("")
        AppInfo.setLanguage(StringDecoder.decode(""))
        AppInfo.setRegion("")

        AppInfo.setOsVersion(
            StringDecoder.decode("")
        )
        AppInfo.setModel(
            StringDecoder.decode("")
        )

    }

    private fun initSdkCallbacks() {
        if (AppChannel.isDebugMode()) {
            AdFeatureManager.setAdCallback(object : AdFeatureManager.AdFeatureCallback {
                override fun isAdFeatureEnabled(): Boolean {
                    return FeatureSwitch2.isAdFeatureEnabled()
                }

                override fun isDeviceParamsEnabled(): Boolean {
                    return FeatureSwitch2.isDeviceParamsEnabled()
                }
            })
        }
    }

    private fun registerHeaderProvider() {
        HeaderManager.registerProvider(object : HeaderManager.HeaderProvider {
            override fun getHeaders(): JSONObject? {
                if(!FeatureSwitch2.isDeviceParamsEnabled()) return null
                return AppSessionManager.buildDeviceParams()
            }
        })
    }

    private fun initNetConfig() {
        val config = SdkConfig.Builder()
            .setEnvironment(1)
            .setBaseUrl(ApiUrls.baseUrl())
            .setToken("")
            .setChannel(StringDecoder.decode(""))
            .setDeviceId("")
            .build()
        AppChannel.init(instance, config)
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        initSdkConfig()
    }

    override fun onCreate() {
        super.onCreate()
        Tag.log(StringDecoder.decode("") + System.currentTimeMillis())
        if (AppChannel.isDebugMode()) {
            Logger2.setDebugEnabled(true)
        }

        instance = this
        initOnMainProcess()

    }
}
