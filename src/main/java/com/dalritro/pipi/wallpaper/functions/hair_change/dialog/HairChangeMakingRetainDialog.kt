/*
 * Shows a centered popup while a hair-change generation is running, letting the user leave or
 * stay, and records a tracking event when it appears and on each button tap. The static show()
 * builds the dialog, stores a weak reference to it in the companion, and displays it through
 * PopupBuilder. dismissCurrent() closes whichever instance that reference still points to. The
 * exit button reports true through resultCallback before closing, while the retain button only
 * closes, so this class invokes the callback only with true. onDismiss clears the shared
 * reference.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class HairChangeMakingRetainDialog(
    context: Context,
    var paramsBean: HairChangeMakingLoading.ParamsBean,
    private val resultCallback: Callback2<Boolean>,
) : BaseCenterPopupView(context) {

    companion object {
        /**
         * Weak, so this static field does not keep a closed dialog (and its Context) from being
         * collected. It holds only the most recently shown dialog, so a second show() overwrites
         * the first reference.
         */
        private var currentDialogRef: WeakReference<HairChangeMakingRetainDialog>? = null

        /**
         * 显示保留弹窗
         */
        fun show(
            context: Context,
            paramsBean: HairChangeMakingLoading.ParamsBean,
            resultCallback: Callback2<Boolean>,
        ) {
            // A new instance is built on every call. Nothing here checks whether an earlier dialog
            // is still on screen.
            val dialog = HairChangeMakingRetainDialog(context, paramsBean, resultCallback)

            // 保存当前弹窗的引用
            currentDialogRef = WeakReference(dialog)

            PopupBuilder.Builder(context)
                .setView(dialog)
                .show()
        }

        /**
         * 关闭当前显示的弹窗
         */
        fun dismissCurrent() {
            // If the dialog was already collected or the reference was never set, get() yields
            // null and nothing is closed. The field is cleared in every case.
            currentDialogRef?.get()?.dismiss()
            currentDialogRef = null
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Exit tap: sends the event, then reports true to the caller and closes.
        findViewById<TextView>(R.id.tvExit).setOnClickListener {
            // 埋点
            EventTracker.track(StringDecoder.decode("f1NfQUBNSVhRWVU="),
                EventTracker.buildEvent(
                    tunnel_position = StringDecoder.decode("3rKW1q2y2JqG35yX"),
                    page_position = StringDecoder.decode("0Z+V1q+R2JqG35yX1rmR1qGw3pOD"),
                    position_argument_1 = StringDecoder.decode("0JSN1o+5"),
                    big_entrance = StringDecoder.decode("0LCP1rSC"),
                    middle_entrance = paramsBean.tony.extName,
                    page_top_category = AppSessionManager.getGender().code,
                    page_low_category = paramsBean.fromPageTag.info,
                ))

            // The result is delivered before dismiss(), so the caller handles the exit before
            // onDismiss runs.
            resultCallback.call(true)
            dismiss()
        }

        // Retain tap: the event adds generate_type, chosen from isFree, and tunnel_channel.
        // resultCallback is not called, so the caller hears nothing when the user stays.
        findViewById<TextView>(R.id.tvRetain).setOnClickListener {
            // 埋点
            EventTracker.track(StringDecoder.decode("f1NfQUBNSVhRWVU="),
                EventTracker.buildEvent(
                    tunnel_position = StringDecoder.decode("3rKW1q2y2JqG35yX"),
                    page_position = StringDecoder.decode("0Z+V1q+R2JqG35yX1rmR1qGw3pOD"),
                    position_argument_1 = StringDecoder.decode("0rS71K+y16iz"),
                    big_entrance = StringDecoder.decode("0LCP1rSC"),
                    middle_entrance = paramsBean.tony.extName,
                    generate_type = StringDecoder.decode(if (paramsBean.isFree) "0re724eA" else "0ouJ1qKz"),
                    page_top_category = AppSessionManager.getGender().code,
                    page_low_category = paramsBean.fromPageTag.info,
                    tunnel_channel = paramsBean.gender.toString(),
                ))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_hair_change_making_retain

    override fun onDismiss() {
        super.onDismiss()
        // Resets the shared field on any dismissal, including via the buttons, so a later
        // dismissCurrent() finds nothing to close.
        currentDialogRef = null
    }

    override fun onShow() {
        super.onShow()
        // Fires on every show, with generate_type picked by paramsBean.isFree, the same way as the
        // retain tap.
        EventTracker.track(StringDecoder.decode("f1NfQUBNSVhRWVU="),
            EventTracker.buildEvent(
                tunnel_position = StringDecoder.decode("3rKW1q2y2JqG35yX"),
                page_position = StringDecoder.decode("0Z+V1q+R2JqG35yX1rmR1qGw3pOD"),
                position_argument_1 = StringDecoder.decode("0JOY252d15KD0o621o+A156v"),
                big_entrance = StringDecoder.decode("0amr1raw"),
                middle_entrance = paramsBean.tony.extName,
                generate_type = StringDecoder.decode(if (paramsBean.isFree) "0re724eA" else "0ouJ1qKz"),
                page_top_category = AppSessionManager.getGender().code,
                page_low_category = paramsBean.fromPageTag.info,
                tunnel_channel = paramsBean.gender.toString(),
            ))
    }
}
