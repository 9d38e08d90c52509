/*
 * A centered popup that shows the dialog_loading layout, optionally replacing its tvInfo text with
 * the given loadingText.
 */
package com.brimelor.wallpaper.base

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.utils.R

class LoadingDialog(var activity: Activity, private val loadingText: String = "") :
    BaseCenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun onCreate() {
        super.onCreate()
        // An empty loadingText leaves the layout's own text unchanged.
        if (!TextUtils.isEmpty(loadingText)) {
            findViewById<TextView>(R.id.tvInfo).text = loadingText
        }
    }
}
