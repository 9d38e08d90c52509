/*
 * Shows a centered confirmation popup for deleting a work item, using the dialog_mine_work_delete
 * layout. The cancel button only dismisses the popup. The delete button first calls deleteCallback
 * with 0 and then dismisses, so the caller can act while the popup is still open. The page tag
 * supplies the default page info for the tracking helper.
 */
package com.dalritro.pipi.wallpaper.mine.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.R
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class MineWorkDeleteDialog(
    context: Context,
    private val pageTag: PageTag,
    private val deleteCallback: Callback2<Int>,
) : BaseCenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_mine_work_delete

    /**
     * @param rightButtonName 按钮的名称
     */
    private fun showDeleteTip(
        tip: String,
        pageInfo: String = pageTag.info,
        rightButtonName: String = StringDecoder.decode("0LCP1rSC"),
    ) {
        EventTracker.track(
            StringDecoder.decode("WldpQ1JeVQ=="),
            EventTracker.buildParams(
                StringDecoder.decode("0bqn1Km92ZWN3q+UAh0J"),
                pageInfo,
                tip,
                rightButtonName,
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // Both button listeners are attached after the base onCreate has run.
        findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            // The callback runs before dismiss, and it always receives 0.
            deleteCallback.call(0)
            dismiss()
        }
    }
}
