/*
 * Runs a first-use guide screen for video face change. It loops a gender-specific raw guide video,
 * animates a finger hint, and fetches guide materials, keeping the one whose gender matches the
 * session. Tapping make records a click, then asks the user to pick a face through
 * SpecialEffectsModuleHelper. The picked media and the stored material then go through an unlock
 * chain: VIP users or users with free times go straight to MakingAct, and others see a VIP dialog
 * or a rewarded-ad dialog depending on premium state and past usage. The material arrives
 * asynchronously, so making before the request succeeds only shows a toast.
 */
package com.dalritro.pipi.wallpaper.functions.first_make_guide

import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.base.video_player.MyVideoPlayer
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.functions.video_face_change.EffectsFaceChangeAdUnlockDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import kotlinx.android.synthetic.main.act_first_make_guide_video_face_change.*
import org.json.JSONObject
import unnamed.AppSessionManager
import unnamed.Api
import unnamed.EventTracker
import unnamed.LoadingHelper
import unnamed.RequestSender
import unnamed.StringDecoder.decode
import unnamed.VipCallback
import unnamed.VipGuide

/**
 * 视频换脸新手引导页
 */
class FirstMakeGuide4VideoFaceChangeAct : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    FirstMakeGuide4VideoFaceChangeAct::class.java
                )
            )
        }
    }

    /**
     * Tied to this activity. initListeners starts playback into surfaceView, and onDestroy
     * releases it.
     */
    private val videoPlayer = MyVideoPlayer(this)

    override fun getLayoutId(): Int {
        return R.layout.act_first_make_guide_video_face_change
    }

    override fun initObservers() {
        super.initObservers()

        // Both callbacks dismiss the loading indicator. An error leaves material null, so a later
        // make tap is refused.
        RequestSender().requestGuideMaterials(
            object : Api.JsonCallback {
                override fun onSuccess(json: JSONObject?) {
                    LoadingHelper.dismiss()
                    if (null != json) {
                        // The list is read from one field of the response and parsed as
                        // MaterialBean items. A null json changes nothing.
                        val data: ArrayList<MaterialBean> = GsonUtils.fromJson(
                            json.optString(decode("U1NCUg==")),
                            GsonUtils.getListType(
                                MaterialBean::class.java
                            )
                        )

                        selectMaterialForGender(data)
                    }
                }

                override fun onError(json: JSONObject?) {
                    LoadingHelper.dismiss()
                }

            })
    }

    override fun initData() {
        super.initData()
        rlBack.setOnClickListener {
            onBackPressed()
        }
        // Each tap sends a click event carrying the current gender code before face selection
        // starts.
        tvMake.setOnClickListener {
            EventTracker.track(
                decode("UVNVVmxcVlJdVEY="),
                EventTracker.build(
                    first_page = decode("0b+U27eB172B0ae+Ah0J"),
                    second_page = decode("0aSG1KeR1ryP0o6j1pyF2ZWN"),
                    button = decode("0rqA146l1rix3qCY"),
                    status = decode("0LCP1rSC"),
                    sex = AppSessionManager.getGender().code
                )
            )
            makeVideo()
        }
    }

    // 按性别选出的引导物料
    private var material: MaterialBean? = null

    /**
     * Checks every entry and overwrites material on each gender match, so the last match wins.
     * With no match, material keeps its previous value, which starts as null. Example: entry
     * genders [1, 2, 1] with session code 1 select the third entry.
     */
    private fun selectMaterialForGender(data: List<MaterialBean>) {
        val gId = AppSessionManager.getGender().code
        data.forEach {
            if (it.gender == gId) {
                material = it
            }
        }
    }

    override fun initListeners() {
        super.initListeners()

        // Load animation
        AnimationUtils.loadAnimation(
            this,
            R.anim.anim_effects_guide_dialog_finger
        ).let {
            imgFinger.startAnimation(it)
        }

        // Any gender other than BOY, including an unset one, gets the girl video.
        val rawId = if (AppSessionManager.getGender() == GenderEnum.BOY) {
            R.raw.guide_video_boy
        } else {
            R.raw.guide_video_girl
        }
        videoPlayer.playRawResource(surfaceView, rawId)
    }

    /**
     * onStart runs each time the screen returns to the foreground, so this exposure event can be
     * sent several times per activity instance.
     */
    override fun onStart() {
        super.onStart()
        EventTracker.track(
            decode("UVNVVmxcVlJdVEY="),
            EventTracker.build(
                first_page = decode("0b+U27eB172B0ae+Ah0J"),
                second_page = decode("0aSG1KeR1ryP0o6j1pyF2ZWN"),
                status = decode("0amr1raw"),
                sex = AppSessionManager.getGender().code
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the player from outliving the screen whose surface it draws into.
        videoPlayer.release()
    }

    /**
     * Both the system back key and rlBack come through here, so every back action is tracked
     * before the activity closes.
     */
    override fun onBackPressed() {
        EventTracker.track(
            decode("UVNVVmxcVlJdVEY="),
            EventTracker.build(
                first_page = decode("0b+U27eB172B0ae+Ah0J"),
                second_page = decode("0aSG1KeR1ryP0o6j1pyF2ZWN"),
                button = decode("3rK21rSD1Yit0p2K"),
                status = decode("0LCP1rSC"),
                sex = AppSessionManager.getGender().code
            )
        )
        super.onBackPressed()
    }

    private fun makeVideo() {
        // Covers a request that has not succeeded yet and a response with no entry for the session
        // gender.
        if (null == material) {
            ToastUtils.showShort(decode("0aeG1b6X1Yi60oqO"))
            return
        }

        // The face picker is bound to this material and the video face change scene. Cancelling
        // does nothing and leaves the user on the guide.
        SpecialEffectsModuleHelper.selectFaceForScene(
            this,
            material!!,
            FunctionScene.VIDEO_FACE_CHANGE,
            1,
            object : SpecialEffectsModuleHelper.MediaSelectCallback {
                override fun onMediaSelected(media: LocalMedia) {
                    onMaterialChosen(material!!, media)
                }

                override fun onCancel() = Unit
            }
        )
    }

    private fun onMaterialChosen(bean: MaterialBean, media: LocalMedia) {
        // VIP users and users with remaining free times skip every dialog.
        if (AppSessionManager.isVip() || SpecialEffectsModuleHelper.hasFreeTimes()) {
            startMaking(bean, media)
            return
        }

        // A non-VIP without free times goes to the ad dialog when premium is active. Otherwise the
        // choice depends on past usage: zero face-change uses show the VIP offer first, and any
        // earlier use goes straight to ads. Example: not VIP, no free times, not premium, usage 0
        // → VIP dialog; closing it then opens the ad dialog.
        if (AppSessionManager.isPremiumActive()) {
            showAdUnlockDialog(bean, media)
        } else {
            val usageCount = SpecialEffectsModuleHelper.getFaceChangeUsageCount()
            if (usageCount == 0) {
                showVipUnlockDialog(bean, media)
            } else {
                showAdUnlockDialog(bean, media)
            }
        }
    }

    /**
     * Unlocking here starts making but leaves this guide open, unlike the ad path. Closing without
     * unlocking falls back to the ad dialog, so the user still has a way in.
     */
    private fun showVipUnlockDialog(bean: MaterialBean, media: LocalMedia) {
        VipGuide.showVipDialog(
            this,
            VipViewCommon.GrantParams(
                VipViewCommon.GrantScene.FUNCTION_UNLOCK,
                FunctionScene.VIDEO_FACE_CHANGE,
                bean
            ),
            object : VipCallback {
                override fun onUnlock() {
                    startMaking(bean, media)
                }

                override fun close() {
                    super.close()
                    showAdUnlockDialog(bean, media)
                }
            }
        )
    }

    // 展示广告解锁弹框
    private fun showAdUnlockDialog(bean: MaterialBean, media: LocalMedia) {
        // When no detail info or category is available, the function name is left blank.
        EffectsFaceChangeAdUnlockDialog.show(
            this,
            EffectsFaceChangeAdUnlockDialog.Params(
                material = bean,
                face1Media = media,
                functionName = EffectsDetailAct.getDetailInfo()?.category?.categoryName ?: "",
                functionScene = FunctionScene.VIDEO_FACE_CHANGE
            ),
            object : EffectsFaceChangeAdUnlockDialog.Callback2 {
                // A reward starts making and then closes the guide. Closing without a reward also
                // closes it, so this dialog ends the guide either way.
                override fun onRewarded() {
                    startMaking(bean, media)
                    finish()
                }

                override fun close() {
                    finish()
                }
            }
        )
    }

    private fun startMaking(bean: MaterialBean, media: LocalMedia) {
        // Every unlock outcome (direct, VIP or ad) reaches MakingAct through here, so the function
        // scene and business scene tags stay the same for all of them.
        MakingAct.start(this, bean, media, FunctionScene.VIDEO_FACE_CHANGE, BusinessScene.FIRST_MAKE_GUIDE)
    }
}
