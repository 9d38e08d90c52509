/*
 * Shows a centred popup with a title, a message and two buttons, and tells a Callback2 how it
 * closed. The companion show wraps a new instance in PopupBuilder, and onCreate fills in the texts
 * and wires up the buttons. The set button sets confirmed before dismissing, so onDismiss calls
 * onConfirm. A dismissal without it calls onCancel.
 */
package com.brimelor.base.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import unnamed.PopupBuilder

/**
 * Because the constructor is private, show is the only way to build one, and confirmed starts
 * false each time.
 */
class RequestPermissionDialog private constructor(
    context: Context,
    var title: String,
    var info: String,
    var callback: Callback2
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_permission_dialog
    }

    override fun getMaxWidth(): Int {
        // For example, a 1080 px screen at density 3 gives 1080 - 192 = 888 px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    private var confirmed: Boolean = false
    override fun onDismiss() {
        super.onDismiss()
        if (confirmed){
            callback.onConfirm()
        }else{
            callback.onCancel()
        }
    }
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            handleCancel(it)
        }
        findViewById<TextView>(R.id.tvSet).setOnClickListener {
            handleSet(it)
        }
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvMessage).text = info
    }

    private fun handleCancel(view: View){
        dismiss()
    }

    private fun handleSet(view: View){
        // This must come before dismiss so that onDismiss reads true and calls onConfirm.
        confirmed = true
        dismiss()
    }

    companion object{
        fun show(context: Context, title:String, info:String ,callback: Callback2){
            PopupBuilder.Builder(context)
                    .asCustom(
                            RequestPermissionDialog(context, title, info, callback)
                    )
                    .show()
        }
    }

    interface Callback2{
        fun onConfirm()
        fun onCancel()
    }
}
