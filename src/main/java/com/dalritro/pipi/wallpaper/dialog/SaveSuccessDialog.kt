package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.dalritro.pipi.wallpaper.R
import unnamed.PopupBuilder

/**
 * 保存成功后的对话框（微信，抖音，快手）
 */
class SaveSuccessDialog(
    context: Context,
    ) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_save_success

    companion object {
        fun show(context: Context) {
            PopupBuilder.Builder(context)
                .asCustom(SaveSuccessDialog(context))
                .show()
        }
    }

    private fun bindClicks() {
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener {
            AppLinkHelper.openApp(context, AppLinkHelper.AppInfo.Wechat)
        }

        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener {
            AppLinkHelper.openApp(context, AppLinkHelper.AppInfo.DouYin)
        }

        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener {
            AppLinkHelper.openApp(context, AppLinkHelper.AppInfo.KS)
        }

        findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onCreate() {
        super.onCreate()
        bindClicks()
    }
}
