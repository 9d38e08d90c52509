/*
 * Shows a centred stay-or-leave prompt built from ParamsBean. The message comes from nextBean's
 * extName when it is not empty and otherwise keeps the layout's text. Each button first dismisses
 * the popup and then reports the choice through Callback2: onRetain for continue and close for
 * exit.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeBean

/**
 * 发型页关闭挽留：还有下一级发型可以解锁时，劝用户继续制作下一级。
 * 选“继续”回调 onRetain，选“退出”回调 close；点外部关闭不回调。
 */
@SuppressLint("ViewConstructor")
class Retain4CloseDialog(
    context: Context,
    private val params: ParamsBean,
    private val callback: Callback2,
) : BaseCenterPopupView(context) {

    /**
     * One method is called for each button press; neither is called when the popup is dismissed
     * any other way.
     */
    interface Callback2 {
        fun onRetain()
        fun close()
    }

    /**
     * @param tony 当前发型级别
     * @param unlockedNames 已解锁的级别名
     * @param nextBean 下一个可解锁的级别
     */
    class ParamsBean(
        val tony: HairChangeBean,
        val isFree: Boolean,
        val pageTag: PageTag,
        val gender: Int,
        val unlockedNames: String,
        val nextBean: HairChangeBean,
    )

    override fun getImplLayoutId(): Int = R.layout.dialog_retain_for_close

    override fun onCreate() {
        super.onCreate()
        // An empty extName leaves the layout's default message in place.
        params.nextBean.extName.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(R.id.tvMessage)?.text = it
        }
        findViewById<TextView>(R.id.tvRetain)?.setOnClickListener {
            // Dismissed before the callback, so the popup is already closing when the caller
            // reacts, for example by finishing the page.
            dismiss()
            callback.onRetain()
        }
        findViewById<TextView>(R.id.tvExit)?.setOnClickListener {
            dismiss()
            callback.close()
        }
    }
}
