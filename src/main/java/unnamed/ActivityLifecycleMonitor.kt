package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.base.MainPopHelper
import com.dalritro.pipi.wallpaper.dialog.OpenScreenAdDialog
import com.dalritro.pipi.wallpaper.main.MainActivity
import org.greenrobot.eventbus.EventBus

object ActivityLifecycleMonitor : Application.ActivityLifecycleCallbacks {

    private const val MSG_DELAYED_CHECK = 0x10001
    private val delayMillis: Long = 0L

    private var adSkipped = false
    var startedCount = 0
    var delayedCheckPending = false
    var popPending = false
    var lastCreatedWasBase = true
        private set

    /**
     * 清理状态
     */
    private fun resetFlags() {
        adSkipped = false
        popPending = false
    }

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_DELAYED_CHECK && !adSkipped) {
                popPending = true
                Tag.showLog(StringDecoder.decode(""))
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lastCreatedWasBase = activity is BaseActivity
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        Tag.showLog(StringDecoder.decode("") + activity.localClassName)
        if (delayedCheckPending) {
            handleForegroundResume(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // 无操作
    }

    override fun onActivityPaused(activity: Activity) {
        // 无操作
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        Tag.showLog(StringDecoder.decode("") + activity.localClassName)

        if (startedCount <= 0) {
            scheduleDelayedCheck(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // 无操作
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.shouldNotifyOnDestroy()) {
            AppSessionManager.getGender()
        }
    }

    /**
     * 处理重新进入前台的逻辑
     */
    private fun handleForegroundResume(activity: Activity) {
        delayedCheckPending = false
        Tag.showLog(StringDecoder.decode("") + activity.localClassName)

        handler.removeCallbacksAndMessages(null)

        if (adSkipped) {
            resetFlags()
            return
        }

        // 首页弹窗提前封锁
        if (activity.isMainActivity()) {
            MainPopHelper.setPopEnabled(false)
        }

        // 不是vip才弹窗
        // 未弹过“会员引导对话框”
        if (!AppSessionManager.isVip() && !VipGuide.isShown()) {
            if (popPending) {
                resetFlags()
                showOpenScreenAd(activity)
            } else {
                postPopEvent()
            }
        } else {
            resetFlags()
        }
    }

    /**
     * Activity 有权限弹窗
     */
    private fun Activity.isPopEnabled(): Boolean =
        (this as? BaseActivity)?.isBackPressEnabled() == true

    /**
     * 判断销毁时是否需要处理
     */
    private fun Activity.shouldNotifyOnDestroy(): Boolean =
        javaClass.name == StringDecoder.decode("")
                && AdSettings.getInstance().isOpenAdEnabled()

    /**
     * 判断是不是首页
     */
    private fun Activity.isMainActivity(): Boolean =
        javaClass.name == MainActivity::class.java.name

    /** 发射弹窗事件 */
    private fun postPopEvent() {
        EventBus.getDefault().post(PopEvent())
    }

    /**
     * 启动延迟检查弹窗
     */
    private fun scheduleDelayedCheck(activity: Activity) {
        delayedCheckPending = true
        Tag.showLog(StringDecoder.decode(""))

        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(MSG_DELAYED_CHECK, delayMillis)
    }

    fun setAdSkipped() {
        adSkipped = true
    }

    /**
     * 显示开屏广告弹窗，关闭后发射弹窗事件
     */
    private fun showOpenScreenAd(activity: Activity) {
        OpenScreenAdDialog.showAd(
            activity,
            AdTag.AD_11003,
            object : OpenScreenAdDialog.Callback2 {
                override fun onClose() {
                    postPopEvent()
                }
            }
        )
    }

    /**
     * 判断 Activity 是否存在
     */
    private fun isActivityInStack(activity: Activity): Boolean =
        BaseActivity.activityStack.any { it.localClassName == activity.localClassName }
}
