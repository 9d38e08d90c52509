/*
 * Presents a full-screen VIP status popup with a background video, the member's VIP date and a
 * back button. Instances can be made only through the companion show(), which hands a new dialog
 * to PopupBuilder. onShow runs execute() and then derives a tracking title from the grant scene.
 * The exposure event in afterShow and the back click both read that title later. VipGuide flags
 * are set once the popup is visible, and the player this dialog owns is freed through
 * releasePlayer().
 */
package com.brimelor.base.vip.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.base.video_player.MyVideoPlayer
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.dialog.BaseFullScreenPopupView
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.base.R
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.Executable
import unnamed.PopupBuilder
import unnamed.StringDecoder
import unnamed.VipGuide

/**
 * 会员状态弹窗
 *
 * 显示会员状态和视频背景
 */
open class VipStateDialog private constructor(
    var mActivity: Activity,
    var params: VipViewCommon.GrantParams
) : BaseFullScreenPopupView(mActivity), Executable {

    /**
     * The player belongs to this dialog: it is created together with it and released when the
     * dialog is dismissed.
     */
    private val player = MyVideoPlayer(mActivity)
    private var title: String = ""

    /**
     * Read from params on every access, so it follows whatever params currently holds rather than
     * a value captured at construction.
     */
    private val bgVideoResId: Int
        get() = params.bgVideoResId

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_state
    }

    override fun releasePlayer() {
        player.release()
    }

    override fun startBackgroundVideo() {
        player.playRawResource(findViewById(R.id.playerView), bgVideoResId)
    }

    /**
     * A zero delay still defers the swap to a later pass of the view's message queue, so the cover
     * stays up until then. The cover is hidden and the player view made visible before
     * playCachedFile targets that view.
     */
    override fun showPlayerView() {
        // 隐藏封面并开始播放视频
        findViewById<FrameLayout>(R.id.flCover).postDelayed({
            findViewById<FrameLayout>(R.id.flCover).visibility = View.GONE
            findViewById<StyledPlayerView>(R.id.playerView).visibility = View.VISIBLE
            player.playCachedFile(mActivity, findViewById(R.id.playerView))
        }, 0L)
    }

    override fun initClickListeners() {
        // Reports the current title, which is empty when onShow matched no scene, before
        // dismissing.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            EventTracker.track(
                eventName = StringDecoder.decode("R1NP"),
                businessParam = EventTracker.copy(
                    eski_bai_wen_shi_bai = StringDecoder.decode("0aaZ14ihARoI"),
                    eski_bai_yu_fa_shi_chang = StringDecoder.decode("YXtm14ih2ICB3pOD2q6b"),
                    eski_bai_an_niu = StringDecoder.decode("342i1qin"),
                    eski_bai_gong_neng_mo_kuai = StringDecoder.decode("0LCP1rSC"),
                    eski_bai_zi_shu_ju = AppSessionManager.getGender().code,
                    eski_bai_zhu_xiao = title,
                    eski_bai_ming_ren = params.bean?.extName.orEmpty()
                )
            )
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        execute()
        // Assigned after execute(), so anything execute() reads synchronously still sees the
        // earlier title, which is empty on first show. FUNCTION_UNLOCK with a function scene other
        // than the three listed yields an empty string, and so does any scene not listed.
        title = when (params.scene) {
            VipViewCommon.GrantScene.FIRST_LAUNCH -> StringDecoder.decode("3pSg1Z+Y1aSX0rie")
            VipViewCommon.GrantScene.OTHER_LAUNCH -> StringDecoder.decode("3q+o2pWv1piZ0qKZ1rmR")
            VipViewCommon.GrantScene.HOME_ENTRY -> StringDecoder.decode("3pSg2pKM1bGd0r2V")
            VipViewCommon.GrantScene.MINE_ENTRY -> StringDecoder.decode("0bqn1Km91bGd0r2V")
            VipViewCommon.GrantScene.PORTRAIT_DRIVER_ENTRY -> StringDecoder.decode("0LeR1Lq+1aCJ0Z+61Ka12ama0reT1rya")
            VipViewCommon.GrantScene.FUNCTION_UNLOCK -> {
                when (params.functionScene) {
                    FunctionScene.IMG_FACE_CHANGE -> StringDecoder.decode("0LeR1Lq+1rma37aO")
                    FunctionScene.VIDEO_FACE_CHANGE -> StringDecoder.decode("35Ww2pGo1rma37aO")
                    FunctionScene.PORTRAIT_DRIVER -> StringDecoder.decode("0LeR1Lq+1aCJ0Z+6")
                    else -> ""
                }
            }

            else -> ""
        }
    }

    override fun afterShow() {
        super.afterShow()
        // The guide is marked as showing and as shown once the dialog is visible; detaching clears
        // the showing flag again.
        VipGuide.markShowing()
        VipGuide.markShown()

        EventTracker.track(
            eventName = StringDecoder.decode("R1NP"),
            businessParam = EventTracker.copy(
                eski_bai_wen_shi_bai = StringDecoder.decode("0aaZ14ihARoI"),
                eski_bai_yu_fa_shi_chang = StringDecoder.decode("YXtm14ih2ICB3pOD2q6b"),
                eski_bai_gong_neng_mo_kuai = StringDecoder.decode("0amr1raw"),
                eski_bai_zi_shu_ju = AppSessionManager.getGender().code,
                eski_bai_cao_zuo_ma = params.bean?.execId.orEmpty(),
                eski_bai_zhu_xiao = title,
                eski_bai_ming_ren = params.bean?.extName.orEmpty()
            )
        )
    }

    /**
     * Clearing here keeps the showing flag from lasting after the dialog leaves the window.
     */
    override fun afterDetachedFromWindow() {
        super.afterDetachedFromWindow()
        VipGuide.clearShowing()
    }


    /**
     * The errorCode is never checked. Whatever the login result, the text comes from the stored
     * account info, and the fallback string is used when that info or its vipDate is null.
     */
    override fun bindVipDate() {
        AppSessionManager.requestDeviceLogin(object : AppSessionManager.LoginCallback {
            override fun onResult(errorCode: Int) {
                findViewById<TextView>(R.id.tvVipDate).text =
                    AppSessionManager.loadAccountInfo()?.vipDate
                    ?: StringDecoder.decode("0Kez14mS1r240a6/1a6616+y")
            }
        })
    }

    companion object {
        /**
         * With the constructor private, this is the only way to build the dialog from outside the
         * class. Each call creates a new instance, and with it a new player.
         */
        fun show(activity: Activity, params: VipViewCommon.GrantParams) {
            PopupBuilder.Builder(activity)
                .asCustom(VipStateDialog(activity, params))
                .show()
        }
    }
}
