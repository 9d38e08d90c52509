/*
 * Turns each controller event into one or more finer hooks, all empty by default, so a subclass
 * overrides only the hooks it needs.
 */
package unnamed

import com.brimelor.base.ad.AdStateEnum

/**
 * 广告位结果的回调，方法都有空实现，按需覆写。
 * AdController 回报加载、失败、展示、关闭、奖励等事件，各事件再分到同义的回调上。
 */
open class AdCallback {
    open fun onLoaded(controller: AdController) {
        onAdLoaded(controller)
    }

    /** 没有广告：超时、加载失败，或广告关闭时不请求 */
    open fun onFailed(controller: AdController) {
        // A timeout is reported three times: onAdTimeout first, then onAdLoadFailed and
        // onAdFailed, which every failure reaches; other failure states skip only the timeout
        // hook.
        if (controller.state == AdStateEnum.TIMEOUT) {
            onAdTimeout(controller)
        }
        onAdLoadFailed(controller)
        onAdFailed(controller)
    }

    open fun onShown(controller: AdController) {
        onAdShown(controller)
    }

    open fun onShowFailed(controller: AdController) {
        // onAdFailed is shared by load and show failures, so an override of it cannot tell them
        // apart without checking the controller.
        onError(controller)
        onAdFailed(controller)
    }

    /**
     * Overriding one of these event methods without calling super drops its fan-out; onClosed, for
     * example, would no longer reach onAdClosed or onAdDismissed.
     */
    open fun onClosed(controller: AdController) {
        onAdClosed(controller)
        onAdDismissed(controller)
    }

    /** 激励视频看完：奖励成立 */
    open fun onRewarded(controller: AdController) {
        onSuccess(controller)
    }

    open fun onSkipped(controller: AdController) {}

    open fun onFinished(controller: AdController) {
        onVideoFinished(controller)
    }

    open fun onAdLoaded(controller: AdController) {}
    open fun onAdReady(controller: AdController) {}
    open fun onAdFailed(controller: AdController) {}
    open fun onAdLoadFailed(controller: AdController) {}
    open fun onAdTimeout(controller: AdController) {}
    open fun onAdEmpty(controller: AdController) {}
    open fun onError(controller: AdController) {}
    open fun onAdShown(controller: AdController) {}
    open fun onAdClicked(controller: AdController) {}
    open fun onAdClosed(controller: AdController) {}
    open fun onAdDismissed(controller: AdController) {}
    open fun onSuccess(controller: AdController) {}
    open fun onVideoFinished(controller: AdController) {}
}
