/*
 * Shows a full-screen hint with a close button and a confirm button, and each of them records a
 * tracking event and then dismisses. The close, confirm and show events all share the same event
 * name, category and module and differ only in element or action. Callers open the dialog through
 * Launcher.show, which hands a new instance to PopupBuilder. Views are fetched through a
 * per-dialog id cache that clearViewCache empties.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.EventTracker
import unnamed.PopupBuilder
import unnamed.StringDecoder

class FreeCountHintDialog(var mActivity: Activity) : BaseFullScreenPopupView(mActivity) {
    /**
     * Memoizes view lookups by id for this dialog instance only.
     */
    private val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_count_hint
    }

    override fun onCreate() {
        super.onCreate()
        (findCachedViewById(R.id.imgClose) as ImageView).setOnClickListener {
            // The close and confirm handlers build identical parameters except the third argument,
            // which tells the two clicks apart.
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    StringDecoder.decode("0aSG14mD1oCD0rie1pav1b6J0o6P1Jmu"),
                    StringDecoder.decode("0reF2qSU"),
                    StringDecoder.decode("0LCP1rSC")
                )
            )
            dismiss()
        }


        (findCachedViewById(R.id.confirm) as ConstraintLayout).setOnClickListener {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    StringDecoder.decode("0aSG14mD1oCD0rie1pav1b6J0o6P1Jmu"),
                    StringDecoder.decode("0JOY1p2j"),
                    StringDecoder.decode("0LCP1rSC")
                )
            )
            dismiss()
        }
    }


    override fun onShow() {
        super.onShow()
        // No element is passed here, and the action is named explicitly with a value different
        // from the one both clicks send.
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.buildParams(
                StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                StringDecoder.decode("0aSG14mD1oCD0rie1pav1b6J0o6P1Jmu"),
                action = StringDecoder.decode("0amr1raw")
            )
        )
    }

    override fun clearViewCache() {
        cachedViews.clear()
    }

    override fun findCachedViewById(viewId: Int): View? {
        var cacheView = cachedViews[viewId]
        // Only views that are found get stored, so a lookup that returns null is retried on the
        // next call.
        if (cacheView == null) {
            cacheView = findViewById(viewId)
            if (cacheView != null) {
                cachedViews[viewId] = cacheView
            }
        }
        return cacheView
    }

    companion object Launcher {
        /**
         * Each call builds a new dialog, so state such as the view cache is never shared between
         * showings.
         */
        fun show(activity: Activity) {
            //显示弹窗
            PopupBuilder.Builder(activity)
                .asCustom(FreeCountHintDialog(activity)).show()
        }
    }
}
