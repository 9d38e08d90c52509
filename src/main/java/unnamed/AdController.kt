package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.ad.AdStateEnum
import com.brimelor.base.ad.AdTag
import com.brimelor.base.ad.AdType
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag

class AdController private constructor(
    private var adId: String,
    private var description: String,
    private var adType: AdType
) {

    private val logTag = StringDecoder.decode("")

    private var strategy: AdSource? = null

    private var adContainer: AdContainer? = null

    var extra: Any? = null
        private set
    private var adLoader: AdLoadManager2? = null
    private var listener: AdCallback? = null
    var closed: Boolean = false

    private var showOnLoad = false
    private var toastMessage = ""
    private var skipAdCheck = false
    var state = AdStateEnum.INITIAL
        private set
    var activityName = ""
    private var timeoutEnabled = false
    private val timeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            closed = true
            state = AdStateEnum.TIMEOUT
            listener?.onFailed(this@AdController)
        }
    }

    class AdBuilder(private val adId: String, private val description: String, private val adType: AdType) {
        private var extra: Any? = null
        private var adContainer: AdContainer? = null
        private var showOnLoad = false
        private var listener: AdCallback? = null
        private var skipAdCheck = false
        private var timeoutEnabled = false
        private var toastMessage: String = ""

        constructor(adTag: AdTag) : this(adTag.adCode, adTag.adDes, adTag.adType) {

        }

        fun withSkipAdCheck() = apply { this.skipAdCheck = true }
        fun withToastMessage(str: String) = apply { this.toastMessage = str }
        fun withAdContainer(adContainer: AdContainer) = apply { this.adContainer = adContainer }
        fun withShowOnLoad() = apply { this.showOnLoad = true }
        fun withExtra(extra: Any?) = apply { this.extra = extra }
        fun withListener(listener: AdCallback) = apply { this.listener = listener }
        fun withTimeout() = apply { this.timeoutEnabled = true }

        fun build(): AdController {
            return AdController(adId, description, adType).also {
                it.extra = this.extra
                it.adContainer = this.adContainer
                it.listener = this.listener
                it.showOnLoad = this.showOnLoad
                it.skipAdCheck = this.skipAdCheck
                it.toastMessage = this.toastMessage
                it.timeoutEnabled = this.timeoutEnabled
            }
        }
    }

    /** 同 [AdBuilder]，按设置项的名字构建 */
    class Builder(adTag: AdTag) {
        private val builder = AdBuilder(adTag)
        /** A placement built this way is shown as soon as it has loaded. */
        fun applyDefaults() = apply { builder.withShowOnLoad() }
        fun setTip(str: String) = apply { builder.withToastMessage(str) }
        fun setAdContainer(adContainer: AdContainer) = apply { builder.withAdContainer(adContainer) }
        fun setCallback(listener: AdCallback) = apply { builder.withListener(listener) }
        fun build() = builder.build()
    }

    fun load(activity: Activity, adContainer: AdContainer? = null) {
        this@AdController.activityName = BaseActivity.topActivity?.javaClass?.name ?: ""
        Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode("") + activityName, logTag)
        adLoader?.loadAd(activity, adContainer)
    }

    fun clearAdViews() {
        adContainer?.viewGroup?.removeAllViews()
    }

    private fun canShowAd(): Boolean {
        if (!AdPolicy.isEnabled()) {
            return false
        }
        if (AppSessionManager.isIapMode) {
            return false
        }
        if (skipAdCheck) {
        }
        return true
    }

    fun show(activity: Activity) {
        if (canShowAd()) {
            adContainer?.viewGroup?.visibility = GONE

            adLoader = AdLoadManager2(activity, AdRequest(adId), adContainer, object : AdLoadListener() {
                override fun onAdLoaded() {
                    if (closed) {
                        return
                    }
                    timeoutHandler.removeCallbacksAndMessages(null)
                    state = AdStateEnum.LOADED
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    adContainer?.viewGroup?.visibility = VISIBLE
                    listener?.onLoaded(this@AdController)
                    if (showOnLoad) {
                        load(activity)
                    }
                }

                override fun onAdFailed(msg: String) {
                    if (closed) {
                        return
                    }
                    timeoutHandler.removeCallbacksAndMessages(null)
                    state = AdStateEnum.LOAD_FAILED
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    listener?.onFailed(this@AdController)
                }

                override fun onAdClosed() {
                    state = AdStateEnum.CLOSE
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    AdRecorder.remove(adId)
                    adContainer?.viewGroup?.visibility = GONE
                    listener?.onClosed(this@AdController)
                    if (strategy?.isRewardSource() == true) {
                        listener?.onRewarded(this@AdController)
                    } else {
                        listener?.onSkipped(this@AdController)
                    }
                }

                override fun onAdShown() {
                    state = AdStateEnum.SHOWED
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    if (toastMessage.isNotEmpty()) {
                        ToastUtils.showLong(toastMessage)
                    }

                    // 这里获取当前的广告源
                    strategy = adLoader?.adInfo2
                    if (adType == AdType.FULL || adType == AdType.INSERT || adType == AdType.MOTIVATIONAL) {
                        AdRecorder.record(adId, this@AdController)
                    }
                    listener?.onShown(this@AdController)
                }

                override fun onShowFailed() {
                    state = AdStateEnum.SHOW_FAILED
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    adContainer?.viewGroup?.visibility = GONE
                    listener?.onShowFailed(this@AdController)
                }

                override fun onShowFailedWithError(adError: AdError2?) {
                    state = AdStateEnum.SHOW_FAILED
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    adContainer?.viewGroup?.visibility = GONE
                    listener?.onShowFailed(this@AdController)
                }

                override fun onAdFinished() {
                    state = AdStateEnum.FINISH
                    Tag.showLog(description + StringDecoder.decode("") + adId + StringDecoder.decode(""), logTag)
                    if (adType == AdType.FULL) {
                        AdRecorder.remove(adId)
                    }
                    listener?.onFinished(this@AdController)
                }
            })
            if (adLoader?.cacheKey != null && !TextUtils.isEmpty(adLoader?.cacheKey)) {
                adLoader?.show()
            }
            if (timeoutEnabled) {
                var delay = AppSessionManager.appConfig?.outTime4LoadAd ?: 10
                timeoutHandler.sendEmptyMessageDelayed(4096, delay * 1000L)
            }

        } else {
            listener?.onFailed(this@AdController)
        }
    }
}
