/*
 * A centered popup that asks why a result was disliked, shows reasons from
 * SpecialEffectsModuleHelper as radio options, and reports each interaction as a tracking event.
 * show() builds it so that touching outside cannot close it. onCreate wires the listeners and
 * fills the options. Showing, choosing, submitting, closing and the "more" link each call
 * reportFeedback, which sends nothing unless MakeResultAct.holder holds a MaterialBean. Every
 * dismissal ends in callback.call(true).
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.MakeResultAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.PageNavigator
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class CustomerFeedbackDispleasureDialog(
    context: Context,
    var scene: FunctionScene,
    private val callback: Callback2<Boolean>
) :
    BaseCenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_feedback_displeasure
    }

    companion object {
        /**
         * Entry point for callers: the user must use the submit or close controls, because
         * touching outside does not dismiss.
         */
        fun show(context: Context, scene : FunctionScene, callback: Callback2<Boolean>) {
            PopupBuilder.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(CustomerFeedbackDispleasureDialog(context, scene, callback))
                .show()
        }
    }

    /**
     * 上报反馈埋点，当前素材不可用时不上报
     */
    private fun reportFeedback(
        reason: String,
        category: String = StringDecoder.decode("0LCP1rSC"),
        detail: String = ""
    ) {
        // Returns silently when no holder is set, so nothing is tracked.
        val holder = MakeResultAct.holder ?: return
        // Also returns silently when the holder's data is not a MaterialBean.
        val bean = holder.data as? MaterialBean ?: return

        // A missing videoNo or name becomes an empty string, and the chosen option text goes into
        // s1.
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="), EventTracker.buildEvent(
                label = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                manage = StringDecoder.decode("04q71YiY1rC33rK/2pKA1pW+"),
                actionDetail = reason,
                from_page = category,
                imgUrl = holder.path,
                videoId = bean.videoNo ?: "",
                functionName = SceneNameMapper.getSceneName(scene),
                bizType = bean.name ?: "",
                s1 = detail
            )
        )
    }

    /**
     * 关闭时
     */
    override fun onDismiss() {
        super.onDismiss()
        // Submit and close both reach this point through dismiss(), so the callback gets true on
        // either path.
        callback.call(true)

    }

    override fun onShow() {
        super.onShow()
        // The display event uses an empty reason and a different category from the default.
        reportFeedback("", StringDecoder.decode("0amr1raw"))
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(::onSubmitClick)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener(::onRadioChecked)
        SpanUtils.with(findViewById(R.id.tvMore))
            .append(StringDecoder.decode("0amC1pej1bu13pS+"))
            .setClickSpan(androidx.core.content.ContextCompat.getColor(context, R.color.res_indicator), true) {
                onMoreClick(it)
            }.create()
        // Posting defers the fill until after this pass, so removeAllViews also clears any options
        // declared in the layout.
        findViewById<RadioGroup>(R.id.radioGroup).post {
            val reasons = SpecialEffectsModuleHelper.getBadIdeaData()
            //清空已有选项
            findViewById<RadioGroup>(R.id.radioGroup).removeAllViews()
            //添加RadioButton
            for (s in reasons) {
                addOptionButton(s)
            }
        }

    }

    private fun onSubmitClick(v : View?) {
        // An id of -1 means nothing is selected, so a toast is shown, the dialog stays open and
        // nothing is reported.
        if(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1){
            ToastUtils.showShort(StringDecoder.decode("352B2rOw1r+R3rK/2pKA"))
            return
        }
        // The checked id is resolved back to its button to read the option text.
        val radioButton : RadioButton = findViewById<RadioGroup>(R.id.radioGroup).findViewById(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        val text = radioButton.text.toString()
        reportFeedback(StringDecoder.decode("0b2m14md"), detail = text)
        ToastUtils.showShort(StringDecoder.decode("0bap24Ob1raQ0Kiy1ry02ZKw2I661buo1I+U0oKw1aiN1ZGF04qM146Z1qi10riX"))
        dismiss()
    }
    private fun onCloseClick(v : View?) {
        reportFeedback(StringDecoder.decode("0reF2qSU"))
        dismiss()
    }
    private fun onMoreClick(v : View?) {
        // The dialog stays open while the page is opened.
        reportFeedback(StringDecoder.decode("0amC1pej1bu13pS+"))
        PageNavigator.open(context)
    }
    private fun onRadioChecked(
        group: RadioGroup?,
        checkedId: Int
    ) {
        // The checkedId argument is ignored and the group is re-read. A cleared selection (-1)
        // reports nothing.
        if(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1){
            return
        }
        val radioButton : RadioButton = findViewById<RadioGroup>(R.id.radioGroup).findViewById(findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        val text = radioButton.text.toString()
        reportFeedback(StringDecoder.decode("3rK/2pKA"), detail = text)
    }
    /**
     * attachToRoot is false, so the group supplies the layout params and addView does the
     * attaching. RadioGroup generates an id for a child that has none, which the checked-id
     * lookups rely on. If the inflated root is not a RadioButton, the view is still added but its
     * text is not set.
     */
    private fun addOptionButton(text: String){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_customer_feedback_displeasure_radiobutton, findViewById(R.id.radioGroup),false)
        (view as? RadioButton)?.text = text
        findViewById<RadioGroup>(R.id.radioGroup).addView(view)
    }
}
