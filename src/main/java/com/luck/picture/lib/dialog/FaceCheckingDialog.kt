/*
 * A popup with no behaviour of its own beyond giving the dialog_face_checking layout to
 * BaseCenterPopupView.
 */
package com.luck.picture.lib.dialog

import android.app.Activity
import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView

class FaceCheckingDialog(
    mContext: Activity
) : BaseCenterPopupView(mContext){
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_face_checking
    }
}
