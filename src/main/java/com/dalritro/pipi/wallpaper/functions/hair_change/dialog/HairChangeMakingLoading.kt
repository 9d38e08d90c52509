/*
 * A full-screen popup shown while a hair change is being made. It shows the chosen photo, picks
 * background and border art from the style's level, and reports analytics events when shown and
 * when closed. The close button and back press both open the retain dialog, and when that dialog
 * calls back, the result callback fires and this popup dismisses. The companion keeps a weak
 * reference to the most recently shown popup so that its static dismiss can close it from
 * elsewhere. Dismissing this popup also asks the retain dialog to dismiss its current instance.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.enums.PopupAnimation
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeBean
import java.lang.ref.WeakReference
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.ImageLoader3
import unnamed.PopupBuilder
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class HairChangeMakingLoading(
    private val activity: Activity,
    var paramsBean: ParamsBean,
    var callback: ResultCallback
) : BaseFullScreenPopupView(activity) {

    private fun showRetainDialog() {
        // The Boolean passed back is ignored. Whatever the retain dialog reports, the result
        // callback runs first and then this popup closes.
        HairChangeMakingRetainDialog.show(activity, paramsBean, object : Callback2<Boolean> {
            override fun call(isSuc: Boolean) {
                callback.onResult()
                dismiss()
            }
        })
    }

    /**
     * Holds the time of the last onShow in milliseconds and stays 0 until the popup is shown. The
     * close-button event uses it to compute how long the popup was open.
     */
    private var startTime = 0L

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hair_change_making_loading
    }

    override fun onDismiss() {
        super.onDismiss()
        // Keeps the retain dialog from staying on screen after this popup, whichever path
        // dismissed it.
        HairChangeMakingRetainDialog.dismissCurrent()
    }

    override fun onBackPressed(): Boolean {
        // Back press is consumed; the retain dialog decides whether to close
        showRetainDialog()
        return true
    }

    override fun onShow() {
        super.onShow()
        EventTracker.report(
            StringDecoder.decode("f1NfQUBNSVhRWVU="), EventTracker.buildEvent(
                StringDecoder.decode("3rKW1q2y2JqG35yX"),
                StringDecoder.decode("0Z+V1q+R2JqG35yX1rmR1qGw3pOD"),
                actionType = StringDecoder.decode("0amr1raw"),
                contentName = paramsBean.tony.extName,
                contentStatus = StringDecoder.decode(if (paramsBean.isFree) "0re724eA" else "0ouJ1qKz"),
                genderCode = AppSessionManager.getGender().code,
                fromPage = paramsBean.fromPageTag.info,
                gender = paramsBean.gender.toString(),
            )
        )
        // Set after the show event is reported, so every onShow restarts the duration measurement.
        startTime = System.currentTimeMillis()
    }

    override fun onCreate() {
        super.onCreate()
        // The preview loads only when both the media and its path are non-null. Otherwise
        // imgPreView keeps whatever the layout gives it.
        paramsBean.localMedia?.path?.let { path ->
            ImageLoader3.with(activity).load(path).into(findViewById<ImageView>(R.id.imgPreView))
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // The duration is the current time minus startTime. For example, a popup shown at
            // 10000 ms and closed at 13500 ms reports "3500".
            EventTracker.report(
                StringDecoder.decode("f1NfQUBNSVhRWVU="), EventTracker.buildEvent(
                    StringDecoder.decode("3rKW1q2y2JqG35yX"),
                    StringDecoder.decode("0Z+V1q+R2JqG35yX1rmR1qGw3pOD"),
                    StringDecoder.decode("0r2g1YWx"),
                    StringDecoder.decode("0LCP1rSC"),
                    paramsBean.tony.extName,
                    StringDecoder.decode(if (paramsBean.isFree) "0re724eA" else "0ouJ1qKz"),
                    AppSessionManager.getGender().code,
                    fromPage = paramsBean.fromPageTag.info,
                    duration = (System.currentTimeMillis() - startTime).toString(),
                    gender = paramsBean.gender.toString(),
                )
            )
            showRetainDialog()
        }
        val bg = findViewById<ConstraintLayout>(R.id.bg)
        // Levels 1 to 3 each map to their own background. Any other level, such as 0 or 4, falls
        // back to the level 1 art.
        bg.setBackgroundResource(
            when (paramsBean.tony.level) {
                1 -> R.mipmap.bg_change_hair_level_1
                2 -> R.mipmap.bg_change_hair_level_2
                3 -> R.mipmap.bg_change_hair_level_3
                else -> R.mipmap.bg_change_hair_level_1
            }
        )
        val imgBorder = findViewById<ImageView>(R.id.imgBorder)
        // Uses the same level mapping as the background, so the border art always matches it.
        imgBorder.setBackgroundResource(
            when (paramsBean.tony.level) {
                1 -> R.mipmap.img_change_hair_border_level_1
                2 -> R.mipmap.img_change_hair_border_level_2
                3 -> R.mipmap.img_change_hair_border_level_3
                else -> R.mipmap.img_change_hair_border_level_1
            }
        )
    }

    interface ResultCallback {
        fun onResult()
    }

    @Keep
    data class ParamsBean(
        var localMedia: LocalMedia?,
        var tony: HairChangeBean,
        var isFree: Boolean,
        var fromPageTag: PageTag,
        var gender: Int,
    )

    companion object {
        private var instance: WeakReference<HairChangeMakingLoading>? = null

        fun show(
            activity: Activity,
            bean: ParamsBean,
            callback: ResultCallback
        ) {
            val dialog = HairChangeMakingLoading(activity, bean, callback)
            // Each call replaces the previous reference, so only the latest popup is tracked. The
            // weak reference does not keep a dismissed popup alive.
            instance = WeakReference(dialog)
            // Touches outside the popup are ignored, so only the close button and back press can
            // close it, and both go through the retain dialog.
            PopupBuilder.Builder(activity)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }

        fun dismiss() {
            // Does nothing if no popup was shown or the reference was already cleared. The
            // reference is reset to null afterwards.
            instance?.get()?.dismiss()
            instance = null
        }
    }
}
