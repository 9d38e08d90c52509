/*
 * Shows a full-screen guide popup with one material's thumbnail and an animated finger that
 * invites the user to tap it. Tapping the preview logs a selection, sets closeState to 1,
 * dismisses, and then calls confirmListener. Tapping the root view only dismisses. onShow logs an
 * exposure and marks the guide as shown in preferences. onDismiss logs a close event only while
 * closeState is still 0. Every event carries the bean's materialId and name, converted to strings.
 */
package com.dalritro.pipi.wallpaper.dialog

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SPUtils
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.StringDecoder

class HomeListGuideDialog(
    context: Context,
    var bean: MaterialBean,
    private val confirmListener: ConfirmListener
) : BaseFullScreenPopupView(context) {

    /**
     * Only the preview click sets this to 1. A root tap or any other dismissal leaves it at 0, and
     * onDismiss then reports the popup as closed without a selection.
     */
    var closeState = 0 //默认0-其他关闭，1-选中

    override fun onDismiss() {
        super.onDismiss()
        if (closeState == 0) {
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    module = StringDecoder.decode("3pSg2pKM1YS53q+U1o+s1ZuE"),
                    element = StringDecoder.decode("0reF2qSU1Yit0p2K"),
                    action = StringDecoder.decode("37Wc1rmR2JOe0r2n"),
                    contentId = bean.materialId.toString(),
                    contentName = bean.name.toString()
                )
            )
        }

    }

    override fun onShow() {
        super.onShow()
        EventTracker.track(
            StringDecoder.decode("UVNVVmxcVlJdVEY="),
            EventTracker.buildParams(
                page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                module = StringDecoder.decode("3pSg2pKM1YS53q+U1o+s1ZuE"),
                action = StringDecoder.decode("0amr1raw"),
                contentId = bean.materialId.toString(),
                contentName = bean.name.toString()
            )
        )
        // The guide is marked when shown, not when confirmed, so isShown is true even after a
        // plain close.
        GuideHelper.markShown()
    }

    override fun initViews() {
        super.initViews()
        //图片占一半
        val width =
            (ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.pipi_dp_40)).div(
                2
            )
        // The width is half of the screen width minus the 40dp dimension. For example, a 1080px
        // screen with a 120px dimension gives 480px, and toInt truncates any fraction. The card
        // and the image get the same width. The params are set again after apply because assigning
        // them through setLayoutParams makes the view lay out again.
        findViewById<CardView>(R.id.cdView).layoutParams =
            findViewById<CardView>(R.id.cdView).layoutParams.apply {
                this.width = width.toInt()
            }
        findViewById<ImageView>(R.id.imgPreView).layoutParams =
            findViewById<ImageView>(R.id.imgPreView).layoutParams.apply {
                this.width = width.toInt()
            }

        val thumbUrl = bean.thumbUrl.orEmpty()
        ImageLoader2.load(
            findViewById(R.id.imgPreView),
            thumbUrl,
            R.mipmap.img_defalut_item_placeholder,
            R.mipmap.img_defalut_item_placeholder
        )

        // Inside run, `this` is the loaded animation, which is started on the finger image.
        AnimationUtils.loadAnimation(context, R.anim.anim_home_list_guide_dialog_finger).run {
            findViewById<ImageView>(R.id.imgFinger).startAnimation(this)
        }
        findViewById<ImageView>(R.id.imgPreView).setOnClickListener {
            //选择
            EventTracker.track(
                StringDecoder.decode("UVNVVmxcVlJdVEY="),
                EventTracker.buildParams(
                    page = StringDecoder.decode("0b+U27eB172B0ae+Ah0J"),
                    module = StringDecoder.decode("3pSg2pKM1YS53q+U1o+s1ZuE"),
                    element = StringDecoder.decode("0o6j1pyF"),
                    action = StringDecoder.decode("0LCP1rSC"),
                    contentId = bean.materialId.toString(),
                    contentName = bean.name.toString()
                )
            )
            // closeState is set before dismiss() so that onDismiss sees 1 and skips the close
            // event. onConfirm is called only after dismiss() has been requested.
            closeState = 1
            dismiss()
            confirmListener.onConfirm()
        }
        findViewById<View>(R.id.vRoot).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_home_list_guide

    /**
     * Its only call is from the preview image tap, never on a plain close.
     */
    interface ConfirmListener {
        fun onConfirm()
    }

    companion object GuideHelper {
        /**
         * The same key is shared by isShown for reading and markShown for writing. isShown
         * defaults to false until the first onShow.
         */
        private val shownPrefKey = StringDecoder.decode("f11bVn9QQ0B/QltSVndQUVhXUHtFYFtWRw==")
        val isShown: Boolean
            get() = SPUtils.getInstance().getBoolean(shownPrefKey, false)

        fun markShown() {
            SPUtils.getInstance().put(shownPrefKey, true)
        }

    }
}
