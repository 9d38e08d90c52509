/*
 * Centered popup that shows a caller-supplied title and message with a single acknowledge button,
 * which dismisses the popup and then reports true to the caller's callback.
 */
package com.brimelor.base.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R

class Before2RequestPermissionDialog : BaseCenterPopupView {

    val title: String
    val message: String
    var callback: (Boolean) -> Unit

    constructor(context: Context, title: String = "", message: String = "", callback: (Boolean) -> Unit) : super(context) {
        this.title = title
        this.message = message
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        // 返回自定义弹窗的布局
        return R.layout.dialog_before_to_request_permission
    }

    override fun getMaxWidth(): Int {
        // Leaves 72dp of horizontal margin in total, so a 1080px-wide screen at 3x density gives
        // 1080 - 216 = 864px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(72f)
    }

    override fun onCreate() {
        super.onCreate()
        onClick()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvInfo).text = message
    }

    private fun onClick() {
        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            // The popup is dismissed before the callback runs, and this class only ever passes
            // true.
            dismiss()
            callback.invoke(true)
        }
    }

}
