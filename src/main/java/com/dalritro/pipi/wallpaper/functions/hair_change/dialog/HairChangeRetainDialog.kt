/*
 * Shows a centered two-button popup that reports the user's choice as an integer and then closes
 * itself: 0 for exit, 1 for retain. show() only builds the view and hands it to PopupBuilder. No
 * static reference is kept, so it cannot be closed from outside.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.Callback2
import unnamed.PopupBuilder

@SuppressLint("ViewConstructor")
class HairChangeRetainDialog(
    context: Context,
    private val choiceCallback: Callback2<Int>,
) : BaseCenterPopupView(context) {

    companion object {
        /**
         * 显示保留弹窗
         */
        fun show(
            context: Context,
            choiceCallback: Callback2<Int>,
        ) {
            // A fresh instance is built per call, and each one holds its own callback.
            val dialog = HairChangeRetainDialog(context, choiceCallback)

            PopupBuilder.Builder(context)
                .setView(dialog)
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            // The choice is reported before dismiss(), so the callback runs while the popup is
            // still attached.
            choiceCallback.call(0)
            dismiss()
        }

        findViewById<TextView>(R.id.tvRetain).setOnClickListener {
            // Retain maps to 1. Callers must use the same 0/1 convention.
            choiceCallback.call(1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_hair_change_retain
}
