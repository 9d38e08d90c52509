/*
 * A popup built on BaseCenterPopupView that offers two choices, changing the image or playing, for
 * the given FunctionScene. It hands the user's choice back through ActionCallback. Each button
 * records an event tagged with the scene name, dismisses the popup, and then calls the matching
 * callback method. onDismiss records a further event of its own.
 */
package com.luck.picture.lib.dialog

import android.content.Context
import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import kotlinx.android.synthetic.main.dialog_face_check_error.view.*
import unnamed.EventReporter
import unnamed.SceneNameMapper
import unnamed.StringDecoder

class FaceCheckErrorDialog(context: Context, val scene: FunctionScene, private var callback: ActionCallback): BaseCenterPopupView(context) {
    /**
     * The caller implements this interface. Each button tap calls exactly one of these methods,
     * after the popup has been asked to close.
     */
    interface ActionCallback{
        fun onChangeImage()
        fun onPlay()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_face_check_error

    override fun onDismiss() {
        super.onDismiss()
        EventReporter.report(StringDecoder.decode("0amr1raw"), "", SceneNameMapper.getSceneName(scene))
    }

    override fun bindViews() {
        super.bindViews()
        tvChangeImg.setOnClickListener {
            EventReporter.report(StringDecoder.decode("0b+U1Lae172/"), StringDecoder.decode("0LCP1rSC"), SceneNameMapper.getSceneName(scene))
            dismiss()
            callback.onChangeImage()
        }
        tvPlay.setOnClickListener {
            EventReporter.report(StringDecoder.decode("0ryN1bi017Gf"), StringDecoder.decode("0LCP1rSC"), SceneNameMapper.getSceneName(scene))
            dismiss()
            callback.onPlay()
        }
    }
}
