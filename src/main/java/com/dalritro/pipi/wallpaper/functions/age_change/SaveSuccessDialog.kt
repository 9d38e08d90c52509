/*
 * Shows a centered popup after a save. On creation it wires the button handlers, then loads an ad
 * into the flAd frame. Showing it logs a view event, and each button logs a click event. Every
 * event carries the eventHelper's source page info, or an empty string when that is null, and its
 * unlock scene. The acknowledge button then dismisses the dialog. The three share buttons open an
 * external app and leave the dialog open.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.event_helper.SaveSuccessEventHelper
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.dalritro.pipi.wallpaper.R
import unnamed.AdContainer
import unnamed.AdController
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

class SaveSuccessDialog(mContext: Context, var eventHelper: SaveSuccessEventHelper) :
    BaseCenterPopupView(mContext) {

    private var context: Context = mContext

    override fun getImplLayoutId(): Int = R.layout.dialog_save_success

    /**
     * Handlers are attached before the ad request, so the buttons work even if the ad is slow or
     * never shows.
     */
    override fun onCreate() {
        super.onCreate()
        initEvent()
        loadAd()
    }

    private fun loadAd() {
        // The ad is built only when the popup's context is an Activity. With any other context it
        // is skipped without error.
        val mActivity = getContext() as? Activity
        if (mActivity != null) {
            val adBuilder = AdController.AdBuilder(AdTag.AD_33005)
                .withShowOnLoad()
                .withAdContainer(AdContainer().apply { setContainer(findViewById<FrameLayout>(R.id.flAd)) })
            val mAdController = adBuilder.build()
            mAdController.show(mActivity)
        }
    }

    private fun initEvent() {
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            // This click event carries no ageId or appName, unlike the share clicks.
            EventTracker.track(StringDecoder.decode("VlVTbFBRUVpfUg=="), EventTracker.createParams(StringDecoder.decode("0ouC2o291bug0b+UAh0J"),  StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"), StringDecoder.decode("0K2T2rKq1I6+"),  StringDecoder.decode("0LCP1rSC"), eventHelper.fromPage?.info
                ?: "", eventHelper.unlockScene))
            dismiss()
        }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener {
            shared(AppLinkHelper.AppInfo.Wechat)
        }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener {
            shared(AppLinkHelper.AppInfo.DouYin)
        }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener {
            shared(AppLinkHelper.AppInfo.KS)
        }
    }

    /**
     * Logs the click with the ageId and the target app's name before launching the app through
     * AppLinkHelper. It never calls dismiss.
     */
    private fun shared(appInfo: AppLinkHelper.AppInfo) {
        EventTracker.track(StringDecoder.decode("VlVTbFBRUVpfUg=="), EventTracker.createParams(StringDecoder.decode("0ouC2o291bug0b+UAh0J"),  StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"), StringDecoder.decode("0rqw14mS"),  StringDecoder.decode("0LCP1rSC"), eventHelper.fromPage?.info ?: "", eventHelper.unlockScene, ageId = eventHelper.ageId, appName = appInfo.appName))

        AppLinkHelper.openApp(context, appInfo)
    }

    override fun onShow() {
        super.onShow()
        // Passes an empty string in the slot where the click events pass a decoded value. It still
        // includes the ageId.
        EventTracker.track(StringDecoder.decode("VlVTbFBRUVpfUg=="), EventTracker.createParams(StringDecoder.decode("0ouC2o291bug0b+UAh0J"),  StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"), "",  StringDecoder.decode("0amr1raw"), eventHelper.fromPage?.info
            ?: "", eventHelper.unlockScene, ageId = eventHelper.ageId))
    }

    companion object {
        /**
         * Static entry point. It builds the dialog with the given helper and hands it to
         * PopupBuilder to display.
         */
        fun show(context: Context, helper: SaveSuccessEventHelper) {
            PopupBuilder.Builder(context).withPopup(SaveSuccessDialog(context, helper)).display()
        }
    }
}
