/*
 * Shows a full-screen popup that previews a picked image together with its face-detection result
 * and lets the user close it, confirm, or change the choice. The static show builds a new dialog
 * through PopupBuilder. When onCreate5 runs, the preview loads scaled to the screen width and
 * three buttons are wired up. Each button tracks an event tagged with the scene name taken from
 * params, then calls the matching callback, then dismisses. onDismiss sends one more tracking
 * event, using the same scene name.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.elements.FaceSelectImageView
import unnamed.EventTracker
import unnamed.ImageLoader3
import unnamed.PopupBuilder
import unnamed.ResourceTarget
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.Transition

/**
 * 找到人脸，当前人脸搜寻结果
 */
class ImgFaceSelectDialog(activity: Activity,
    var params: DialogParams,
    var callback: ImageSelectCallback
) : BaseFullScreenPopupView(activity) {

    /**
     * Kept as the context passed to ImageLoader3 when the preview bitmap is loaded.
     */
    var mActivity: Activity = activity

    companion object {
        /**
         * Each call builds a fresh dialog instance, so the params and callback belong to that one
         * popup.
         */
        fun show(
            activity: Activity,
            params: DialogParams,
            callback: ImageSelectCallback
        ) {
            PopupBuilder.Builder(activity)
                .asCustom(ImgFaceSelectDialog(activity, params, callback))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_image_face_select
    }

    private fun loadPreview(media: LocalMedia) {
        // The detect response is set before the bitmap arrives and set again once the layout has
        // been resized.
        findViewById<FaceSelectImageView>(R.id.imgPreView).setDetectResponse(media.detectResponse)
        ImageLoader3.with(mActivity)
            .asBitmap()
            .load(media.path)
            .into(object : ResourceTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Integer math that keeps the aspect ratio. For example, a screen width of
                    // 1080 with a 2000x1500 image gives 1080*1500/2000 = 810. Multiplying before
                    // dividing keeps integer truncation to a single final step.
                    val originalWidth = resource.width
                    val originalHeight = resource.height
                    // 按屏幕宽度等比缩放预览图
                    val targetHeight = screenWidth * originalHeight / originalWidth;
                    // The view's existing params object is changed and then assigned back to the
                    // view, so the new size is applied.
                    val fixedLayoutParams =
                        findViewById<FaceSelectImageView>(R.id.imgPreView).layoutParams
                    fixedLayoutParams.width = screenWidth
                    fixedLayoutParams.height = targetHeight
                    findViewById<FaceSelectImageView>(R.id.imgPreView).layoutParams =
                        fixedLayoutParams
                    findViewById<FaceSelectImageView>(R.id.imgPreView).setDetectResponse(media.detectResponse)
                    findViewById<FaceSelectImageView>(R.id.imgPreView).setImageBitmap(resource)
                }

                // Does nothing when the load is cleared, so the view keeps the last bitmap it was
                // given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }


    /**
     * super runs first, then the preview loads and the click listeners are attached.
     */
    override fun onCreate5() {
        super.onCreate5()
        loadPreview(params.media)
        // Close button: the callback runs before dismiss, while the dialog is still showing.
        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildEvent(
                    StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    StringDecoder.decode("0pas14mD2LCA0JOY252d2ZWN3q+U"),
                    StringDecoder.decode("342i1qin"),
                    StringDecoder.decode("0LCP1rSC"),
                    sceneName = SceneNameMapper.getSceneName(params.scene)
                )
            )
            callback.onClose()
            dismiss()
        }
        // Confirm button: tracks the event with its own action argument, calls onSure, then
        // dismisses.
        findViewById<ConstraintLayout>(R.id.clSure).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildEvent(
                    StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    StringDecoder.decode("0pas14mD2LCA0JOY252d2ZWN3q+U"),
                    StringDecoder.decode("0JOY252d"),
                    StringDecoder.decode("0LCP1rSC"),
                    sceneName = SceneNameMapper.getSceneName(params.scene)
                )
            )
            callback.onSure()
            dismiss()
        }
        // Change button: same order as the other two buttons, but calls onChange.
        findViewById<ConstraintLayout>(R.id.clChange).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildEvent(
                    StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    StringDecoder.decode("0pas14mD2LCA0JOY252d2ZWN3q+U"),
                    StringDecoder.decode("0b+U1Lae172/"),
                    StringDecoder.decode("0LCP1rSC"),
                    sceneName = SceneNameMapper.getSceneName(params.scene)
                )
            )
            callback.onChange()
            dismiss()
        }
    }


    /**
     * Read on first use and cached after that, so the scaling keeps this first value even if the
     * screen width changes later.
     */
    val screenWidth: Int by lazy {
        ScreenUtils.getScreenWidth()
    }


    /**
     * Runs after super, whichever way the dialog was closed. The action is passed as a named
     * argument, and no fourth positional argument is given.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.buildEvent(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0pas14mD2LCA0JOY252d2ZWN3q+U"),
                action = StringDecoder.decode("0amr1raw"),
                sceneName = SceneNameMapper.getSceneName(params.scene)
            )
        )
    }

    /**
     * media can be reassigned but scene cannot. The overridden toString joins a decoded prefix,
     * media, a decoded separator, scene and ")".
     */
    data class DialogParams(var media: LocalMedia, val scene: FunctionScene) {
        override fun toString(): String {
            return StringDecoder.decode("Z1NEUl5KGFhXVFNaflZdWVUF") + media +
                StringDecoder.decode("GxJFUFZXVQk=") + scene + ")"
        }
    }

    /**
     * Implemented by the caller. Each button tap calls exactly one of these methods before the
     * dialog dismisses.
     */
    interface ImageSelectCallback {
        fun onClose()
        fun onSure()
        fun onChange()
    }

}
