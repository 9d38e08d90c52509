/*
 * Centered permission-request notice that can only be opened through the companion show(), which
 * builds it with outside-touch dismissal turned off. On creation it binds the inflated view and
 * wires the button to run onConfirm and then dismiss. It replaces the description only when a
 * non-empty message was passed.
 */
package com.brimelor.base.dialog

import android.content.Context
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import com.dalritro.pipi.wallpaper.base.databinding.DialogPermissionPreTipsBinding
import unnamed.PopupBuilder as Popup

/**
 * 权限征询弹框
 */
class PermissionPreTipsDialog private constructor(
    context: Context,
    private val onConfirm: () -> Unit,
    private val message: String = ""
) : BaseCenterPopupView(context) {

    private lateinit var binding: DialogPermissionPreTipsBinding

    companion object {

        fun show(context: Context, message: String = "", onConfirm: () -> Unit) {
            Popup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(PermissionPreTipsDialog(context, onConfirm, message))
                .show()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_permission_pre_tips
    }

    override fun onCreate() {
        super.onCreate()
        // The binding has to be assigned here, before the listener and the message check below use
        // it.
        binding = DialogPermissionPreTipsBinding.bind(popupImplView)

        binding.knownButton.setOnClickListener {
            onConfirm.invoke()
            dismiss()
        }
        // With an empty message, the description keeps whatever text the layout supplies.
        if (message.isNotEmpty()) {
            binding.descriptionText.text = message
        }

    }

}
