/*
 * Shows a centered popup after a make result has been saved. It sends analytics events when it
 * appears and when its confirm button is tapped, and it loads an ad into its ad slot. Both events
 * go through checkAndReportMineWork, which reads the shared MakeResultAct.holder to choose between
 * a material event and a work event. The scene passed to the constructor is mapped to a name in
 * either event. The ad is requested from onCreate, after the button listener is set.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import unnamed.AdContainer
import unnamed.AdController
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * scene is a mutable property, and each report reads it when the event is sent, so a change made
 * after construction shows up in later events.
 */
@SuppressLint("ViewConstructor")
class MakeResultSaveSuccessDialog(context: Context, var scene: FunctionScene) : BaseCenterPopupView(context) {

    /**
     * Sends the work event only when the holder's data is a MineWorkBean. Otherwise it returns
     * without sending. A null materialId is sent as an empty string.
     */
    private fun reportMineWork(
        source: String,
        action: String = StringDecoder.decode("0bqn1Km91Imk0qG31Iiq1qqk3pOD"),
        page: String = StringDecoder.decode("0LCP1rSC"),
        tab: String = "",
        module: String = "",
        extra: String = ""
    ) {
        val workBean = MakeResultAct.holder?.data as? MineWorkBean ?: return
        EventTracker.track(
            eventName = StringDecoder.decode("WldpQ1JeVQ=="),
            properties = EventTracker.buildEvent(
                event_class = StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                action = action,
                source = source,
                page = page,
                video_no = workBean.materialId ?: "",
                scene = SceneNameMapper.getSceneName(scene),
                extra_params = extra
            )
        )
    }

    /**
     * Chooses the event by the holder's kind. Material is checked first, so if both isMaterial and
     * isWork were true, only the material event would be sent. If the holder is null or is neither
     * kind, nothing is sent. The callee's action parameter is never passed, so the callee's own
     * default is used.
     */
    private fun checkAndReportMineWork(
        source: String,
        action: String = StringDecoder.decode("0LCP1rSC"),
        page: String = "",
        tab: String = "",
        module: String = "",
        extra: String = ""
    ) {
        if (MakeResultAct.holder?.isMaterial() == true) {
            reportMaterial(
                source = source,
                page = action,
                tab = page,
                module = tab,
                extra = module
            )
        } else if (MakeResultAct.holder?.isWork() == true) {
            reportMineWork(
                source = source,
                page = action,
                tab = page,
                module = tab,
                extra = module
            )
        }

    }

    override fun getImplLayoutId() = R.layout.dialog_make_result_save_success
    private fun loadAd() {
        // Without an Activity context the ad request is skipped and the dialog shows without an
        // ad.
        val activity = context as? Activity ?: return

        // Load the ad into the flAd container
        AdController.AdBuilder(AdTag.AD_33004)
            .withShowOnLoad()
            .withAdContainer(AdContainer().also { it.setContainerView(findViewById<FrameLayout>(R.id.flAd)) })
            .build()
            .show(activity)
    }

    private fun reportMaterial(
        source: String,
        action: String = StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"),
        page: String = StringDecoder.decode("0LCP1rSC"),
        tab: String = "",
        module: String = "",
        extra: String = ""
    ) {
        // Returns without sending when the holder's data is not a MaterialBean. A null category,
        // videoNo or name is sent as an empty string.
        val materialBean = MakeResultAct.holder?.data as? MaterialBean ?: return
        EventTracker.track(
            eventName = StringDecoder.decode("UVNVVmxcVlJdVEY="),
            properties = EventTracker.buildEvent(
                event_class = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                action = action,
                source = source,
                page = page,
                pag_type_1 = EffectsDetailAct.effectsInfo?.category?.categoryName ?: "",
                unlock_type = materialBean.unlockType().name,
                content_type = AppSessionManager.getGender().code,
                video_no = materialBean.videoNo ?: "",
                scene = SceneNameMapper.getSceneName(scene),
                extra_params = extra,
                item_name = materialBean.name ?: ""
            )
        )
    }

    override fun onShow() {
        super.onShow()
        // Runs on every show, so showing the same dialog again sends the event again.
        checkAndReportMineWork(StringDecoder.decode("042r1p6h1ryo0rip1o+A156v"), StringDecoder.decode("0amr1raw"))
    }

    override fun onCreate() {
        super.onCreate()
        // Sends the event before dismissing, so the tap is counted even though the dialog closes
        // right after.
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            checkAndReportMineWork(StringDecoder.decode("0K2T2rKq1I6+"))
            dismiss()
        }
        loadAd()
    }

}
