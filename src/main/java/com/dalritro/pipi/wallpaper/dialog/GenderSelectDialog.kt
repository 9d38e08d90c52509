/*
 * Shows a bottom popup that asks the user to pick boy or girl. Tapping either image stores that
 * gender through AppSessionManager, swaps both images to their selected or unselected artwork,
 * records that a choice was made and dismisses. onShow saves a "shown" preference flag through the
 * companion and logs an exposure event. onDismiss logs a close event only when no choice was made,
 * and it always runs closeCallback, so callers are notified however the popup closes. The
 * companion's show builds and displays the popup, and isShown reads the saved flag.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.dialog.BaseBottomPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * 性别选择
 */
class GenderSelectDialog(activity: Activity, var closeCallback: () -> Unit) :
    BaseBottomPopupView(activity) {

    private var gender: GenderEnum = GenderEnum.UNKNOWN
    /**
     * 0 means the popup was dismissed without a choice. Either image click sets it to 1, and
     * nothing sets it back.
     */
    private var genderSelected = 0 //是否选中

    override fun getImplLayoutId(): Int = R.layout.dialog_gender_select

    override fun onDismiss() {
        super.onDismiss()
        // Both click handlers set genderSelected to 1 before calling dismiss(), so making a choice
        // suppresses this event. The close button leaves it at 0, so that path counts as
        // unselected.
        if (genderSelected == 0) {
            //未选择
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    module = StringDecoder.decode("0bKR1ruS2bSx3pOP1ZK/"),
                    element = StringDecoder.decode("0reF2qSU"),
                    action = StringDecoder.decode("0LCP1rSC")
                )
            )
        }
        GenderEnum.UNKNOWN
        // Runs on every dismissal path: boy, girl, the close button, or any other way the base
        // popup closes.
        closeCallback()
    }


    override fun onShow() {
        super.onShow()
        // The flag is written when the popup shows, not when a gender is picked, so isShown
        // becomes true even if the user closes it without choosing.
        GenderHelper.saveShownFlag()
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.buildParams(
                page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                module = StringDecoder.decode("0bKR1ruS2bSx3pOP1ZK/"),
                action = StringDecoder.decode("0amr1raw")
            )
        )
    }

    override fun bindListeners() {
        super.bindListeners()
        // The tracked index identifies the option: 0 for boy here and 1 for girl below. Otherwise
        // the event parameters are the same.
        findViewById<ImageView>(R.id.imgBoy).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    module = StringDecoder.decode("0bKR1ruS2bSx3pOP1ZK/"),
                    element = StringDecoder.decode("3rK/1biQ1rSf0rqd"),
                    action = StringDecoder.decode("0LCP1rSC"),
                    index = 0
                )
            )
            findViewById<ImageView>(R.id.imgBoy).setImageResource(R.mipmap.img_gender_boy_sel)
            findViewById<ImageView>(R.id.imgGirl).setImageResource(R.mipmap.img_gender_girl_un_sel)
            // The gender is stored before dismiss(), so it is already set by the time
            // closeCallback runs in onDismiss.
            gender = GenderEnum.BOY
            AppSessionManager.setGender(gender)
            genderSelected = 1
            dismiss()
        }
        findViewById<ImageView>(R.id.imgGirl).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    module = StringDecoder.decode("0bKR1ruS2bSx3pOP1ZK/"),
                    element = StringDecoder.decode("3rK/1biQ1rSf0rqd"),
                    action = StringDecoder.decode("0LCP1rSC"),
                    index = 1
                )
            )
            findViewById<ImageView>(R.id.imgBoy).setImageResource(R.mipmap.img_gender_boy_un_sel)
            findViewById<ImageView>(R.id.imgGirl).setImageResource(R.mipmap.img_gender_girl_sel)
            gender = GenderEnum.GIRL
            AppSessionManager.setGender(gender)
            genderSelected = 1
            dismiss()
        }
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
    }

    companion object GenderHelper {
        /**
         * The same key is used by saveShownFlag for writing and by isShown for reading.
         */
        private val shownPrefKey = StringDecoder.decode("fmFpYHt2Z2t+eGBpdHZ3dHFqaGFzf3Z6ZGt8fnN6fHQ=")
        fun show(activity: Activity, closeCallback: () -> Unit) {
            PopupBuilder.Builder(activity)
                .asCustom(GenderSelectDialog(activity, closeCallback)).show()
        }
        /**
         * Defaults to false when the key has never been written, which means before the popup's
         * first onShow.
         */
        val isShown: Boolean
            get() = SPUtils.getInstance().getBoolean(shownPrefKey, false)

        private fun saveShownFlag() {
            SPUtils.getInstance().put(shownPrefKey, true)
        }

    }
}
