/*
 * Presents a non-dismissable center popup that asks the user to watch an ad, then reports the
 * result through Callback. On show it displays one ad directly and starts a countdown. Either the
 * countdown ending or a tap on the play area runs loadAd, whose listener sets the shared adWatched
 * flag and dismisses the popup. onDismiss reads that flag to call confirm or close exactly once
 * per dismissal. Every step also sends a tracking event built from Params.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import kotlinx.android.synthetic.main.dialog_ad_for_close_vip.view.*
import kotlin.math.ceil
import unnamed.AdCallback
import unnamed.AdController
import unnamed.AdPolicy
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.LoadingHelper
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class Ad4CloseVipDialog(private var activity: Activity, var params: Params, var callback: Callback) :
    BaseCenterPopupView(activity) {

    companion object {
        /**
         * Outside touches are ignored, so the popup closes only through the close button or the ad
         * callbacks in loadAd.
         */
        fun show(activity: Activity, params: Params, callback: Callback) {
            PopupBuilder.Builder(activity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .destroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .asCustom(Ad4CloseVipDialog(activity, params, callback))
                .show()
        }
    }

    /**
     * Only the loaded, rewarded and closed callbacks in loadAd set this to true, and nothing
     * resets it; onDismiss reads it to pick confirm or close.
     */
    private var adWatched = false

    private val countDownTimer: CountDownTimer

    init {
        // If the config or its field is null, the default of 5 seconds gives a 5000 ms timer that
        // ticks every 1000 ms.
        val time = AppSessionManager.appConfig?.timeForAdVideoFaceChange ?: 5
        countDownTimer = object : CountDownTimer(time * 1000L, 1000L) {
            override fun onFinish() {
                // The text is hidden before loadAd so a stale "1" does not stay visible while the
                // ad loads.
                tvTimeInfo.visibility = View.INVISIBLE
                EventTracker.track(
                    StringDecoder.decode("UVNVVmxcVlJdVEY="),
                    EventTracker.createEventData(
                        StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                        StringDecoder.decode("0reF2qSU1I+g34aP2pKM1aS20ouJ1qKz1YiB0Jih"),
                        StringDecoder.decode("37Wc1rmR1YiB0rWM1Yy51b6J35Ww2pGo"),
                        StringDecoder.decode("37Wc1rmR2JOe0r2n"),
                        params.categoryName,
                        loginStatus = AppSessionManager.getLoginStatus().code,
                        materialId = params.bean.materialId ?: "",
                        sceneName = SceneNameMapper.getSceneName(params.scene)
                    )
                )
                // Countdown finished: load and play the ad automatically
                loadAd()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounding up keeps the label from dropping early: 4300 ms left gives ceil(4.3) =
                // 5, and 800 ms gives 1, so a 5 s timer shows 5 down to 1.
                var timeInfo = ceil(millisUntilFinished / 1000.0).toInt().toString()
                timeInfo += StringDecoder.decode("RNemvdu+mtGyn9qJqNa8ldGBiNenuQ==")

                tvTimeInfo.text = timeInfo
            }

        }
    }

    /**
     * This is the single ad tag, so showAd and loadAd always request the same placement.
     */
    private fun getAd(): AdTag = AdTag.AD_44016

    /**
     * Sent after every ad outcome in loadAd except a load failure, which sends its own event.
     */
    private fun trackAdEvent() {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEventData(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0reF2qSU1I+g34aP2pKM1aS20ouJ1qKz1YiB0Jih"),
                StringDecoder.decode("0Y221rmI1Y2H0qO81pe916S+0py61bup"),
                StringDecoder.decode("37Wc1rmR2JOe0r2n"),
                sceneName = SceneNameMapper.getSceneName(params.scene)
            )
        )
    }

    private fun showAd() {
        // No listener is attached here, so the outcome of this ad never changes adWatched or
        // dismisses the popup.
        AdController.AdBuilder(getAd()).build().show(activity)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here stops a later onFinish from calling loadAd after the popup is gone.
        countDownTimer.cancel()

        // Closing after any ad callback has set the flag still counts as confirm.
        if (adWatched) {
            callback.confirm()
        } else {
            callback.close()
        }
    }

    override fun onShow() {
        super.onShow()
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEventData(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0reF2qSU1I+g34aP2pKM1aS20ouJ1qKz1YiB0Jih"),
                "",
                StringDecoder.decode("0amr1raw"),
                params.categoryName,
                loginStatus = AppSessionManager.getLoginStatus().code,
                materialId = params.bean.materialId ?: "",
                sceneName = SceneNameMapper.getSceneName(params.scene)
            )
        )
        // The ad is shown first and the countdown starts right after, on every show of this
        // instance.
        showAd()
        countDownTimer.start()
    }

    private fun onPlayClick(view: View?) {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEventData(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0reF2qSU1I+g34aP2pKM1aS20ouJ1qKz1YiB0Jih"),
                StringDecoder.decode("0b6/2qGX"),
                StringDecoder.decode("0LCP1rSC"),
                params.categoryName,
                loginStatus = AppSessionManager.getLoginStatus().code,
                materialId = params.bean.materialId ?: "",
                sceneName = SceneNameMapper.getSceneName(params.scene)
            )
        )

        // 停止关闭广告的倒计时
        countDownTimer.cancel()

        // With the timer cancelled, this tap is the only trigger for loadAd, so onFinish will not
        // load a second ad.
        loadAd()
    }

    private fun loadAd() {
        // The rewarded, closed, failed and load-failed paths below hide this indicator again.
        LoadingHelper.show()

        val ad = getAd()
        // withShowOnLoad makes the ad display as soon as it is loaded, and the callbacks below run
        // for that one request.
        AdController.AdBuilder(ad)
            .withShowOnLoad()
            .withToastMessage(StringDecoder.decode("0aCb1aeH1Zq00aeC25S/2Zap0qK41bq01buX37yB1o2u1ZGu0riH"))
            .withListener(object : AdCallback() {
                // The flag is set and the popup dismissed as soon as loading succeeds, so
                // onDismiss calls confirm before the ad has finished.
                override fun onAdLoaded(controller: AdController) {
                    super.onAdLoaded(controller)
                    adWatched = true
                    dismiss()

                    trackAdEvent()
                }

                // Reaching the reward counts as watched and closes the popup with confirm.
                override fun onRewarded(controller: AdController) {
                    super.onRewarded(controller)
                    adWatched = true
                    LoadingHelper.dismiss()

                    trackAdEvent()
                    dismiss()
                }

                // Closing the ad also counts as watched, whether or not a reward was given.
                override fun onAdClosed(controller: AdController) {
                    super.onAdClosed(controller)
                    adWatched = true
                    LoadingHelper.dismiss()

                    trackAdEvent()
                    dismiss()
                }

                // adWatched is left as it was and the popup stays open, so the user can tap play
                // again or close. The failure is recorded with AdPolicy.
                override fun onAdFailed(controller: AdController) {
                    super.onAdFailed(controller)
                    LoadingHelper.dismiss()
                    trackAdEvent()
                    AdPolicy.recordFailure()
                }

                // Only the loader is hidden and an event is tracked; the popup stays open with
                // adWatched unchanged.
                override fun onAdLoadFailed(controller: AdController) {
                    super.onAdLoadFailed(controller)
                    LoadingHelper.dismiss()
                    EventTracker.track(
                        StringDecoder.decode("UVNVVmxcVlJdVEY="),
                        EventTracker.createEventData(
                            StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                            StringDecoder.decode("0reF2qSU1I+g34aP2pKM1aS20ouJ1qKz1YiB0Jih"),
                            StringDecoder.decode("0Y221rmI1Y2H0qO8"),
                            StringDecoder.decode("0oOj1JeD"),
                            sceneName = SceneNameMapper.getSceneName(params.scene)
                        )
                    )
                }
            })
            .build()
            .show(activity)
    }

    /**
     * onDismiss calls confirm when adWatched is true and close otherwise.
     */
    interface Callback {
        fun confirm()

        fun close()
    }

    /**
     * The close button only tracks the tap and dismisses; the callback chosen still depends on
     * adWatched.
     */
    private fun onCloseClick(view: View?) {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEventData(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0reF2qSU1I+g34aP2pKM1aS20ouJ1qKz1YiB0Jih"),
                StringDecoder.decode("0reF2qSU"),
                StringDecoder.decode("0LCP1rSC"),
                params.categoryName,
                loginStatus = AppSessionManager.getLoginStatus().code,
                materialId = params.bean.materialId ?: "",
                sceneName = SceneNameMapper.getSceneName(params.scene)
            )
        )

        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ad_for_close_vip
    }

    /**
     * The synthetic view properties point into the layout from getImplLayoutId, so listeners are
     * attached here after super.onCreate has inflated it.
     */
    override fun onCreate() {
        super.onCreate()

        clPlayAd.setOnClickListener {
            onPlayClick(it)
        }

        ivClose
            .setOnClickListener {
                onCloseClick(it)
            }
    }

    @Keep
    data class Params(
        var bean: MaterialBean,
        var localMedia: LocalMedia,
        var categoryName: String,
        val scene: FunctionScene
    )
}
