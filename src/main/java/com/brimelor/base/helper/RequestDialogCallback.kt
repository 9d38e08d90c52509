/*
 * Connects the go-to-settings dialog to a permission callback, turning confirm into opening
 * settings and cancel into a denial.
 */
package com.brimelor.base.helper

import android.app.Activity
import com.brimelor.base.dialog.RequestPermissionDialog

/**
 * 去设置开权限弹窗的回调：确认时打开本应用的系统设置页（结果带 requestCode 回到页面），取消即拒绝
 */
class RequestDialogCallback(
    private val activity: Activity,
    private val requestCode: Int,
    private val callback: NaturePermissionHelper.PermissionCallback
) : RequestPermissionDialog.Callback2 {

    override fun onConfirm() {
        // Nothing is reported to callback here; the outcome comes back to the activity under
        // requestCode.
        NaturePermissionHelper.openSettingsForResult(activity, requestCode)
    }

    override fun onCancel() {
        callback.onDenied()
    }
}
