package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils

/** App-wide environment: the application, its network config (set by [init] at startup) and channel facts. */
object AppChannel {
    /**
     * Null until init; the readers below fall back, so calls made before init still work.
     */
    private var app: Application? = null
    private var config: SdkConfig? = null

    fun init(application: Application, config: SdkConfig) {
        app = application
        this.config = config
    }

    /** The application; before [init] it is looked up through utilcode. */
    fun application(): Application = app ?: Utils.getApp()

    fun appContext(): Context = application().applicationContext

    /** The context the switch preferences are kept in. */
    fun getIdentity(): Application = application()

    fun getAppId(): String = AppInfo.getAppId()

    /**
     * The configured channel wins unless it is null or empty; otherwise AppInfo's channel is used.
     */
    fun getChannelId(): String = config?.channel?.takeIf { it.isNotEmpty() } ?: AppInfo.getChannel()

    fun getSubChannel(): String = AppInfo.getSubChannel()

    fun getChannel(): String = getChannelId()

    fun getChannelCode(): String = getChannelId()

    fun getAppKey(): String = getAppId()

    /** Keeps the platform's last switch answer. */
    fun saveResponse(body: String) {
        // Overwrites the earlier answer, so only the last one is kept.
        AppStorage.getStore().put(AppStorage.KEY_SWITCH_RESPONSE, body)
    }

    /** The distribution platform: the build's channel. */
    fun getPlatform(): String = BuildVariant.getChannel()

    /** 0 test, 1 release, 2 pre-release: the debug screen's choice, else the configured environment. */
    fun getServerType(): Int = AppStorage.getStore().getInt(AppStorage.KEY_SERVER_TYPE, config?.environment ?: 1)

    /**
     * Both debug checks defer to BuildVariant.
     */
    fun isDebug(): Boolean = BuildVariant.isDebug()

    fun isDebugMode(): Boolean = isDebug()

    /** Whether the app runs in its home region (no other region is configured). */
    fun isDomestic(): Boolean = AppInfo.getRegion().isEmpty()

    /**
     * Logging is on in debug builds, or whenever Logger2 is in debug.
     */
    fun isLogEnabled(): Boolean = isDebugMode() || Logger2.isDebug()

    /** Keeps the screen immersive: content under a transparent status bar. */
    fun normalImmersion(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
    }

    fun onFocusGained(activity: Activity) {
        normalImmersion(activity)
    }
}
