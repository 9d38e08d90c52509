/*
 * Shows the unlock dialog and plays a rewarded ad on request. The ad callbacks only set rewarded
 * or dismiss. Every way of closing (the close icon, the back key, the ad closing or failing to
 * load) passes through the dismiss listener to finish, which reads rewarded once and calls one
 * Callback2 method. The finished flag stops any later pass from reporting again. Instances are
 * created only through show, which skips activities that are finishing or destroyed.
 */
package com.dalritro.pipi.wallpaper.functions.video_face_change

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.brimelor.base.ad.AdTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.bumptech.glide.Glide
import com.dalritro.pipi.wallpaper.databinding.DialogVideoFaceChangeAdUnlockBinding
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.luck.picture.lib.entity.LocalMedia
import unnamed.AdCallback
import unnamed.AdContainer
import unnamed.AdController
import unnamed.AdPolicy

/**
 * 视频换脸的看广告解锁弹框：上面是素材封面与选好的脸，点“看广告”播一条激励视频，
 * 得到奖励（或广告没加载出来）后回调 onRewarded；点关闭或不看完就关掉时回调 close。
 * 两个回调只调其中一个，且只调一次。
 */
class EffectsFaceChangeAdUnlockDialog private constructor(
    private val activity: Activity,
    private val params: Params,
    private val callback: Callback2?
) : Dialog(activity) {

    /** 弹框要展示的素材、选中的脸、功能名（统计用）与功能场景 */
    data class Params(
        val material: MaterialBean,
        val face1Media: LocalMedia,
        val functionName: String,
        val functionScene: FunctionScene
    )

    interface Callback2 {
        fun onRewarded()
        fun close()
    }

    /**
     * Inflated with the dialog's own inflater while the dialog is built, so that init can set it
     * as the content view.
     */
    private val binding = DialogVideoFaceChangeAdUnlockBinding.inflate(layoutInflater)
    /**
     * Set by any reward signal and read only when the dialog closes.
     */
    private var rewarded = false
    private var finished = false

    init {
        setContentView(binding.root)
        setCancelable(true)
        // The back key cancels the dialog, which reports close unless a reward came in; outside
        // taps do nothing.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width, with the height of the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tv1.text = params.functionName
        params.material.thumbUrl?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(activity).load(it).into(binding.imgPreview)
        }
        (params.face1Media.realPath ?: params.face1Media.path)?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(activity).load(it).into(binding.iv2)
        }
        binding.iv3.setOnClickListener { dismiss() }
        binding.tvPlayAd.setOnClickListener { playAd() }
        setOnDismissListener { finish() }
    }

    private fun playAd() {
        // When ads are turned off, the unlock is granted straight away.
        if (!AdPolicy.isAdEnabled()) {
            rewarded = true
            dismiss()
            return
        }
        // Disabled so that a second tap cannot start another ad while one loads or plays; the
        // dialog closes afterwards.
        binding.tvPlayAd.isEnabled = false
        AdController.Builder(AdTag.AD_44002).applyDefaults()
            .setAdContainer(AdContainer())
            .setCallback(object : AdCallback() {
                // Either onSuccess or onVideoFinished counts as a reward.
                override fun onSuccess(controller: AdController) {
                    rewarded = true
                }

                override fun onVideoFinished(controller: AdController) {
                    rewarded = true
                }

                override fun onAdShown(controller: AdController) {
                    AdPolicy.recordAdShown()
                }

                // A failed load is treated as rewarded and closes the dialog.
                override fun onAdLoadFailed(controller: AdController) {
                    // 没有广告可看时不拦着用户
                    rewarded = true
                    dismiss()
                }

                override fun onAdClosed(controller: AdController) {
                    // Closing the ad closes the dialog; finish then reports onRewarded if a reward
                    // signal arrived, and close otherwise.
                    dismiss()
                }
            })
            .build().show(activity)
    }

    private fun finish() {
        // Keeps the result to a single callback even if this runs more than once.
        if (finished) return
        finished = true
        // With a null callback, closing only dismisses the dialog.
        if (rewarded) callback?.onRewarded() else callback?.close()
    }

    companion object {
        fun show(activity: Activity, params: Params, callback: Callback2? = null): EffectsFaceChangeAdUnlockDialog? {
            // Returns null without showing anything when the activity is going away, so callers
            // must handle null.
            if (activity.isFinishing || activity.isDestroyed) return null
            return EffectsFaceChangeAdUnlockDialog(activity, params, callback).also { it.show() }
        }
    }
}
