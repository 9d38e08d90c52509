/*
 * Displays a centered popup with only its save-loading layout; showing and dismissing are handled
 * by callers and the base class.
 */
package com.dalritro.pipi.wallpaper.detail.elment

import android.content.Context
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R

class SaveLoadingDialog(context: Context) : BaseCenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_result_save_loading
    }

}
