/*
 * Shows a centered confirmation popup for a completed payment described by a PayTask, and the
 * task's context also hosts the popup. Once the popup is visible, it reports an exposure event
 * built from the task, its bean, its goods and the session's gender code. The finish text and the
 * close icon each report a click event and then dismiss. The Callback is notified only when the
 * view detaches from the window, so the caller learns of the close after the view is gone.
 */
package com.brimelor.base.vip.dialog

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.dialog.BaseCenterPopupView
import com.dalritro.pipi.wallpaper.base.R
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.PayTask
import unnamed.StringDecoder

class PaySuccessfulDialog(
    var payTask: PayTask,

    var callback: Callback
) : BaseCenterPopupView(payTask.getContext()) {

    interface Callback {
        fun close()
    }

    /**
     * Caps the width so the popup keeps a 32dp gap on each side; on a 1080px-wide screen at
     * density 3 this gives 1080 - 192 = 888px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(64f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_successful
    }

    override fun onShow() {
        super.onShow()
        // The finish and close handlers send the same fields except the button value, and a
        // missing bean gives an empty string rather than skipping the event.
        contentView.findViewById<TextView>(R.id.tvFinish).setOnClickListener {
            EventTracker.track(
                eventName = StringDecoder.decode("R1NP"),
                businessParam = EventTracker.copy(
                    eski_bai_wen_shi_bai = StringDecoder.decode("0aaZ14ihARoI"),
                    eski_bai_yu_fa_shi_chang = StringDecoder.decode("0aaZ14ih1ryo0rip1o+A1pW+"),
                    eski_bai_an_niu = StringDecoder.decode("0JOY1p2j"),
                    eski_bai_gong_neng_mo_kuai = StringDecoder.decode("0LCP1rSC"),
                    eski_bai_zhu_xiao = payTask.taskId,
                    eski_bai_ming_ren = payTask.bean?.extName ?: ""
                )
            )
            dismiss()
        }

        contentView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            EventTracker.track(
                eventName = StringDecoder.decode("R1NP"),
                businessParam = EventTracker.copy(
                    eski_bai_wen_shi_bai = StringDecoder.decode("0aaZ14ihARoI"),
                    eski_bai_yu_fa_shi_chang = StringDecoder.decode("0aaZ14ih1ryo0rip1o+A1pW+"),
                    eski_bai_an_niu = StringDecoder.decode("0reF2qSU"),
                    eski_bai_gong_neng_mo_kuai = StringDecoder.decode("0LCP1rSC"),
                    eski_bai_zhu_xiao = payTask.taskId,
                    eski_bai_ming_ren = payTask.bean?.extName ?: ""
                )
            )
            dismiss()
        }
    }

    /**
     * Runs on detach rather than inside the click handlers, so close() also reaches the caller
     * when the popup is dismissed by means other than these two views.
     */
    override fun afterDetachedFromWindow() {
        super.afterDetachedFromWindow()
        callback.close()
    }

    override fun afterShow() {
        super.afterShow()
        EventTracker.track(
            eventName = StringDecoder.decode("R1NP"),
            businessParam = EventTracker.copy(
                eski_bai_wen_shi_bai = StringDecoder.decode("0aaZ14ihARoI"),
                eski_bai_yu_fa_shi_chang = StringDecoder.decode("0aaZ14ih1ryo0rip1o+A1pW+"),
                eski_bai_gong_neng_mo_kuai = StringDecoder.decode("0amr1raw"),
                eski_bai_zi_shu_ju = AppSessionManager.getGender().code,
                eski_bai_cao_zuo_ma = payTask.bean?.execId ?: "",
                eski_bai_zhu_xiao = payTask.taskId,
                eski_bai_hui_yuan_fu_li = payTask.payType.des,
                eski_bai_ming_ren = payTask.bean?.extName ?: "",
                eski_bai_huo_dong_ma = payTask.getGoods().showGoodsName.orEmpty()
            )
        )
    }
}
