/*
 * Turns a PermissionUtils result into the app's permission callback. The hint dialog is closed on
 * either outcome, and a repeated denial is escalated to the settings dialog.
 */
package com.brimelor.base.helper

import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils
import com.brimelor.base.dialog.RequestPermissionDialog

/**
 * 存储权限申请结果：先收起说明弹窗；拒绝时记一次次数，前两次直接回调拒绝，之后弹窗引导去设置
 */
class StoragePermissionCallback(
    private val callback: NaturePermissionHelper.PermissionCallback,
    private val activity: Activity,
    private val title: String,
    private val info: String
) : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        NaturePermissionHelper.dismissHintDialog()
        callback.onGranted()
    }

    override fun onDenied() {
        NaturePermissionHelper.dismissHintDialog()
        NaturePermissionHelper.incrementStorageRequestCount()
        // The count is read after incrementing. Starting from 0, the first denial reaches 1 and
        // reports directly, and the second reaches 2 and shows the dialog.
        if (NaturePermissionHelper.getStorageRequestCount() <= 1) {
            callback.onDenied()
        } else {
            RequestPermissionDialog.show(
                activity, title, info,
                RequestDialogCallback(activity, NaturePermissionHelper.RequestCodes.storageRequestCode, callback)
            )
        }
    }
}
