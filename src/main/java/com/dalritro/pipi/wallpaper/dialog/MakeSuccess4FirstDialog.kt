/*
 * A centre popup that offers one more free make for watching an ad. show attaches it to the
 * current top activity, and the play button loads and shows the ad. Only the ad's success callback
 * closes the popup, adds one free use through SpecialEffectsModuleHelper and opens
 * FreeCountHintDialog.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import unnamed.AdCallback
import unnamed.AdController
import unnamed.LoadingHelper
import unnamed.PopupBuilder

/**
 * 首次制作成功弹窗：提示看一次激励广告再得一次免费制作。
 * 由 [SpecialEffectsModuleHelper.handleFirstDialogParams] 在每个场景首次成功时弹出。
 */
class MakeSuccess4FirstDialog(private val mActivity: Activity, private val params: Params) :
    BaseCenterPopupView(mActivity) {

    data class Params(val scene: FunctionScene)

    override fun getImplLayoutId(): Int = R.layout.dialog_make_success_for_first

    override fun onCreate() {
        super.onCreate()
        // The listener is set only if the layout contains that view.
        findViewById<TextView>(R.id.tvPlayAd)?.setOnClickListener { playAd() }
    }

    private fun playAd() {
        // The loading indicator stays up until one of the four callbacks below dismisses it.
        LoadingHelper.show()
        AdController.AdBuilder(AdTag.AD_44001).withShowOnLoad().withListener(object : AdCallback() {
            override fun onSuccess(controller: AdController) {
                super.onSuccess(controller)
                LoadingHelper.dismiss()
                dismiss()
                // 看完广告才给次数
                SpecialEffectsModuleHelper.addFreeTimes(1)
                // Uses the activity the popup was built on, since the popup itself has just been
                // dismissed.
                FreeCountHintDialog.show(mActivity)
            }

            // On failure, error or close, the popup stays open and no free use is added.
            override fun onFailed(controller: AdController) {
                super.onFailed(controller)
                LoadingHelper.dismiss()
            }

            override fun onError(controller: AdController) {
                super.onError(controller)
                LoadingHelper.dismiss()
            }

            override fun onClosed(controller: AdController) {
                super.onClosed(controller)
                LoadingHelper.dismiss()
            }
        }).build().show(mActivity)
    }

    companion object {
        /** 弹在当前最上层的页面上 */
        fun show(params: Params) {
            // With no activity in front, nothing is shown and the call returns.
            val activity = ActivityUtils.getTopActivity() ?: return
            PopupBuilder.Builder(activity)
                .asCustom(MakeSuccess4FirstDialog(activity, params))
                .show()
        }
    }
}
