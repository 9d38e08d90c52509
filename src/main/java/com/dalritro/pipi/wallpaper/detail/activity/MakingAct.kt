package com.dalritro.pipi.wallpaper.detail.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.ad.AdTag
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.enum_class.BusinessScene
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.core.FaceTaskVideoInfo
import com.dalritro.pipi.wallpaper.core.RequestTaskParams
import com.dalritro.pipi.wallpaper.core.SubmitTaskBean
import com.dalritro.pipi.wallpaper.core.VideoChangeFaceHelper
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.elment.MakingProgressBar
import com.dalritro.pipi.wallpaper.detail.elment.MakingRetainDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import kotlin.random.Random
import unnamed.AdController
import unnamed.AdContainer
import unnamed.ApiUrls
import unnamed.AppSessionManager
import unnamed.Callback2
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.PopupBuilder
import unnamed.SceneNameMapper
import unnamed.StringDecoder
import unnamed.TaskCallback
import unnamed.TaskError2
import unnamed.VipCallback
import unnamed.VipGuide

class MakingAct : BaseActivity() {

    // 入参
    private var makeParams: MakeParams? = null

    // 场景
    private var funcScene: FunctionScene = FunctionScene.UNKNOWN
    private var businessScene: BusinessScene = BusinessScene.COMMON

    private var startTime = 0L

    override fun initView() {
        super.initView()

        funcScene =
            intent.getSerializableExtra(EffectsDetailAct.Extras.scene) as? FunctionScene
                    ?: FunctionScene.UNKNOWN
        businessScene =
            intent.getSerializableExtra(EffectsDetailAct.Extras.businessScene) as? BusinessScene
                    ?: BusinessScene.COMMON
        val jsonParams = intent.getStringExtra(EffectsDetailAct.Extras.makeParams)
            ?: StringDecoder.decode("")

        try {
            // 显示控件
            val params = GsonUtils.fromJson<MakeParams>(jsonParams, MakeParams::class.java)
            makeParams = params
            val ivImage = findViewById<ImageView>(R.id.ivImage)
            ImageLoader2.load(
                ivImage,
                params.materialBean.thumbUrl.orEmpty(),
                R.mipmap.img_defalut_item_placeholder,
                R.mipmap.img_defalut_item_placeholder
            )
            // 开始任务
            requestTask(params)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun getLayoutId() = R.layout.activity_making

    override fun initData() {
        super.initData()
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener { onBackPressed() }

        val tvPass = findViewById<TextView>(R.id.tvPass)
        tvPass.setOnClickListener {
            reportPageEvent(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            onBackPressed()
        }
    }

    override fun initListeners() {
        super.initListeners()

        val tvPass = findViewById<TextView>(R.id.tvPass)
        val ivClose = findViewById<ImageView>(R.id.ivClose)

        when (businessScene) {
            BusinessScene.FIRST_MAKE_GUIDE -> {
                tvPass.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
            }

            else -> {
                tvPass.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            }
        }
    }

    private fun reportPageEvent(
        taskid: String = "",
        searchtype: String = "",
        btnInfo: String = "",
        mospid: String = "",
        checktime: String = "",
        templateid: String = ""
    ) {
        // 页面来源
        val mk = if (businessScene == BusinessScene.FIRST_MAKE_GUIDE) {
            StringDecoder.decode("")
        } else {
            StringDecoder.decode("")
        }
        // 功能标识
        val objectID =
            EffectsDetailAct.detailInfo?.categoryBean?.categoryName
                .orEmpty()
        // 渠道ID
        val channelID = AppSessionManager.getSessionConfig().code
        // 业务场景
        val businessID = SceneNameMapper.getSceneName(funcScene)

        EventTracker.report(
            StringDecoder.decode(""),
            EventTracker.buildEvent(
                StringDecoder.decode(""),
                mk,
                taskid,
                searchtype,
                objectID,
                btnInfo,
                channelID,
                mospid,
                businessID,
                checktime = checktime,
                templateid = templateid
            )
        )
    }

    private fun loadAd() {
        val containerView = findViewById<FrameLayout>(R.id.flAd)
        val controller = AdController.AdBuilder(AdTag.AD_55001)
            .withShowOnLoad()
            .withAdContainer(AdContainer().apply { setView(containerView) })
            .build()
        controller.show(this)
    }

    /**
     * 上报特效制作参数
     */
    private fun applyEffectParams(info: MaterialBean) {
        SpecialEffectsModuleHelper.recordSceneUsage(funcScene)

        val params = MakeEffectsExtParams()
        params.bean = info
        // 分类名称
        val objectId = EffectsDetailAct.detailInfo?.categoryBean?.categoryName.orEmpty()
        params.objectId = objectId
        params.activityEnter = info.videoNo.orEmpty()
        // 事件类型
        val eventType = SceneNameMapper.getSceneName(funcScene)
        params.eventType = eventType
        // 来源场景
        params.scene = funcScene
        params.algExpName = info.name.orEmpty()

        SpecialEffectsModuleHelper.reportEffectClick(params = params)
    }

    /**
     * 打开制作结果页
     */
    private fun openResultPage(makingParams: MakeParams, videoInfo: FaceTaskVideoInfo) {
        val mediaHolder = MakeResultAct.MediaHolder().apply {
            data = makingParams.materialBean
            path = EffectsDetailAct.detailInfo?.categoryBean?.categoryName.orEmpty()
        }
        MakeResultAct.start(this, mediaHolder, videoInfo.videoUrl, funcScene, businessScene)
    }


    /**
     * 任务完成后上报特效参数，再进入结果页
     */
    private fun submitMaking(makingParams: MakeParams, videoInfo: FaceTaskVideoInfo) {
        applyEffectParams(makingParams.materialBean)
        SpecialEffectsModuleHelper.decrementFreeTimes()
        // 非会员且来自首次制作引导时，先下载视频，再弹出会员赠送弹窗
        if (AppSessionManager.isVip().not()
            && businessScene == BusinessScene.FIRST_MAKE_GUIDE
        ) {
            videoInfo.videoUrl.let {
                VipGuide.downloadFile(this, it) {
                    showGrantDialog(makingParams, videoInfo)
                }
            }
        } else {
            openResultPage(makingParams, videoInfo)
            finish()
        }
    }

    /**
     * 显示赠送的会员
     */
    private fun showGrantDialog(makeParams: MakeParams, videoInfo: FaceTaskVideoInfo) {
        val scene = when (businessScene) {
            BusinessScene.FIRST_MAKE_GUIDE -> VipViewCommon.GrantScene.FIRST_LAUNCH
            else -> VipViewCommon.GrantScene.UNKNOWN
        }
        VipGuide.showVipDialog(
            this,
            VipViewCommon.GrantParams(scene, FunctionScene.UNKNOWN, makeParams.materialBean),
            object : VipCallback {
                override fun onSuccess() {
                    openResultPage(makeParams, videoInfo)
                    finish()
                }

                override fun close() {
                    MainActivity.openHome(this@MakingAct)
                    finish()
                }
            }
        )
    }

    /**
     * 提交制作任务
     */
    private fun requestTask(makingParams: MakeParams) {
        // 上报数据的时候要用
        startTime = System.currentTimeMillis()

        val params = RequestTaskParams(
            makingParams.materialBean.activityId.orEmpty(),
            makingParams.materialBean.videoNo.orEmpty(),
            makingParams.materialBean.materialId.orEmpty(),
            when (funcScene) {
                FunctionScene.VIDEO_FACE_CHANGE -> {
                    ApiUrls.TaskUrls.videoFaceUrl()
                }

                FunctionScene.IMG_FACE_CHANGE -> {
                    ApiUrls.TaskUrls.imgFaceUrl()
                }

                FunctionScene.PORTRAIT_DRIVER -> {
                    ApiUrls.TaskUrls.portraitUrl()
                }

                else -> {
                    ApiUrls.TaskUrls.videoFaceUrl()
                }
            }
        )

        VideoChangeFaceHelper.submit(
            this,
            params,
            makingParams.pictureBean,
            funcScene,
            object : TaskCallback {
                override fun onSubmitted(info: SubmitTaskBean) {
                    // 开启进度
                    val progressBar = findViewById<MakingProgressBar>(R.id.makingProgressBar)
                    // 总时长为处理时长乘以随机系数
                    val duration = Random.nextInt(100, 300)
                    progressBar.runProgressAnimation(info.processTime * duration)

                    reportPageEvent(
                        searchtype = StringDecoder.decode(""),
                        btnInfo = makingParams.materialBean.unlockType().name,
                        mospid = makingParams.materialBean.videoNo.orEmpty(),
                        checktime = info.processTime.toString(),
                        templateid = makingParams.materialBean.name.orEmpty()
                    )
                }

                override fun onTaskFinished(info: FaceTaskVideoInfo) {
                    submitMaking(makingParams, info)

                }

                override fun onTaskFailed(error: TaskError2) {
                    // 提示
                    error.message.let {
                        if (TextUtils.isEmpty(it).not()) {
                            ToastUtils.showShort(it)
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    }
                    finish()
                }
            }
        )
    }


    override fun onBackPressed() {
        when (businessScene) {
            BusinessScene.FIRST_MAKE_GUIDE -> {}

            else -> {
                // 点击关闭报数
                makeParams?.let {
                    val duration = (System.currentTimeMillis() - startTime) / 1000
                    reportPageEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        it.materialBean.unlockType().name,
                        it.materialBean.videoNo.orEmpty(),
                        duration.toString()
                    )
                }
            }
        }
        val contentView = MakingRetainDialog(
            this,
            funcScene,
            businessScene,
            object : Callback2<Boolean> {
                override fun call(value: Boolean) {
                    when (value) {
                        true -> {
                            when (businessScene) {
                                BusinessScene.FIRST_MAKE_GUIDE -> {
                                    VideoChangeFaceHelper.cancel()
                                    MainActivity.openHome(this@MakingAct)
                                    ActivityUtils.finishActivity(FirstMakeAct::class.java)
                                    super@MakingAct.onBackPressed()
                                }

                                else -> {
                                    VideoChangeFaceHelper.cancel()
                                    super@MakingAct.onBackPressed()
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        )

        PopupBuilder.Builder(this)
            .withContentView(contentView)
            .show()
    }

    data class MakeParams(
        val materialBean: MaterialBean,
        val pictureBean: LocalMedia
    )

    companion object {

        fun start(
            context: Context,
            bean: MaterialBean,
            media: LocalMedia,
            functionScene: FunctionScene,
            businessScene: BusinessScene = BusinessScene.COMMON
        ) {
            val paramsJson = GsonUtils.toJson(MakeParams(bean, media))
            val intent = Intent(context, MakingAct::class.java)
                .apply {
                    putExtra(EffectsDetailAct.Extras.makeParams, paramsJson)
                    putExtra(EffectsDetailAct.Extras.scene, functionScene)
                    putExtra(EffectsDetailAct.Extras.businessScene, businessScene)
                }
            context.startActivity(intent)
        }
    }
}
