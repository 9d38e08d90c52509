/*
 * Shows a centered popup that asks the user whether they are satisfied after a save, and reports
 * each step to EventTracker. The companion's show() builds the popup with outside-touch dismissal
 * off and no shadow. onCreate then wires the close icon and the two choice areas, and onShow
 * reports the display. Every report reads the shared MakeResultAct.holder and is sent only when
 * its data is a MaterialBean. A satisfied or dissatisfied choice goes to satisfactionCallback,
 * while closing or pressing back goes to submitCallback with true.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class SaveSuccessCustomerFeedbackDialog(
    context: Context,
    private val showSuccess: Boolean,
    private val scene: FunctionScene,
    private val satisfactionCallback: Callback2<Boolean>,
    private val submitCallback: Callback2<Boolean>
) : BaseCenterPopupView(context) {
    
    /**
     * Builds one base_pop_click event from the holder's path and the bean's fields, plus the given
     * open types and message. A null videoNo or name is sent as an empty string.
     */
    private fun reportFeedback(
        baseOpenType: String,
        curOpenType: String = StringDecoder.decode("0LCP1rSC"),
        submitMessage: String = "",
    ) {
        // With no holder or a non-MaterialBean payload, the method returns without tracking, but
        // the callers still fire their callbacks and dismiss.
        val cacheData = MakeResultAct.holder ?: return
        val bean = cacheData.data
        if (bean is MaterialBean) {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.type_base_pop_click(
                    innerName = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    btnName = StringDecoder.decode("04+q1qC41bu13pS+1o+A156v"),
                    popFrom = cacheData.path,
                    baseOpenType = baseOpenType,
                    curOpenType = curOpenType,
                    item_id = bean.videoNo.orEmpty(),
                    materialCategory = SceneNameMapper.getSceneName(scene),
                    materialName = bean.name.orEmpty(),
                    submitMessage = submitMessage,
                )
            )
        }
    }
    
    /**
     * Back and the close icon share this path, so both report the same event, signal
     * submitCallback(true) and dismiss. Returning true consumes the back press.
     */
    override fun onBackPressed(): Boolean {
        reportFeedback(
            baseOpenType = StringDecoder.decode("0reF2qSU"),
        )
        submitCallback.call(true)
        dismiss()
        return true
    }
    
    override fun onShow() {
        super.onShow()
        // Reports the display with an empty baseOpenType; showSuccess picks which of two
        // submitMessage values is sent.
        reportFeedback(
            baseOpenType = "",
            curOpenType = StringDecoder.decode("0amr1raw"),
            submitMessage = StringDecoder.decode(if (showSuccess) "042r1p6h" else "342i1qin"),
        )
    }
    
    override fun onCreate() {
        super.onCreate()
        // Routes through onBackPressed so the close icon and the back key behave the same.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onBackPressed() }
        // 不满意
        findViewById<ConstraintLayout>(R.id.clDispleasure).setOnClickListener {
            reportFeedback(StringDecoder.decode("04q71YiY1rC3"))
            // The selected and unselected icons are swapped before dismiss(), so the choice shows
            // while the popup closes.
            findViewById<ImageView>(R.id.ivSatisfy).setImageResource(R.mipmap.ic_feedback_unselect)
            findViewById<ImageView>(R.id.ivDispleasure).setImageResource(R.mipmap.ic_feedback_select)
            satisfactionCallback.call(false)
            dismiss()
        }
        // 满意
        findViewById<ConstraintLayout>(R.id.clSatisfy).setOnClickListener {
            reportFeedback(StringDecoder.decode("0YmX1be2"))
            findViewById<ImageView>(R.id.ivSatisfy).setImageResource(R.mipmap.ic_feedback_select)
            findViewById<ImageView>(R.id.ivDispleasure).setImageResource(R.mipmap.ic_feedback_unselect)
            satisfactionCallback.call(true)
            dismiss()
        }
        
        // When showSuccess is false, the success image is removed from layout (GONE) rather than
        // only hidden.
        findViewById<ImageView>(R.id.ivSuccess).visibility = if (showSuccess) VISIBLE else GONE
    }
    
    override fun getImplLayoutId(): Int = R.layout.dialog_save_success_customer_feedback
    
    companion object {
        /**
         * Outside touches are disabled, so the popup closes only through a choice, the close icon
         * or back.
         */
        fun show(
            context: Context,
            showSuccess: Boolean,
            scene: FunctionScene,
            satisfactionCallback: Callback2<Boolean>,
            submitCallback: Callback2<Boolean>
        ) {
            // 弹窗
            PopupBuilder.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(
                    SaveSuccessCustomerFeedbackDialog(
                        context,
                        showSuccess,
                        scene,
                        satisfactionCallback,
                        submitCallback
                    )
                )
                .show()
        }
    }
}
