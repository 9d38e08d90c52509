/*
 * Shows a centred popup after a result is saved, with an ad slot inside it. The popup reports to
 * its caller through one Callback2<Int>: 1 when the user taps the confirm text, and 0 from
 * onDismiss. The ad is requested as soon as the popup is created.
 */
package com.dalritro.pipi.wallpaper.functions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdController
import unnamed.Callback2

@SuppressLint("ViewConstructor")
class MakeResultSaveSuccessDialog(
    context : Context,
    private val callback : Callback2<Int>
) : BaseCenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_result_save_success
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            // 1: the user confirmed the dialog
            callback.call(1)
            // If dismiss() leads to onDismiss, a single confirm tap gives the caller 1 and then 0.
            dismiss()
        }

        loadAd()
    }

    private fun loadAd() {
        // Without an Activity context the ad is skipped and the popup still works. Otherwise the
        // ad is placed in the flAd frame of the inflated layout, so this needs the views that
        // onCreate has set up.
        val activity = context as? Activity ?: return
        AdController.AdBuilder(AdTag.AD_33004).withShowOnLoad()
            .withAdContainer(AdContainer().apply {
                setContainerView(findViewById<FrameLayout>(R.id.flAd))
            }).build()
            .show(activity)
    }

    override fun onDismiss() {
        super.onDismiss()
        // 0: the dialog has been dismissed
        callback.call(0)
    }

}
