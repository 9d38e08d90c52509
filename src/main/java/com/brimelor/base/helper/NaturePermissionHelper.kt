package com.brimelor.base.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.base.dialog.Before2RequestPermissionDialog
import com.brimelor.base.dialog.PermissionHintDialog
import com.brimelor.base.dialog.RequestPermissionDialog
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.PopupBuilder
import unnamed.StringDecoder

object NaturePermissionHelper {
    @JvmField
    val storageRequestCountKey: String = StringDecoder.decode("")
    @JvmField
    val cameraRequestCountKey: String = StringDecoder.decode("")

    private var hintDialogRef: WeakReference<PermissionHintDialog>? = null

    // Number of denials after which the settings dialog is shown instead of the system prompt
    private val requestCountThreshold = if (RomUtils.isVivo()) 1 else 2

    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    // Shows an explanation dialog first when the session manager requires it, otherwise proceeds directly
    private fun doBefore2RequestPermission(
        activity: Activity,
        title: String,
        info: String,
        onResult: (Boolean) -> Unit
    ) {
        if (!AppSessionManager.isPremiumActive()) {
            onResult(true)
            return
        }
        PopupBuilder.Builder(activity)
            .asCustom(Before2RequestPermissionDialog(activity, title, info) { granted ->
                onResult(granted)
            })
            .show()
    }

    fun dismissHintDialog() {
        hintDialogRef?.get()?.dismiss()
    }

    private fun showHintDialog(context: Context, message: String) {
        hintDialogRef?.get()?.dismiss()
        hintDialogRef = WeakReference(PermissionHintDialog(context, message))
        PopupBuilder.Builder(context)
            .setMaxWidth(0)
            .setPopupAnimation(PopupAnimation.NoAnimation)
            .asCustom(hintDialogRef!!.get())
            .show()
    }

    private fun showRequestDialog(
        activity: Activity,
        title: String,
        info: String,
        requestCode: Int,
        callback: PermissionCallback
    ) {
        RequestPermissionDialog.show(
            activity,
            title,
            info,
            RequestDialogCallback(activity, requestCode, callback)
        )
    }

    fun requestPermission4RW(
        mActivity: Activity,
        callback: PermissionCallback,
        requestTitle: String,
        requestInfo: String,
        dialogTitle: String,
        dialogInfo: String
    ) {
        if (PermissionUtils.isGranted(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        ) {
            callback.onGranted()
            return
        }
        if (getStorageRequestCount() >= requestCountThreshold) {
            showRequestDialog(
                mActivity,
                dialogTitle,
                dialogInfo,
                RequestCodes.storageRequestCode,
                callback
            )
            return
        }
        doBefore2RequestPermission(mActivity, requestTitle, requestInfo) {
            showHintDialog(mActivity, requestInfo)
            PermissionUtils.permission(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            ).callback(
                StoragePermissionCallback(
                    callback,
                    mActivity,
                    requestTitle,
                    requestInfo
                )
            ).request()
        }
    }

    fun requestPermission4Camera(mActivity: Activity, callback: PermissionCallback) {
        if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
            callback.onGranted()
            return
        }
        if (getCameraRequestCount() >= requestCountThreshold) {
            showRequestDialog(
                mActivity,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                RequestCodes.cameraRequestCode,
                callback
            )
            return
        }
        doBefore2RequestPermission(
            mActivity,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        ) {
            showHintDialog(
                mActivity,
                StringDecoder.decode("")
            )
            PermissionUtils.permission(StringDecoder.decode(""))
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        dismissHintDialog()
                        callback.onGranted()
                    }

                    override fun onDenied() {
                        dismissHintDialog()
                        incrementCameraRequestCount()
                        val cameraRequestCount = getCameraRequestCount()
                        if (cameraRequestCount == 0 || cameraRequestCount == 1) {
                            callback.onDenied()
                        } else {
                            showRequestDialog(
                                mActivity,
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                RequestCodes.cameraRequestCode,
                                callback
                            )
                        }
                    }
                })
                .request()
        }
    }

    fun getCameraRequestCount(): Int {
        return SPUtils.getInstance().getInt(cameraRequestCountKey, 0)
    }

    fun openSettingsForResult(activity: Activity, requestCode: Int) {
        try {
            val intent = Intent(StringDecoder.decode(""))
            intent.data = Uri.fromParts(
                StringDecoder.decode(""),
                activity.packageName,
                null
            )
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun incrementStorageRequestCount() {
        SPUtils.getInstance().put(storageRequestCountKey, getStorageRequestCount() + 1)
    }

    fun incrementCameraRequestCount() {
        SPUtils.getInstance().put(cameraRequestCountKey, getCameraRequestCount() + 1)
    }

    fun getStorageRequestCount(): Int {
        return SPUtils.getInstance().getInt(storageRequestCountKey, 0)
    }

    object RequestCodes {
        var storageRequestCode: Int = 0x10001
        var cameraRequestCode: Int = 0x10002
    }
}
