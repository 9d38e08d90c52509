/*
 * Shows a centred popup after a payment has failed and reports the outcome back through
 * PayFailedCallback. The popup's context and every tracked field come from the PayTask2 passed in.
 * The retry button sets resultCode to 1 before dismissing, and the close button dismisses without
 * changing it. onDismiss reads resultCode and calls either onRetry or close, so the choice is made
 * in one place.
 */
package com.brimelor.base.vip.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.PayTask2
import unnamed.StringDecoder

/**
 * The popup is attached to payTask.getContext(), so it can only be built once a pay task exists.
 */
class PayFailedDialog(
    var payTask: PayTask2,
    var callback: PayFailedCallback
) :
    BaseCenterPopupView(payTask.getContext()) {

    /**
     * Exactly one of these two methods runs for each dismissal, and which one depends only on
     * resultCode.
     */
    interface PayFailedCallback {
        fun close()
        fun onRetry()
    }

    public override fun getImplLayoutId(): Int = R.layout.dialog_pay_failed

    /** 最大宽度 */
    public override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth() - (ConvertUtils.dp2px(64f))

    /**
     * Starts at 0, and only onRetryClick sets it to 1.
     */
    private var resultCode = 0

    override fun onDismiss() {
        super.onDismiss()
        // Pressing retry gives resultCode 1 and calls onRetry. The close button or any other
        // dismissal leaves it at 0 and calls close.
        if (resultCode == 1) {
            callback.onRetry()
        } else {
            callback.close()
        }
    }

    override fun onShow() {
        super.onShow()
        // Values that can be null are replaced by an empty string, so a task without an executable
        // item or without a goods name still sends the event.
        EventTracker.track(StringDecoder.decode("R1NP"),
            EventTracker.buildParams(
                StringDecoder.decode("0aaZ14ihARoI"), StringDecoder.decode("0aaZ14ih1ZCJ34aT1o+A1pW+"), type = StringDecoder.decode("0amr1raw"),
                payMode = payTask.getPayMode().des,
                code = AppSessionManager.getGender().code,
                execId = payTask.getExecutableItem()?.execId ?: "",
                payName = payTask.getPayName(),
                extName = payTask.getExecutableItem()?.extName ?: "",
                goodsName = payTask.getGoods().showGoodsName ?: ""
            )
        )
    }

    override fun onCreate() {
        super.onCreate()
        contentView.findViewById<TextView>(R.id.tvRetain).setOnClickListener { onRetryClick(it) }
        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener { onCloseClick(it) }
    }

    private fun onRetryClick(view: View) {
        EventTracker.track(StringDecoder.decode("R1NP"),
            EventTracker.buildParams(StringDecoder.decode("0aaZ14ihARoI"), StringDecoder.decode("0aaZ14ih1ZCJ34aT1o+A1pW+"), desc = StringDecoder.decode("3rW71aWJ1qCX04mu"),
                code = AppSessionManager.getGender().code,
                execId = payTask.getExecutableItem()?.execId ?: "",
                payName = payTask.getPayName(),
                extName = payTask.getExecutableItem()?.extName ?: "",
                goodsName = payTask.getGoods().showGoodsName ?: "",
                type = StringDecoder.decode("0LCP1rSC"), payMode = payTask.getPayMode().des)
        )
        // This must be set before dismiss, because onDismiss reads it to decide whether to retry.
        resultCode = 1
        this.dismiss()
    }

    private fun onCloseClick(view: View) {
        // The close event carries fewer fields than the retry event and leaves out code, execId,
        // goodsName and payMode.
        EventTracker.track(StringDecoder.decode("R1NP"),
            EventTracker.buildParams(StringDecoder.decode("0aaZ14ihARoI"), StringDecoder.decode("0aaZ14ih1ZCJ34aT1o+A1pW+"), desc = StringDecoder.decode("0reF2qSU"),
                type = StringDecoder.decode("0LCP1rSC"),
                payName = payTask.getPayName(),
                extName = payTask.getExecutableItem()?.extName ?: "")
        )
        this.dismiss()
    }
}
