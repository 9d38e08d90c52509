/*
 * Shows a screen-width centered gift popup. The popup remembers in result whether the llSet row or
 * the close icon ended it, and on dismiss it calls the matching GiftListener method. Each show and
 * each click sends an analytics event built from params and the current gender code.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class FreeGiftDialog(
    context: Context, private val params: MakeEffectsExtParams,
    private val listener: FreeGiftDialog.GiftListener
) : BaseCenterPopupView(context) {

    /**
     * Overriding the maximum width with the screen width lets the popup span the full width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Result starts at 0, so any dismissal that did not come through the llSet click ends up
        // calling close().
        when (result) {
            0 -> listener.close()
            1 -> listener.onConfirm()
        }
    }

    // 0: 关闭, 1: 点击了 llSet
    private var result = 0

    override fun onShow() {
        super.onShow()
        trackEvent(eventName = "", label = StringDecoder.decode("0amr1raw"))
    }

    override fun bindListeners() {
        super.bindListeners()
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            trackEvent(eventName = StringDecoder.decode("0reF2qSU"))
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llSet).setOnClickListener {
            trackEvent(eventName = StringDecoder.decode("0Jm91r6K2Za+0r2g"))
            // This must be set before dismiss(), because onDismiss reads result to choose which
            // listener method to call.
            result = 1
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_gift
    }

    /**
     * objectId is sent as path, activityEnter as videoNo, and the gender code as number. The scene
     * name fills fromTag.
     */
    private fun trackEvent(
        eventName: String,
        actionCategory: String = StringDecoder.decode("0re724eA2IGY3rK31o+A156v"),
        label: String = StringDecoder.decode("0LCP1rSC")
    ) {
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="), EventTracker.buildParams(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                actionCategory,
                eventName,
                label,
                path = params.objectId,
                videoNo = params.activityEnter,
                number = AppSessionManager.getGender().code,
                fromTag = SceneNameMapper.getSceneName(params.scene),
            )
        )
    }

    /**
     * For each dismissal, onDismiss calls exactly one of these methods.
     */
    interface GiftListener {
        fun onConfirm()
        fun close()
    }
}
