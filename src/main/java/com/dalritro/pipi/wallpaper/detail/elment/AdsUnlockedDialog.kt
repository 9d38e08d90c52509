/*
 * Bottom popup offering an ad unlock that reports its showing and button taps, then turns the way
 * it closed into one listener callback. The close and confirm buttons both report an event and
 * dismiss. Confirm first sets clickState to 1, and onDismiss reads that flag to call either
 * onClose or onConfirm.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams

import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class AdsUnlockedDialog(
    context: Context,
    private val params: MakeEffectsExtParams,
    private val listener: AdsUnlockedListener
) : BaseBottomPopupView(context) {
    // 0: dismissed without confirming, 1: confirm button clicked
    private var clickState = 0


    /**
     * Shares the page id and scene name with every event from this popup; the extra params supply
     * the object id and material number.
     */
    private fun trackDialogEvent(
        eventName: String,
        pageName: String = StringDecoder.decode("35WV2qe41YiB0Jih"),
        source: String = StringDecoder.decode("0LCP1rSC")
    ) {
        EventTracker.report(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.createEvent(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                pageName,
                eventName,
                source,
                params.objectId,
                sex = AppSessionManager.getGender().code,
                materialNo = params.activityEnter,
                functionName = SceneNameMapper.getSceneName(params.scene)
            )
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after super.onDismiss, and any dismissal that did not pass through llSet leaves the
        // flag at 0 and reports onClose.
        if (clickState == 0) {
            listener.onClose()
        } else if (clickState == 1) {
            listener.onConfirm()
        }
    }

    override fun onShow() {
        super.onShow()
        // The show event carries an empty event name and a different source from the button
        // events.
        trackDialogEvent("", source = StringDecoder.decode("0amr1raw"))
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            trackDialogEvent(StringDecoder.decode("0reF2qSU1rix3qCY"))
            dismiss()
        }

        findViewById<LinearLayout>(R.id.llSet).setOnClickListener {
            trackDialogEvent(StringDecoder.decode("0K691oqG1aWy0b6/2qGX"))
            // Must be set before dismiss, since onDismiss reads it to choose onConfirm.
            clickState = 1
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ads_unlocked
    }

    interface AdsUnlockedListener {
        fun onClose()
        fun onConfirm()
    }
}
