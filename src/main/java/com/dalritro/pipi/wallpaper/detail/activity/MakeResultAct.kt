package com.dalritro.pipi.wallpaper.detail.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.utils.AppLinkHelper
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.elment.CustomerFeedbackDispleasureDialog
import com.dalritro.pipi.wallpaper.detail.elment.CustomerFeedbackSatisfyDialog
import com.dalritro.pipi.wallpaper.detail.elment.MakeResultSaveSuccessDialog
import com.dalritro.pipi.wallpaper.detail.elment.SaveSuccessCustomerFeedbackDialog
import com.dalritro.pipi.wallpaper.dialog.MakeSuccess4FirstDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.mine.bean.MineWorkBean
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import org.greenrobot.eventbus.EventBus
import unnamed.EventTracker
import unnamed.ExecutableItem
import unnamed.ImageLoader3
import unnamed.LoadingHelper
import unnamed.MediaSaver
import unnamed.PopupBuilder
import unnamed.ResultEvent
import unnamed.SaveCallback
import unnamed.SceneNameMapper
import unnamed.AppSessionManager
import unnamed.StringDecoder

class MakeResultAct : BaseActivity() {

    private var videoPath: String = ""
    private var functionScene: FunctionScene = FunctionScene.VIDEO_FACE_CHANGE
    private var businessScene: BusinessScene =
        BusinessScene.COMMON//业务场景,区分新手引导 和 普通的特效页场景

    private var saved = false

    private val ownHolder: MediaHolder? = currentHolder


    private fun showSaveDialog() {
        val content = MakeResultSaveSuccessDialog(this, functionScene)
        PopupBuilder.Builder(this).asCustom(content).show()
    }

    private fun saveResult() {
        saved = true
        findViewById<LinearLayout>(R.id.llSave).isEnabled = false
        val callback = object : SaveCallback {
            override fun onSuccess() {
                findViewById<LinearLayout>(R.id.llSave).isEnabled = true
                LoadingHelper.hide()
                checkSaveAndFinish()
            }

            override fun onError(error: MediaSaveError) {
                findViewById<LinearLayout>(R.id.llSave).isEnabled = true
                LoadingHelper.hide()
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        LoadingHelper.show(StringDecoder.decode(""))

        when (functionScene) {
            FunctionScene.VIDEO_FACE_CHANGE, FunctionScene.PORTRAIT_DRIVER -> {
                MediaSaver.saveVideo(this, videoPath, callback)
            }

            FunctionScene.IMG_FACE_CHANGE -> {
                MediaSaver.saveImage(this, videoPath, callback)
            }

            else -> {
                findViewById<LinearLayout>(R.id.llSave).isEnabled = true
                LoadingHelper.hide()
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }

    private fun checkAndReport(
        type: String,
        source: String = StringDecoder.decode(""),
        blockName: String = "",
        authorName: String = "",
        name: String = ""
    ) {
        val holder = currentHolder
            if(holder?.isMaterial() == true) {
            reportMaterialEvent(
                type,
                source = source,
                blockName = blockName,
                authorName = authorName,
                name = name
            )
        }
        else if(holder?.isWork() == true) {
            reportWorkEvent(
                type,
                source = source,
                blockName = blockName,
                authorName = authorName,
                name = name
            )
        }
    }





    private fun checkSaveAndFinish() {
        val holder = currentHolder
        if(holder?.isMaterial() == true) {
            checkAndReport(
                StringDecoder.decode(""),
                source = StringDecoder.decode("")
            )
            showSaveDialog()
        }
        else if(holder?.isWork() == true) {
            showSaveDialog()
        }
    }


    private fun showFeedbackDialog(hasRecentData: Boolean) {
        SaveSuccessCustomerFeedbackDialog.show(
            this,
            hasRecentData,
            functionScene,
            { satisfied: Boolean ->
                if (satisfied) {
                    if (SpecialEffectsModuleHelper.goodIdeaList.isNotEmpty()) {
                        CustomerFeedbackSatisfyDialog.show(this, functionScene) { confirmed: Boolean ->
                            if (confirmed && !hasRecentData) finish()
                        }
                    } else {
                        if (!hasRecentData) finish()
                    }
                } else {
                    if (SpecialEffectsModuleHelper.badIdeaList.isNotEmpty()) {
                        CustomerFeedbackDispleasureDialog.show(this, functionScene) { confirmed: Boolean ->
                            if (confirmed && !hasRecentData) finish()
                        }
                    } else {
                        if (!hasRecentData) finish()
                    }
                }
            },
            { confirmed: Boolean ->
                if (confirmed && !hasRecentData) finish()
            },
        )
    }

    private fun handleBackExit() {
        val holder = currentHolder
        if(businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            MainActivity.start(this)
            finish()
        } else if(holder?.isMaterial() == true) {
            checkAndReport(StringDecoder.decode(""))
            if (!saved) {
                finish()
            } else {
                // 保存过：先问满意度，反馈结束后关闭
                showFeedbackDialog(false)
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // 新手引导：禁用返回键，强制用户完成流程
        if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            // 不执行任何操作，阻止返回
            return
        }
        handleBackExit()
    }


    companion object {
        // 用于在 Activity 间传递素材/作品数据
        private var currentHolder: MediaHolder? = null

        fun start(
            context: Context,
            holder: MediaHolder,
            videoPath: String,
            functionScene: FunctionScene,
            businessScene: BusinessScene = BusinessScene.COMMON
        ) {
            setHolder(holder)
            val intent = Intent(context, MakeResultAct::class.java)
            intent.putExtra(EffectsDetailAct.Extras.videoPath, videoPath)
            intent.putExtra(EffectsDetailAct.Extras.scene, functionScene)
            intent.putExtra(EffectsDetailAct.Extras.businessScene, businessScene)
            context.startActivity(intent)
        }

        fun setHolder(holder: MediaHolder?) {
            currentHolder = holder
        }

        val holder: MediaHolder? get() = currentHolder
    }

    class MediaHolder {
        var data: ExecutableItem? = null
        var path: String = ""

        fun isMaterial(): Boolean = data is MaterialBean
        fun isWork(): Boolean = data is MineWorkBean
    }

// ==================== 播放器管理 ====================

    /**
     * ExoPlayer 懒加载实例
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE

            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_READY && !player.isPlaying)
                        player.play()
                }
            })
        }
    }


    /**
     * 上报素材相关事件
     */
    private fun reportMaterialEvent(
        type: String,
        page: String = StringDecoder.decode(""),
        source: String = StringDecoder.decode(""),
        blockName: String = "",
        authorName: String = "",
        name: String = ""
    ) {
        val materialBean = currentHolder?.data as? MaterialBean ?: return

        // 获取分类信息
        val detailInfo = EffectsDetailAct.getInfo()
        val categoryName = detailInfo?.category?.categoryName ?: ""
        val gender = AppSessionManager.getGender().code

        val curVideoSource = materialBean.unlockType().name
        val videoNo = materialBean.videoNo ?: ""
        val materialName = materialBean.name ?: ""

        // 场景名称
        val sceneName = SceneNameMapper.getSceneName(functionScene)

        EventTracker.trackEvent(
            StringDecoder.decode(""),
            EventTracker.createEvent(
                StringDecoder.decode(""),
                page,
                type,
                source,
                categoryName,
                curVideoSource,
                gender,
                videoNo,
                sceneName,
                name = name,
                materialName = materialName
            )
        )
    }

    /**
     * 上报创作结果相关事件
     */
    private fun reportWorkEvent(
        type: String,
        page: String = StringDecoder.decode(""),
        source: String = StringDecoder.decode(""),
        blockName: String = "",
        authorName: String = "",
        name: String = ""
    ) {
        val workBean = currentHolder?.data as? MineWorkBean ?: return

        // 获取作品ID
        val workId = workBean.materialId ?: ""

        // 场景名称
        val sceneName = SceneNameMapper.getSceneName(functionScene)

        EventTracker.trackEvent(
            StringDecoder.decode(""),
            EventTracker.createEvent(
                StringDecoder.decode(""),
                page,
                type,
                source,
                materialId = workId,
                sceneName = sceneName,
                name = name
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 清理 holder
        if (isFinishing && currentHolder === ownHolder) {
            currentHolder = null
        }
    }

    override fun onStart() {
        super.onStart()
        player.play()
    }

    override fun onStop() {
        super.onStop()
        player.pause()
    }


    override fun getLayoutId(): Int
        = R.layout.activity_make_result

    override fun initView() {
        super.initView()
        videoPath = intent.getStringExtra(EffectsDetailAct.Extras.videoPath).orEmpty()
        functionScene = intent.getSerializableExtra(EffectsDetailAct.Extras.scene) as? FunctionScene
            ?: FunctionScene.VIDEO_FACE_CHANGE
        // 获取业务场景
        businessScene = intent.getSerializableExtra(EffectsDetailAct.Extras.businessScene) as? BusinessScene
            ?: BusinessScene.COMMON
        checkAndReport(
            "",
            source = StringDecoder.decode(""),
        )
    }

    override fun initData() {
        super.initData()

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            handleBackExit()
        }
        findViewById<ImageView>(R.id.ivWxShared).setOnClickListener {
            checkAndReport(
                StringDecoder.decode(""),
                name = StringDecoder.decode(""),
            )
            AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.Wechat)
        }
        findViewById<ImageView>(R.id.ivDyShared).setOnClickListener {
            checkAndReport(
                StringDecoder.decode(""),
                name = StringDecoder.decode(""),
            )
            AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.DouYin)
        }
        findViewById<ImageView>(R.id.ivKsShared).setOnClickListener {
            checkAndReport(
                StringDecoder.decode(""),
                name = StringDecoder.decode(""),
            )
            AppLinkHelper.openApp(this, AppLinkHelper.AppInfo.KS)
        }
        //数字人结果页换背景
        findViewById<LinearLayout>(R.id.llChange).setOnClickListener {
            val materialData = currentHolder?.data as? MaterialBean
            val curVideoSource = currentHolder?.path ?: ""
            val unlockType = materialData?.unlockType()?.name ?: ""
            val userGender = AppSessionManager.getGender().code
            val materialNo = materialData?.videoNo ?: ""
            val materialName = materialData?.name ?: ""
            val name = SceneNameMapper.getSceneName(functionScene)

            EventTracker.trackEvent(
                StringDecoder.decode(""),
                EventTracker.createEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    curVideoSource,
                    unlockType,
                    userGender,
                    materialNo,
                    name,
                    materialName = materialName
                )
            )

            EventBus.getDefault().post(ResultEvent())
            finish()
        }


        //完成，回到首页
        findViewById<LinearLayout>(R.id.llMain).setOnClickListener {
            ActivityUtils.finishActivity(FirstMakeAct::class.java)
            MainActivity.startWithIntent(this) {
                Intent(this, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
        //保存
        findViewById<LinearLayout>(R.id.llSave).setOnClickListener {
            checkAndReport(StringDecoder.decode(""))
            saveResult()
        }
    }

    override fun initListeners() {
        super.initListeners()
        Tag.showLog(StringDecoder.decode("") + functionScene.des)
        //根据业务场景，显示不同功能按钮
        when (businessScene) {
            BusinessScene.FIRST_MAKE_GUIDE -> {
                // 新手引导：只显示"完成"按钮，引导用户回到首页
                findViewById<LinearLayout>(R.id.llMain).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llChange).visibility = View.GONE
            }

            else -> {
                // 普通场景：持有素材数据时显示"更换背景"按钮
                val holder = currentHolder
                if(holder?.isMaterial() == true) {
                    findViewById<LinearLayout>(R.id.llMain).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llChange).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.llMain).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llChange).visibility = View.GONE
                }
            }
        }

        when (functionScene) {
            FunctionScene.VIDEO_FACE_CHANGE, FunctionScene.PORTRAIT_DRIVER -> {
                findViewById<StyledPlayerView>(R.id.surfaceView).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgPreView).visibility = View.GONE
                findViewById<StyledPlayerView>(R.id.surfaceView).useController = false
                findViewById<StyledPlayerView>(R.id.surfaceView).resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                findViewById<StyledPlayerView>(R.id.surfaceView).player = player

                val uri = Uri.parse(videoPath)
                player.setMediaItem(MediaItem.fromUri(uri))
                player.prepare()
                player.play()
            }

            FunctionScene.IMG_FACE_CHANGE -> {
                findViewById<ImageView>(R.id.imgPreView).visibility = View.VISIBLE
                findViewById<StyledPlayerView>(R.id.surfaceView).visibility = View.GONE
                ImageLoader3.with(this).load(videoPath).into(findViewById<ImageView>(R.id.imgPreView))
            }

            else -> {
            }
        }

        val holder = currentHolder
        if(holder?.isMaterial() == true) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(false).show(StringDecoder.decode(""))
            SpecialEffectsModuleHelper.handleFirstDialogParams(MakeSuccess4FirstDialog.Params(functionScene))
        }
    }
}
