package com.dalritro.pipi.wallpaper.new_user_guide

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.video_player.MyVideoPlayer
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import kotlinx.android.synthetic.main.activity_first_make.*
import org.json.JSONObject
import unnamed.Api
import unnamed.ApiUrls
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.LoadingHelper
import unnamed.MediaSelectCallback
import unnamed.MediaPicker
import unnamed.RequestSender
import unnamed.StringDecoder

/**
 * 新激活用户：首次制作引导页面
 */
class FirstMakeAct : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, FirstMakeAct::class.java)
            context.startActivity(intent)
        }
    }

    private var selectedMaterial: MaterialBean? = null

    private var videoPlayer = MyVideoPlayer(this, 1.0f)


    override fun getLayoutId(): Int {
        return R.layout.activity_first_make
    }

    override fun onStart() {
        super.onStart()
        EventTracker.track(
            StringDecoder.decode(""), EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                action = StringDecoder.decode("")
            )
        )
    }

    override fun initObservers() {
        super.initObservers()
        LoadingHelper.show()
        RequestSender().requestMaterials(object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                LoadingHelper.dismiss()

                json?.apply {
                    val materialsBean: ArrayList<MaterialBean> = GsonUtils.fromJson(
                        optString(ApiUrls.DATA),
                        GsonUtils.getListType(MaterialBean::class.java)
                    ) as ArrayList<MaterialBean>
                    onMaterialsLoaded(materialsBean)
                }
            }

            override fun onFailure(json: JSONObject?) {
                LoadingHelper.dismiss()
            }
        })
    }

    override fun initData() {
        super.initData()
        tvMake.setOnClickListener { onMakeClick(this, it) }
        tvPass.setOnClickListener { onPassClick(this, it) }
    }

    override fun initListeners() {
        super.initListeners()
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_anim)
        tvMake.startAnimation(animation)

        tvPass.visibility = View.VISIBLE
    }

    /**
     * 说明： 物料加载后，展示播放地址
     */
    private fun onMaterialsLoaded(materialsBean: List<MaterialBean>) {
        var flag = false
        materialsBean.takeIf { e -> e.size > 0 }?.apply {
            // 优先选择性别相同的物料进入，若都为找到，则选择第一个
            val tempPosition: Int = indexOfFirst {
                return@indexOfFirst it.gender == AppSessionManager.getGender().code
            }
            val bean: MaterialBean? = get(if (tempPosition < 0) 0 else tempPosition)
            selectedMaterial = bean
            var videoUrl = bean?.videoUrl
            videoUrl?.apply {
                flag = true
                Tag.showLog(
                    StringDecoder.decode("") + this
                )

                videoPlayer.playUrl(
                    playerView,
                    this
                )
            }
        }
        if (!flag) {
            LoadingHelper.dismiss()
        }
    }

    private fun startMake() {
        selectedMaterial?.apply {
            requestVideoMedia { media: LocalMedia ->
                MakingAct.start(
                    this@FirstMakeAct,
                    selectedMaterial!!,
                    media,
                    FunctionScene.VIDEO_FACE_CHANGE,
                    BusinessScene.FIRST_MAKE_GUIDE
                )
            }
        } ?: ToastUtils.showShort(StringDecoder.decode(""))
    }

    private fun requestVideoMedia(callback: (LocalMedia) -> Unit) {
        MediaPicker.pick(
            this,
            MediaPicker.PickParams(
                FunctionScene.VIDEO_FACE_CHANGE_FIRST_MAKE,
                PageTag("")
            ),
            object : MediaSelectCallback {
                override fun onSelected(media: LocalMedia) {
                    callback(media)
                }

                override fun cancel() {

                }
            })
    }

    override fun onBackPressed() {
        //屏蔽返回键
    }

    override fun onDestroy() {
        super.onDestroy()

        videoPlayer.release()
    }

    // 制作
    private fun onMakeClick(act: FirstMakeAct, view: View) {
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
        act.startMake()
    }

    // 跳过，进入主页面
    private fun onPassClick(act: FirstMakeAct, view: View) {
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )

        MainActivity.start(act)
        act.finish()
    }

}
