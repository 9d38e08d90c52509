package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.launcher.elment.LaunchProgressBar
import unnamed.AdCallback
import unnamed.AdContainer
import unnamed.AdController
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

class OpenScreenAdDialog private constructor(
    activity: Activity,
    private val adTag: AdTag,
    var callback: Callback2
) : BaseFullScreenPopupView(activity) {
    interface Callback2{
        fun onClose()
    }
    var mActivity: Activity = activity
    private var adShown: Boolean = false
    private fun loadAd(block: () -> Unit) {
        AdController.AdBuilder(adTag)
            .withListener(object : AdCallback(){
                var enabled = true

                override fun onAdLoaded(controller: AdController) {
                    val container = AdContainer()
                    container.setContainerView(findViewById<FrameLayout>(R.id.flLaunch4Ad))
                    findViewById<ConstraintLayout>(R.id.llLaunchAd).visibility = View.VISIBLE
                    controller.load(mActivity, container)
                }

                override fun onAdTimeout(controller: AdController) {
                    block.invoke()
                }

                override fun onAdShown(controller: AdController) {
                    super.onAdShown(controller)
                    EventTracker.track(
                        StringDecoder.decode(""),
                        EventTracker.createParams(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            remark = StringDecoder.decode(""),
                            extra = StringDecoder.decode(""),
                        )
                    )
                }
                override fun onAdClosed(controller: AdController) {
                }

                override fun onAdFailed(controller: AdController) {
                    block.invoke()
                }

                override fun onAdEmpty(controller: AdController){
                    block.invoke()
                }
            }).build().show(mActivity)
    }

    companion object {
        /**
         * 打开自定义Dialog的地方
         */
        fun open(activity: Activity, tag: AdTag, callback: Callback2) {
            PopupBuilder.Builder(activity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(OpenScreenAdDialog(activity, tag, callback))
                .show()
        }

        /** 回到前台时的开屏广告弹框（ActivityLifecycleMonitor 按这个名字调用） */
        fun showAd(activity: Activity, tag: AdTag, callback: Callback2) = open(activity, tag, callback)
    }

    override fun onDismiss() {
        super.onDismiss()
        callback.onClose()

    }

    override fun onShow() {
        super.onShow()
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.createParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                remark = StringDecoder.decode(""),
                extra = StringDecoder.decode(""),
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        // 复用启动页布局，隐藏其中的进度条
        val progressBarId = context.resources.getIdentifier(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            context.packageName
        )
        val progressBar = popupContentView.findViewById<View>(progressBarId) as LaunchProgressBar?
        if (progressBar != null) progressBar.visibility = View.GONE
        loadAd {
            // 兜底：广告SDK最终没有回调，则取消阻塞
            if (!adShown) {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.createParams(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        extra = StringDecoder.decode(""),
                    )
                )

                adShown = true
                // 标记后关闭弹窗，保证只执行一次
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activity_launcher
    }

}
