/*
 * A popup that explains a denied permission for a DetainScene and lets the user go to settings or
 * cancel through PermissionCallback. The companion show method builds the popup and displays it
 * through PopupBuilder. bindViews picks the message for the scene and wires up both buttons.
 */
package com.luck.picture.lib.dialog

import android.content.Context
import com.luck.picture.lib.R
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import kotlinx.android.synthetic.main.dialog_permission_denied.view.*
import unnamed.PopupBuilder
import unnamed.StringDecoder

class PermissionDeniedDialog(context: Context, var scene: DetainScene,var callback: PermissionCallback): BaseCenterPopupView(context) {
    var mContext: Context = context
    companion object{
        fun show(context: Context, scene: DetainScene, callback: PermissionCallback){
            val dialog = PermissionDeniedDialog(context, scene, callback)
            PopupBuilder.Builder(context).asCustom(dialog).show()
        }
    }

    interface PermissionCallback{
        fun onSet()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_permission_denied

    override fun bindViews() {
        super.bindViews()
        // Because this when is used as an expression, it must cover every DetainScene value, so
        // any new constant needs its own message here.
        val message=when(scene){
            DetainScene.IMAGE -> StringDecoder.decode("04qM14yk2Ju50rip27CE16680Z+V1ouB1ImH0Kae3I+12JuP0re+1o+51aSX0KmO1rW12JqH3qWY1qG11Zmg0rCe1a662a2o")
            DetainScene.CAMARE -> StringDecoder.decode("04qM14yk2Ju50rip27CE16680Z+V1ouB1ImH0Kae3I+12JuP0re+1o+51aSX0KmO1a+D1qm73qum")
        }
        tvInfo.text = message

        // In this popup each callback runs before dismiss is called, which is the reverse of the
        // button order in FaceCheckErrorDialog.
        tvSet.setOnClickListener {
            callback.onSet()
            dismiss()
        }

        tvCancel.setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }
}
