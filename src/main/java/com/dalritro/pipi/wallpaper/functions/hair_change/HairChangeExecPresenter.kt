package com.dalritro.pipi.wallpaper.functions.hair_change

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.ad.AdTag
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.base.oss.OssParameters
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.detail.MakeEffectsExtParams
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdContainer
import unnamed.AdController
import unnamed.AdPolicy
import unnamed.Api
import unnamed.AppSessionManager
import unnamed.HairChangeCallback
import unnamed.HairChangeListener
import unnamed.LoadingHelper
import unnamed.MediaSaver
import unnamed.OssUploader
import unnamed.RequestSender
import unnamed.SaveListener
import unnamed.StringDecoder
import unnamed.UploadListener
import unnamed.VipCallback
import unnamed.VipGuide

class HairChangeExecPresenter {
    @get:JvmName("genderCode") @set:JvmName("genderCode") var gender: Int = GenderEnum.UNKNOWN.code

    private val beans = arrayListOf(
        HairChangeBean(level = 1),
        HairChangeBean(level = 2),
        HairChangeBean(level = 3)
    )
    private var selectedIndex = 0

    private var processingIndex = 0

    private var resultReady = false

    private var processFinished = false

    private var callback: HairChangeListener? = null



    private fun resetUnlockState() {
        uiHandler.removeCallbacksAndMessages(null)
        resultReady = false
        processFinished = false
        callback?.onMakingStateChanged(MakingMessage(-1))
    }


    private fun showVipUnlock(activity: Activity, bean: HairChangeBean, wj: () -> Unit) {
        VipGuide.showVipDialog(
            activity,
            VipViewCommon.GrantParams(
                VipViewCommon.GrantScene.FUNCTION_UNLOCK,
                FunctionScene.HAIR_CHANGE,
                bean
            ),
            object : VipCallback {
                override fun onGranted() = wj.invoke()
            }
        )
    }

    //需要广告时先展示广告再执行
    private fun showAdThenRun(activity: Activity, bean: HairChangeBean, isFree: Boolean, wj: () -> Unit) {
        if (AdPolicy.isAdEnabled() && !isFree) {
            val tag = when (bean.level) {
                1 -> AdTag.AD_44006
                2 -> AdTag.AD_44007
                3 -> AdTag.AD_44008
                else -> AdTag.AD_44008
            }
            LoadingHelper.showLoading()
            AdController.Builder(tag).applyDefaults()
                .setTip(StringDecoder.decode(""))
                .setAdContainer(AdContainer())
                .setCallback(object : AdCallback() {
                    override fun onAdClosed(controller: AdController) {
                        LoadingHelper.hideLoading()
                        wj.invoke()
                    }

                    override fun onAdLoadFailed(controller: AdController) {
                        LoadingHelper.hideLoading()
                        wj.invoke()
                    }

                    override fun onAdShown(controller: AdController) {
                        super.onAdShown(controller)
                        AdPolicy.recordAdShown()
                    }

                    override fun onAdLoaded(controller: AdController) {
                        LoadingHelper.hideLoading()
                    }

                    override fun onVideoFinished(controller: AdController) {
                        super.onVideoFinished(controller)
                        wj.invoke()
                    }
                })
                .build().show(activity)
            return
        }
        wj.invoke()
    }

    val firstBean: HairChangeBean get() = beans[0]

    val nextUnlockableBean: HairChangeBean?
        get() {
            val first = firstBean
            val second = secondBean
            val third = thirdBean

            if (third.isUnlock) {
                return null
            }
            if (second.isUnlock) {
                return third
            }
            if (first.isUnlock) {
                return second
            }
            return null
        }

    fun unlockAndChange(activity: Activity, media: LocalMedia, isFree: Boolean=false) {
        if (selectedIndex !in beans.indices) return
        val bean = beans[selectedIndex]
        if (bean.isUnlock) return

        //先清除上一次的数据
        bean.hairResultBean=null
        processFinished = false
        resultReady = false

        checkUnlockOrRun(activity, bean,isFree) {
            processingIndex = beans.indexOf(bean)
            uiHandler.obtainMessage(MSG_UNLOCK_STEP, MakingMessage(isFree = isFree)).sendToTarget()
            uploadToOss(activity, media) { fileKey ->
                if (TextUtils.isEmpty(fileKey)) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    resetUnlockState()
                } else {
                    postHairChangeRequest(activity, bean.level, fileKey,isFree)
                }
            }
        }
    }

    val selectedBean: HairChangeBean get() = beans[selectedIndex]
    val secondBean: HairChangeBean get() = beans[1]
    val thirdBean: HairChangeBean get() = beans[2]

    fun attachCallback(listener: HairChangeListener) {
        callback = listener
    }

    fun detachCallback() {
        callback = null
    }

    private fun checkUnlockOrRun(
        activity: Activity,
        bean: HairChangeBean,
        isFree:Boolean,
        wj: () -> Unit
    ) {
        if (AppSessionManager.isVip() || isFree) {
            wj.invoke()
            return
        }
        showVipUnlock(activity, bean, wj)
    }


    fun selectBean(i: Int) {
        val b = beans[i]
        if (b.isUnlock) {
            callback?.showUnlockedBean(b)
        } else {
            callback?.showLockedBean(b)
        }
        selectedIndex = i
    }


    private var uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_RESULT_READY -> {
                    this@HairChangeExecPresenter.resultReady = true
                    this@HairChangeExecPresenter.unlockCurrentBean()
                }

                MSG_PROCESS_DONE -> {
                    this@HairChangeExecPresenter.processFinished = true
                    this@HairChangeExecPresenter.unlockCurrentBean()
                }

                MSG_UNLOCK_STEP -> {
                    val message = msg.obj as MakingMessage
                    message.state = 1
                    callback?.onMakingStateChanged(message)
                    //提交完成
                    sendEmptyMessageDelayed(MSG_PROCESS_DONE, 3000)
                }
            }
        }
    }

    //结果返回且制作过程结束后才解锁
    private fun unlockCurrentBean() {
        val b = beans[processingIndex]
        if (resultReady && processFinished && b.hairResultBean != null) {
            b.isUnlock = true
            markUnlocked()
            //上报埋点
            val helper = SpecialEffectsModuleHelper
            val scene = FunctionScene.HAIR_CHANGE
            helper.recordSceneUsage(scene)

            val extParams = MakeEffectsExtParams().apply {
                objectId = b.extName
                objectState=StringDecoder.decode(if (b.isFree) "" else "")
                activityEnter = b.hairResultBean?.materialId ?: ""
                eventType = StringDecoder.decode("")
                algExpName = b.hairResultBean?.name ?: ""
                nicePayType = if (getGender()!=-1) getGender().toString() else ""
                this.scene=scene
            }
            helper.reportEffectClick(extParams)

            callback?.onMakingStateChanged(MakingMessage(3))
            callback?.showUnlockedBean(b)
        }
    }

    private fun uploadToOss(
        context: Context,
        medium: LocalMedia,
        onResult: (String) -> Unit
    ) {
        OssUploader.upload(
            context,
            OssParameters().apply {
                ossFilePath = OssUploader.OssConfigHelper.路径() + medium.fileName
                contentType = OssUploader.OssConfigHelper.contentType()
                path = medium.cacheFileName
            },
            object : UploadListener {
                override fun onSuccess(url: String) {
                    onResult(url)
                }

                override fun onFailure() {
                    onResult("")
                }
            }
        )
    }

    private fun postHairChangeRequest(
        context: Context,
        level: Int,
        fileKey: String,
        isFree:Boolean
    ) {
        val payload = JSONObject().apply {
            put(HairChangeCallback.KEY_GENDER, gender)
            put(HairChangeCallback.KEY_LEVEL, level)
            put(HairChangeCallback.KEY_IMAGE, fileKey)
            put(StringDecoder.decode(""), 1)
        }
        RequestSender().requestHairTask(
            payload,
            object : Api.JsonCallback {
                override fun onFailure(resp: JSONObject?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    resetUnlockState()
                }

                override fun onSuccess(resp: JSONObject?) {
                    val data = resp?.optString(StringDecoder.decode("U1NCUg=="))
                    data?.let {
                        val resultBean= GsonUtils.fromJson(it, HairResultBean::class.java)
                        resultBean?.let {
                            Tag.showLog(StringDecoder.decode("") + it.resultUrl)
                            val requested = beans.first { b -> b.level == level }
                            requested.hairResultBean = it
                            requested.isFree = isFree
                            uiHandler.obtainMessage(MSG_RESULT_READY).sendToTarget()
                            return
                        }
                    }

                    ToastUtils.showShort(StringDecoder.decode(""))
                    resetUnlockState()
                }
            }
        )
    }

    fun initFromIntent(activity: Activity) {
        gender = activity.intent.getIntExtra(HairChangeCallback.EXTRA_GENDER, -1)
    }

    fun getGender(): Int {
        return gender
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    fun reset() {
        resetUnlockState()
    }

    fun cancelPending() = reset()

    fun startHairChange(activity: Activity, media: LocalMedia) = unlockAndChange(activity, media)

    fun saveResultToGallery(context: Context) {
        if (selectedIndex !in beans.indices) return
        val b = beans[selectedIndex]
        if (!b.isUnlock) return
        b.hairResultBean?.resultUrl?.let { url ->
            MediaSaver.saveImage(context, url, object : SaveListener {
                override fun onSuccess() {
                    callback?.onSaveSuccess(b)
                }

                override fun onFailure(e: MediaSaveError) {
                    callback?.onSaveFailed(b, e)
                }

            })

        }
    }

    val unlockedNames: String
        get() {
            val sb = StringBuilder("")
            beans.forEach { if (it.isUnlock) sb.append(it.extName).append(" ") }
            return sb.toString()
        }


    companion object {
        @JvmField
        val UNLOCK_KEY:String =StringDecoder.decode("")

        const val MSG_RESULT_READY = 0x10000
        const val MSG_PROCESS_DONE = 0x10001
        const val MSG_UNLOCK_STEP = 0x10002
        const val MSG_EXTRA = 0x10003

        fun markUnlocked() {
            SPUtils.getInstance().put(UNLOCK_KEY, true)
        }

        val isUnlocked: Boolean
            get() = SPUtils.getInstance().getBoolean(UNLOCK_KEY, false)
    }
}
