/*
 * Shows a bottom popup for picking a gender and reports each choice, back press and dismissal
 * through EventTracker. The companion show method configures the popup and attaches a new
 * instance. onCreate wires both images, so a tap reports, passes BOY or GIRL to the callback, then
 * dismisses.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R

import unnamed.Callback2
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GenderSelectDialog(
    context: Context,
    private val callback: Callback2<GenderEnum>
) : BaseBottomPopupView(context) {
    companion object {
        fun show(context: Context, callback: Callback2<GenderEnum>) {
            // Outside taps are configured not to close the popup, so the user must choose or press
            // back.
            PopupBuilder.Builder(context)
                .setDismissOnTouchOutside(false)
                .setHasShadowBg(false)
                .setHasBlur(false)
                .asCustom(GenderSelectDialog(context, callback))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivMan).setOnClickListener {
            trackEvent(
                StringDecoder.decode("0KaB"),
                StringDecoder.decode("0LCP1rSC")
            )
            // The callback runs before dismiss, so the caller gets the gender while the popup is
            // still open.
            callback.call(GenderEnum.BOY)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivWoman).setOnClickListener {
            trackEvent(
                StringDecoder.decode("0peF"),
                StringDecoder.decode("0LCP1rSC")
            )
            callback.call(GenderEnum.GIRL)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_hair_gender_select
    }

    override fun onDismiss() {
        super.onDismiss()
        // Uses a different scene tag from the one that the choice and back events share.
        trackEvent("", StringDecoder.decode("0amr1raw"))
    }

    override fun onBackPressed(): Boolean {
        trackEvent(StringDecoder.decode("342i1qin"), StringDecoder.decode("0LCP1rSC"))
        // Inside an activity host, back closes the whole page
        if (context is Activity) {
            (context as Activity).finish()
            // Returning true here skips the base class's back handling below.
            return true
        }
        // Without an activity host, the base popup decides what back does.
        return super.onBackPressed()
    }

    /**
     * Every event shares the same fixed leading values, and only the tracker code and scene tag
     * vary per call.
     */
    private fun trackEvent(trackerCode: String, sceneTag: String) {
        EventTracker.report(
            StringDecoder.decode("f1NfQUBNSVhRWVU="),
            EventTracker.createEvent(
                StringDecoder.decode("3rKW1q2y2JqG35yX"),
                StringDecoder.decode("0bKR1ruS2bSx0bmf1o+A156v"),
                trackerCode,
                sceneTag
            )
        )
    }
}
