/*
 * Shows a centred confirmation popup, sized to the screen width minus 64dp, that must be accepted
 * before a payment continues. It holds four buttons. Cancel only closes the popup. Agree closes it
 * and then runs the caller's callback. The two remaining buttons leave the popup open and route to
 * a page whose address is built from decoded fragments, a value read from AppSessionManager and a
 * decoded title. Showing the popup and pressing cancel or agree each record a tracking event that
 * shares the same two leading parameters.
 */
package com.brimelor.base.vip.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.PageRouter
import unnamed.PopupBuilder
import unnamed.StringDecoder

/**
 * agreeCallback is only invoked from the agree button, so cancelling, the link buttons or any
 * other dismissal never trigger it.
 */
class MakeSureAgree4PayDialog(
    context: Context,
    var agreeCallback: () -> Unit
) : BaseCenterPopupView(context) {
    companion object {
        /**
         * 显示Vip购买前弹窗
         */
        fun show(activity: Activity, agreeCallback: () -> Unit) {
            // Each call builds a new dialog instance and hands it to PopupBuilder, so nothing is
            // reused between shows.
            PopupBuilder.Builder(activity)
                .asCustom(MakeSureAgree4PayDialog(activity, agreeCallback)).show()
        }
    }

    public override fun getImplLayoutId(): Int = R.layout.dialog_make_sure_agree_for_pay_dialog

    /** 最大宽度 */
    public override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth() - (ConvertUtils.dp2px(64f))

    override fun beforeDismiss() {
        super.beforeDismiss()
    }

    override fun onShow() {
        super.onShow()
        // The exposure event uses the same first two parameters as the click events below and
        // differs from them only by its type and by having no desc.
        EventTracker.track(StringDecoder.decode("R1NP"),
            EventTracker.buildParams(StringDecoder.decode("0aaZ14ihARoI"), StringDecoder.decode("0aaZ14ih1ruo3rSk1o+A156v"), type = StringDecoder.decode("0amr1raw"))
        )
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
        // Listeners are bound after super.onCreate and initViews, because bindClickListeners looks
        // up its four TextViews by id and binding them earlier could fail to find those views.
        bindClickListeners()
    }

    private fun initViews() {

    }

    private fun bindClickListeners() {
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.tvAgree).setOnClickListener { onAgreeClick(it) }
        findViewById<TextView>(R.id.tvAgreeVip).setOnClickListener { onAgreeVipClick(it) }
        findViewById<TextView>(R.id.tvAgreeAuto).setOnClickListener { onAgreeAutoClick(it) }
    }

    private fun onCancelClick(view: View) {
        EventTracker.track(StringDecoder.decode("R1NP"),
            EventTracker.buildParams(StringDecoder.decode("0aaZ14ihARoI"), StringDecoder.decode("0aaZ14ih1ruo3rSk1o+A156v"), desc = StringDecoder.decode("0r2g1YWx"),
                type = StringDecoder.decode("0LCP1rSC"))
        )
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        EventTracker.track(StringDecoder.decode("R1NP"),
            EventTracker.buildParams(StringDecoder.decode("0aaZ14ihARoI"), StringDecoder.decode("0aaZ14ih1ruo3rSk1o+A156v"), desc = StringDecoder.decode("0qK61be2"),
                type = StringDecoder.decode("0LCP1rSC"))
        )
        // The popup is dismissed before the callback runs, so whatever the caller starts next
        // begins while this dialog is already closing.
        dismiss()

        // 回调
        agreeCallback.invoke()
    }

    /**
     * 点击会员协议
     */
    private fun onAgreeVipClick(view: View) {
        var name = StringDecoder.decode("046s1qKh1qi10riX1r622JqW")
        var url = AppSessionManager.getSubtitleText()
        // The target is the concatenation prefix + url + middle + name + suffix, with url and name
        // inserted as they are and without escaping, so characters in them become part of the
        // address unchanged.
        PageRouter.open(context, StringDecoder.decode("TBBCSkNcEg4aQFdURVpcRxYUFUJXQVJUEg5DFVpCXl9sQlgaDRA=") + url + StringDecoder.decode("FR4URFpNWHxdVlYUCUdLRVEUFUZfR19cEg4=") + name + StringDecoder.decode("Sk8="))
    }

    /**
     * 点击自动续费协议
     */
    private fun onAgreeAutoClick(view: View) {
        // This follows the same pattern as onAgreeVipClick, but the name is different and the url
        // comes from getDefaultLabel instead of getSubtitleText.
        var name = StringDecoder.decode("37Wc1rmR14+V34aP1r622JqW")
        var url = AppSessionManager.getDefaultLabel()
        PageRouter.open(context, StringDecoder.decode("TBBCSkNcEg4aQFdURVpcRxYUFUJXQVJUEg5DFVpCXl9sQlgaDRA=") + url + StringDecoder.decode("FR4URFpNWHxdVlYUCUdLRVEUFUZfR19cEg4=") + name + StringDecoder.decode("Sk8="))
    }
}
