/*
 * A popup that shows a hint for a FunctionScene and records through SpHelper that the hint was
 * seen. onShow and onDismiss each record an event with the scene name. onDismiss also stores true
 * under hintPrefKey, and isHintShown reads that value back so callers can tell whether the hint
 * was already dismissed once.
 */
package com.luck.picture.lib.dialog

import android.content.Context
import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import kotlinx.android.synthetic.main.dialog_img_select_hint.view.*
import unnamed.EventReporter
import unnamed.SceneNameMapper
import unnamed.SpHelper
import unnamed.StringDecoder

class ImgSelectHIntDialog(mContext: Context, val scene: FunctionScene): BaseCenterPopupView(mContext) {

    companion object{
        @JvmField
        val hintPrefKey = StringDecoder.decode("fn9xbGB8fHF7Y21+en1tb3Bxdn55dGxwY2trf31hdnc=")
        /**
         * This decodes the same encoded literal as hintPrefKey, so it reads the flag that
         * onDismiss writes. false is passed as the default for when nothing has been stored yet.
         */
        fun isHintShown(context: Context): Boolean = SpHelper.isHintShown(context, StringDecoder.decode("fn9xbGB8fHF7Y21+en1tb3Bxdn55dGxwY2trf31hdnc="), false)
    }

    private var context: Context = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_img_select_hint
    }

    override fun bindViews() {
        super.bindViews()
        tvSure.setOnClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        EventReporter.reportWithExtra(StringDecoder.decode("0b2m1JeD1YiB0JihHta8g92vmg=="), StringDecoder.decode("0LCP1rSC"), "", SceneNameMapper.getSceneName(scene), "")
    }

    override fun onDismiss() {
        super.onDismiss()
        SpHelper.saveHintShown(context, hintPrefKey, true)
        EventReporter.reportWithExtra(StringDecoder.decode("0b2m1JeD1YiB0Jih"), StringDecoder.decode("0amr1raw"), "", SceneNameMapper.getSceneName(scene), "")
    }
}
