/*
 * Shows a centered satisfaction-feedback popup whose radio options come from
 * SpecialEffectsModuleHelper.getGoodIdeaList(), and logs analytics events when it is shown, when
 * an option is picked, on submit, on close and on a link tap. show() builds the popup so that back
 * press and outside taps cannot dismiss it. bindListeners wires every view, then posts loadOptions
 * so the options are filled in later. trackEvent depends on MakeResultAct.holder, so events are
 * only sent while that holder carries a MaterialBean. Every dismissal reports true to the
 * callback.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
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
class CustomerFeedbackSatisfyDialog(
    context: Context,
    var scene: FunctionScene,
    private val callback: Callback2<Boolean>
) : BaseCenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            scene: FunctionScene,
            callback: Callback2<Boolean>
        ) {
            // Because back press and outside taps are disabled, the popup can only be closed from
            // inside the dialog, through the submit or close buttons.
            PopupBuilder.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CustomerFeedbackSatisfyDialog(context, scene, callback))
                .show()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Submit and close both end here, so the caller always receives true and cannot tell from
        // the callback which button was pressed.
        callback.call(true)
    }

    override fun onShow() {
        super.onShow()
        // The show event passes an empty event name and overrides the default action category
        // instead.
        trackEvent(eventName = "", actionCategory = StringDecoder.decode("0amr1raw"))
    }

    override fun bindListeners() {
        super.bindListeners()
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            //没有选
            if (findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {
                ToastUtils.showShort(StringDecoder.decode("352B2rOw1r+R3rK/2pKA"))
                return@setOnClickListener
            }
            val checkId = findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId
            // The checked id is resolved inside the group, and that button's current text becomes
            // the event label.
            val checkedRadioButton =
                findViewById<FlowRadioGroup>(R.id.radioGroup).findViewById<RadioButton>(checkId)
            // 返回的文本内容
            val selectedText = checkedRadioButton.text.toString()
            trackEvent(eventName = StringDecoder.decode("0b2m14md"), label = selectedText)
            ToastUtils.showShort(StringDecoder.decode("0bap24Ob1raQ0Kiy1ry02ZKw2I661buo1I+U0oKw1aiN1ZGF04qM146Z1qi10riX"))
            // Calling dismiss() triggers onDismiss, which invokes the callback.
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            trackEvent(eventName = StringDecoder.decode("0reF2qSU"))
            dismiss()
        }
        // This listener logs each selection on its own, separately from submit. The -1 guard skips
        // any callback where the group reports nothing checked.
        findViewById<FlowRadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
            // 判断是否选中
            if (findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId == -1) {
                return@setOnCheckedChangeListener
            }
            val checkId = findViewById<FlowRadioGroup>(R.id.radioGroup).checkedRadioButtonId
            val checkedRadioButton =
                findViewById<FlowRadioGroup>(R.id.radioGroup).findViewById<RadioButton>(checkId)
            // 返回的文本内容
            val selectedText = checkedRadioButton.text.toString()
            trackEvent(eventName = StringDecoder.decode("3rK/2pKA"), label = selectedText)
        }
        // The clickable span in tvMore uses the res_indicator colour. Tapping it logs an event and
        // opens PageNavigator with this context.
        SpanUtils.with(findViewById<TextView>(R.id.tvMore))
            .append(StringDecoder.decode("0amC1pej1bu13pS+"))
            .setClickSpan(androidx.core.content.ContextCompat.getColor(context, R.color.res_indicator), true) {
                trackEvent(eventName = StringDecoder.decode("0amC1pej1bu13pS+"))
                PageNavigator.open(context)
            }
            .create()

        // Posting defers loadOptions to the group's message queue, so options are added after
        // bindListeners has returned.
        findViewById<FlowRadioGroup>(R.id.radioGroup).post {
            loadOptions()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_feedback_satisfy
    }

    /**
     * Existing children are removed first, so a repeated call does not duplicate options. An empty
     * list leaves the group with no options.
     */
    private fun loadOptions() {
        val optionList: Iterable<String> = SpecialEffectsModuleHelper.getGoodIdeaList()
        findViewById<FlowRadioGroup>(R.id.radioGroup).removeAllViews()
        for (optionText in optionList) {
            addOptionView(optionText)
        }
    }

    /**
     * The view is inflated with attachToRoot set to false so the group's layout params apply, and
     * it is then attached by addView. If the inflated root is not a RadioButton, its text stays
     * unset but it is still added.
     */
    private fun addOptionView(text: String) {
        val layoutInflater = LayoutInflater.from(context)
        // 将布局设置进单选框组
        val radioView = layoutInflater.inflate(
            R.layout.layout_customer_feedback_satisfy_radiobutton,
            findViewById<FlowRadioGroup>(R.id.radioGroup),
            false
        )
        (radioView as? RadioButton)?.text = text

        // 向单选框组添加单选框
        findViewById<FlowRadioGroup>(R.id.radioGroup).addView(radioView)
    }

    /**
     * The default label is empty. trackEvent returns silently when there is no holder or its data
     * is not a MaterialBean. A null videoNo or name is sent as an empty string, and fromTag is
     * derived from scene.
     */
    private fun trackEvent(
        eventName: String,
        actionCategory: String = StringDecoder.decode("0LCP1rSC"),
        label: String = ""
    ) {
        // 仅在有当前素材时上报
        val mediaHolder = MakeResultAct.holder ?: return
        val materialBean = mediaHolder.data as? MaterialBean ?: return
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="), EventTracker.buildParams(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"), StringDecoder.decode("0YmX1be22bSx3pOP1ZK/"),
                eventName, actionCategory,
                path = mediaHolder.path,
                videoNo = materialBean.videoNo ?: "",
                fromTag = SceneNameMapper.getSceneName(scene),
                label = label,
                standbyStr1 = materialBean.name ?: ""
            )
        )
    }
}
