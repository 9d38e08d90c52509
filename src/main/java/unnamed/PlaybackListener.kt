package unnamed

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.dialog.Ad4CloseVipDialog
import com.dalritro.pipi.wallpaper.functions.video_face_change.EffectsFaceChangeAdUnlockDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

interface PlaybackListener {
    /** 选择素材被取消时回调 */
    fun onCancelled() {}
    /** 选择素材，选中后按会员状态进入制作页 */
    fun launchEditor(activity: Activity, bean: MaterialBean, scene: FunctionScene,imageCount:Int=1) {
        SpecialEffectsModuleHelper.selectFaceForScene(activity, bean, scene,imageCount, object : SpecialEffectsModuleHelper.MediaSelectCallback {
            override fun onMediaSelected(media: LocalMedia) {
                dispatchByVipStatus(this@PlaybackListener, activity, bean, media, scene)
            }

            override fun onCancel() {
                this@PlaybackListener.onCancelled()
            }
        })
    }
    fun applyMaterial(activity: Activity, bean: MaterialBean, scene: FunctionScene) {
        launchEditor(activity, bean, scene)
    }

     fun getMaterial(): MaterialBean? = currentBean()

    /** 当前展示的素材 */
    fun currentBean(): MaterialBean? = null

    /** 当前项展示到屏幕上时回调 */
    fun onVisible() {}

    /** 点击“去设置” */
    fun onSet(activity: Activity, bean: MaterialBean, scene: FunctionScene) = launchEditor(activity, bean, scene)

    fun startPlayback(activity: Activity, bean: MaterialBean, scene: FunctionScene) = launchEditor(activity, bean, scene)

    private fun showAdCloseVipDialog(dt: PlaybackListener, activity: Activity, item: MaterialBean, media: LocalMedia, from: FunctionScene) {
        if (AdPolicy.isEnabled()) {
            Ad4CloseVipDialog.show(activity, Ad4CloseVipDialog.Params(item,
                media,
                EffectsDetailAct.getDetailInfo()?.category?.categoryName ?: "",
                from),object : Ad4CloseVipDialog.Callback {

                override fun confirm() {
                    SpecialEffectsModuleHelper.addFreeTimes(1)
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

                override fun close() {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            })
        }
    }

    private fun dispatchByVipStatus(dt: PlaybackListener, activity: Activity, item: MaterialBean, media: LocalMedia, from: FunctionScene) {
        when {
            AppSessionManager.isVip() || SpecialEffectsModuleHelper.hasFreeTimes() -> {
                // Vip 或有免费次数
                openMaking(dt, activity, item, media, from)
            }
            AppSessionManager.isPremiumActive() || item.vipStatus != 1 -> {
                // 无需解锁
                openMaking(dt, activity, item, media, from)
            }
            else -> {
                //show vip dialog
                showVipUnlock(dt, activity, item, media, from)
            }
        }
    }

    private fun openMaking(dt: PlaybackListener, activity: Activity, item: MaterialBean, media: LocalMedia, from: FunctionScene) {
        MakingAct.start(activity, item, media, from)
    }

    private fun showVipUnlock(dt: PlaybackListener, activity: Activity, item: MaterialBean, media: LocalMedia, from: FunctionScene) {
        VipGuide.showVipDialog(activity,VipViewCommon.GrantParams(VipViewCommon.GrantScene.FUNCTION_UNLOCK,from,item)
            , object: VipCallback{
                override fun onGranted() {
                        openMaking(dt, activity, item, media, from)
                }
                override fun close() {
                    super.close()
                    showAdCloseVipDialog(dt, activity, item, media, from)
                }

            })
    }

    private fun showFaceChangeAdUnlockDialog(dt: PlaybackListener, activity: Activity, item: MaterialBean, media: LocalMedia, from: FunctionScene) {
        if (SpecialEffectsModuleHelper.shouldShowUnlockAd()) {
            val params = EffectsFaceChangeAdUnlockDialog.Params(item, media,EffectsDetailAct.getDetailInfo()?.category?.categoryName ?: "",from)
            EffectsFaceChangeAdUnlockDialog.show(activity,params, object : EffectsFaceChangeAdUnlockDialog.Callback2 {
                override fun onRewarded() {
                    openMaking(dt, activity, item, media, from)
                }

                override fun close() {

                }

            })

        } else
            openMaking(dt, activity, item, media, from)
    }
}
