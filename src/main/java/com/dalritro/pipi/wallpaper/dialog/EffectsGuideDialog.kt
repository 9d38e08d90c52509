/*
 * Shows a full-screen guide popup for one MaterialBean, with an animated finger image. Tapping the
 * set button tracks a click, sets closeState to 1, dismisses, and hands the bean to BeanCallback.
 * Tapping the root only dismisses. onDismiss reports a close event only while closeState is still
 * 0, so the set path is never counted as a close. onShow tracks the display and stores a flag in
 * SPUtils, so isShown() returns true from then on.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 指南弹窗
 * */
class EffectsGuideDialog(context: Context, var bean: MaterialBean, private var callback: BeanCallback) :
    BaseFullScreenPopupView(context) {
    
    interface BeanCallback {
        fun onSelected(bean: MaterialBean)
    }
    
    /**
     * 0 means the popup was dismissed without using the set button, and 1 means set was tapped.
     * onDismiss reads this value to decide whether to report a close.
     */
    var closeState = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_effects_guide
    }
    
    override fun onCreate() {
        super.onCreate()
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_effects_guide_dialog_finger)
        findViewById<ImageView>(R.id.imgFinger).startAnimation(animation)
        findViewById<TextView>(R.id.tvSet).setOnClickListener{
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.type_base_pop_click(
                    innerName = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    btnName = StringDecoder.decode("352Q1bC82ZWN0o6j1pyF"),
                    baseOpenType = StringDecoder.decode("0o6j1pyF"),
                    curOpenType = StringDecoder.decode("0LCP1rSC"),
                    materialName = bean.name.toString(),
                    item_id = bean.materialId.toString()
                )
            )
            // Must be set before dismiss(), otherwise onDismiss would also send the close event.
            closeState = 1
            dismiss()
            // The callback runs after dismiss() has been requested, so the caller acts on the bean
            // while the popup is closing.
            callback.onSelected(bean)
        }
        // A root tap leaves closeState at 0, so onDismiss reports it as a close.
        findViewById<View>(R.id.vRoot).setOnClickListener {
            dismiss()
        }
    }
    
    override fun onDismiss() {
        super.onDismiss()
        if (closeState == 0) {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.type_base_pop_click(
                    innerName = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    btnName = StringDecoder.decode("352Q1bC82ZWN0o6j1pyF"),
                    baseOpenType = StringDecoder.decode("0reF2qSU1Yit0p2K"),
                    curOpenType = StringDecoder.decode("37Wc1rmR2JOe0r2n"),
                    materialName = bean.name.toString(),
                    item_id = bean.materialId.toString()
                )
            )
        }
    }
    
    override fun onShow() {
        super.onShow()
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.type_base_pop_click(
                innerName = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                btnName = StringDecoder.decode("352Q1bC82ZWN0o6j1pyF"),
                curOpenType = StringDecoder.decode("0amr1raw"),
                materialName = bean.name.toString(),
                item_id = bean.materialId.toString()
            )
        )
        // The flag is stored when the popup is displayed, not when the user acts. Any display
        // therefore makes isShown() true.
        markShown()
    }

    companion object{
        /**
         * The preference key is decoded once, when the companion is first used.
         */
        private val guideShownKey = StringDecoder.decode("clRQVlBNQ3NNXlZTd1pYXFtffkFlW1xO")

        /**
         * Returns false when the key has never been written.
         */
        fun isShown(): Boolean {
            return SPUtils.getInstance().getBoolean(guideShownKey, false)
        }

        fun markShown() {
            SPUtils.getInstance().put(guideShownKey,true)
        }
    }
}
