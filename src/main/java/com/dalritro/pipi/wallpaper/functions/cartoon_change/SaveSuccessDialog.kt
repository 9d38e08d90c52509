/*
 * Centered popup shown after a successful save, opened through the companion show with a
 * PopupBuilder. On creation it wires its buttons first and then requests an ad, which is displayed
 * as soon as it loads into the flAd frame. The close button dismisses the popup, and the three
 * share icons launch other apps through AppLinkHelper using the constructor context.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdController
import unnamed.PopupBuilder

class SaveSuccessDialog(private val mContext: Context) : BaseCenterPopupView(mContext) {

    companion object {
        fun show(context: Context) {
            PopupBuilder.Builder(context)
                .asCustom(SaveSuccessDialog(context))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_success
    }

    override fun onCreate() {
        super.onCreate()
        // Clicks are bound before the ad request, so the buttons are wired regardless of the ad.
        bindClicks()
        loadAd()
    }

    override fun onDismiss() {
        // Adds nothing beyond the base behaviour.
        super.onDismiss()
    }

    private fun loadAd() {
        // Without an Activity context, no ad is requested and the rest of the dialog still works.
        val activity = context as? Activity ?: return

        AdController.AdBuilder(AdTag.AD_33005)
            .withShowOnLoad()
            .withAdContainer(AdContainer().apply {
                setContainer(findViewById<FrameLayout>(R.id.flAd))
            })
            .build()
            .show(activity)
    }

    private fun bindClicks() {
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener {
            openApp(AppLinkHelper.AppInfo.Wechat)
        }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener {
            openApp(AppLinkHelper.AppInfo.DouYin)
        }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener {
            openApp(AppLinkHelper.AppInfo.KS)
        }
    }

    private fun openApp(app: AppLinkHelper.AppInfo) {
        AppLinkHelper.launch(mContext, app)
    }
}
