/*
 * Shows a full-screen popup offering a new user a reward for watching an ad. Once the view is
 * created, the close button appears after a configured delay (at once for premium sessions), and
 * an auto-play timer is posted on a main-looper Handler. Either that timer or a tap on the play
 * view calls loadAd. loadAd shows a loading indicator and then an ad. On success the popup
 * dismisses, one free use is added and FreeCountHintDialog appears; on failure or error a toast is
 * shown. The shared handler is cleared on create, on a play tap and on a close tap.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.base.ad.bean.AppConfigBean
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import unnamed.AdCallback
import unnamed.AdController
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.LoadingHelper
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 新用户礼包对话框，引导观看广告领取。
 *
 * 流程：
 * 1. 展示礼包界面，关闭按钮延时展示（时间来自[AppConfigBean.newUserGiftCloseViewTime]），
 *    [AppSessionManager.isPremiumActive] 时立即展示
 * 2. 到时自动播放广告（时间来自[AppConfigBean.newUserGiftShowAdTime]）
 * 3. 用户点击"播放广告"播放广告
 * 4. 广告播放成功后关闭对话框，增加一次免费次数并弹出[FreeCountHintDialog]
 *
 * 通过[NewUserGiftLauncher]展示。
 */
class NewUserGiftDialog(
    var mActivity: Activity,
    var params: NewUserGiftParams
) : BaseFullScreenPopupView(mActivity) {

    /**
     * Carries only the auto-play timeout. Passing null to removeCallbacksAndMessages drops
     * everything queued here, but not the close-button delay, which is posted on the ImageView
     * itself.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        // Discards any callbacks still pending on this handler before the popup is set up.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_new_user_gift

    override fun onShow() {
        super.onShow()
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.getCroEvent(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0aSG14mD1oCD0rie1o+A156v"),
                action = StringDecoder.decode("0amr1raw")
            )
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        initCloseButton()
        scheduleGiftTimeout()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            onCloseClicked(it)
        }
        findViewById<LottieAnimationView>(R.id.vPlayAd).setOnClickListener {
            onPlayAdClicked(it)
        }
    }

    private fun scheduleGiftTimeout() {
        // A missing config, or a value of 0 or less, disables auto-play entirely. The value is in
        // seconds: for example, 5 becomes a 5000 ms delay.
        val showAdTime = AppSessionManager.appConfig?.newUserGiftShowAdTime ?: 0
        if (showAdTime > 0) {
            handler.postDelayed({ handleGiftTimeout() }, showAdTime * 1000L)
        }
    }

    private fun handleGiftTimeout() {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.getCroEvent(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0aSG14mD1oCD0rie1o+A156v"),
                StringDecoder.decode("37Wc1rmR1YiB0rWM1Yy51b6J35Ww2pGo"),
                StringDecoder.decode("37Wc1rmR2JOe0r2n")
            )
        )
        // Loads the ad exactly as a tap on the play view does, without any user action.
        loadAd()
    }

    private fun initCloseButton() {
        // Falls back to 4 seconds when no config is loaded, which gives a 4000 ms delay before the
        // close button shows.
        val closeTime = AppSessionManager.appConfig?.newUserGiftCloseViewTime ?: 4
        if (AppSessionManager.isPremiumActive()) {
            findViewById<ImageView>(R.id.imgClose)?.visibility = View.VISIBLE
        } else {
            // The safe call means a layout without imgClose simply skips the delay instead of
            // throwing.
            findViewById<ImageView>(R.id.imgClose)?.postDelayed({ showCloseButton() }, closeTime * 1000L)
        }
    }

    private fun showCloseButton() {
        findViewById<ImageView>(R.id.imgClose)?.visibility = View.VISIBLE
    }

    private fun onPlayAdClicked(view: View) {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.getCroEvent(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0aSG14mD1oCD0rie1o+A156v"),
                StringDecoder.decode("0re724eA2Za+0YKO14q81Iii0qOu"),
                StringDecoder.decode("0LCP1rSC")
            )
        )
        // Cancels the pending auto-play so that the timer cannot start a second ad load after this
        // tap.
        handler.removeCallbacksAndMessages(null)
        loadAd()
    }

    private fun loadAd() {
        // The indicator is dismissed in onFailed, onError and onClosed; onSuccess only dismisses
        // the popup.
        LoadingHelper.show()
        // Builds the ad for params.tag with the listener below and shows it against mActivity.
        AdController.AdBuilder(params.tag).withShowOnLoad().withListener(object : AdCallback() {
            override fun onSuccess(controller: AdController) {
                super.onSuccess(controller)
                // The popup closes first, and the reward is granted afterwards.
                dismiss()
                showFreeCountHint()
            }

            override fun onFailed(controller: AdController) {
                super.onFailed(controller)
                LoadingHelper.dismiss()
                // onFailed and onError share the same handling: hide the loading indicator and
                // show the same toast.
                ToastUtils.showShort(StringDecoder.decode("0ouJ1qKz1b6Y34+L1peI2ICd"))
            }

            override fun onError(controller: AdController) {
                super.onError(controller)
                LoadingHelper.dismiss()
                ToastUtils.showShort(StringDecoder.decode("0ouJ1qKz1b6Y34+L1peI2ICd"))
            }

            override fun onClosed(controller: AdController) {
                super.onClosed(controller)
                LoadingHelper.dismiss()
            }
        }).build().show(mActivity)
    }

    /**
     * 增加一次免费次数并展示获取次数的弹窗。
     */
    private fun showFreeCountHint() {
        // Each successful ad adds exactly one free use.
        SpecialEffectsModuleHelper.addFreeTimes(1)
        FreeCountHintDialog.show(mActivity)
    }

    private fun onCloseClicked(view: View) {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.getCroEvent(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0aSG14mD1oCD0rie1o+A156v"),
                StringDecoder.decode("0reF2qSU1rix3qCY"),
                StringDecoder.decode("0LCP1rSC")
            )
        )
        // Stops the auto-play from loading an ad after the popup has been closed by hand.
        handler.removeCallbacksAndMessages(null)
        dismiss()
    }

    /**
     * Uses AdTag.AD_44001 when the caller gives no tag.
     */
    data class NewUserGiftParams(var tag: AdTag = AdTag.AD_44001)

    companion object NewUserGiftLauncher {
        /**
         * 展示新用户礼包弹窗，点击外部和返回键均不关闭。
         */
        fun show(activity: Activity,params: NewUserGiftParams) {
            // Outside taps and the back key are disabled, so within this code only the close
            // button or a successful ad dismisses the popup.
            PopupBuilder.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(NewUserGiftDialog(activity,params))
                .show()
        }
    }
}
