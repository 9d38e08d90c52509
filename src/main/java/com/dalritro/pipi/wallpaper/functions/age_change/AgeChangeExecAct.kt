/*
 * Runs the age-change screen for one photo. The list holds the original plus four target ages, and
 * choosing an age either shows a stored result, starts a task or opens the unlock dialog.
 * handleMedia passes the photo and the Type through the intent, and initView reads them back and
 * fills the list. A task uploads the photo once, keeps the returned key in uploadedUrl, then posts
 * the age request; the outcome goes to AgeChangeTaskCallback. openResult and refreshItem let
 * outside callbacks reach showItem and selectItem. Tapping the title saves the selected result.
 */
package com.dalritro.pipi.wallpaper.functions.age_change

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.event_helper.SaveSuccessEventHelper
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.core.AgeChangeTaskBean
import com.dalritro.pipi.wallpaper.databinding.ActAgeChangeExecuteBinding
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import org.json.JSONObject
import unnamed.Api
import unnamed.StringDecoder
import unnamed.AppSessionManager
import unnamed.ImageLoader3
import unnamed.LoadingHelper
import unnamed.MediaSaver
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.RequestSender
import unnamed.SaveCallback
import unnamed.TaskCallback
import unnamed.VipGuide

/**
 * 年龄变化执行页：上方预览，下方年龄列表。第一项是原图，其余每项是一个目标年龄，
 * 点击后上传照片、请求变老 / 变年轻的结果并展示；未解锁的年龄项先走会员解锁。
 */
class AgeChangeExecAct : BaseActivity() {

    /**
     * code is stored in the intent and sent to the server as "type"; scene goes to the unlock
     * dialog and to the save event.
     */
    enum class Type(val code: Int, val scene: FunctionScene) {
        CHANGE_TO_OLD(1, FunctionScene.AGE_CHANGE_OLD),
        CHANGE_TO_YOUNG(2, FunctionScene.AGE_CHANGE_YOUNG);

        companion object {
            /**
             * Any unknown code, including the default used when the extra is missing, falls back
             * to CHANGE_TO_YOUNG.
             */
            fun fromCode(code: Int): Type = values().firstOrNull { it.code == code } ?: CHANGE_TO_YOUNG
        }
    }

    companion object {
        /** 年龄变化任务的接口路径 */
        const val AGE_TASK_PATH = "/task/age"

        private const val EXTRA_MEDIA = "age_change_media"
        private const val EXTRA_TYPE = "age_change_type"

        /** 选好照片后打开执行页 */
        fun handleMedia(activity: Activity, media: LocalMedia, type: Type) {
            activity.startActivity(Intent(activity, AgeChangeExecAct::class.java).apply {
                putExtra(EXTRA_MEDIA, media)
                putExtra(EXTRA_TYPE, type.code)
            })
        }

        /** 任务完成：展示该项的结果 */
        fun openResult(act: AgeChangeExecAct, bean: AgeChangeBean) {
            // Finds the bean by equality in the current list; a bean that is no longer there is
            // ignored.
            val position = act.adapter.data.indexOf(bean)
            if (position >= 0) act.showItem(position)
        }

        /** 该项解锁后刷新，并直接开始制作 */
        fun refreshItem(act: AgeChangeExecAct, position: Int) {
            act.adapter.notifyItemChanged(position)
            // Runs selectItem again, so the item takes whichever branch its updated state now
            // allows.
            act.selectItem(position)
        }
    }

    private lateinit var binding: ActAgeChangeExecuteBinding
    /**
     * Public because the companion functions work on it through the activity.
     */
    val adapter = AgeListAdapterFactory()
    private var type = Type.CHANGE_TO_YOUNG
    private var media: LocalMedia? = null

    /** 上传后的照片地址，各年龄项共用，只上传一次 */
    private var uploadedUrl = ""

    override fun getLayoutId(): Int = R.layout.act_age_change_execute

    override fun initView() {
        super.initView()
        // Binds the first child of the content frame, which is the layout from getLayoutId; if
        // there is no such child, initView stops before it reads the intent.
        binding = ActAgeChangeExecuteBinding.bind(findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) ?: return)
        // type is read before buildItems because the ages and the icon depend on it.
        type = Type.fromCode(intent.getIntExtra(EXTRA_TYPE, Type.CHANGE_TO_YOUNG.code))
        media = intent.getParcelableExtra(EXTRA_MEDIA)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setList(buildItems())
        // null makes the preview fall back to the local photo.
        loadPreview(null)
    }

    override fun initListeners() {
        super.initListeners()
        binding.img2.setOnClickListener { finish() }
        binding.title.setOnClickListener { saveResult() }
        adapter.setOnItemClickListener { _, _, position -> selectItem(position) }
    }

    /** 原图一项，加上四个目标年龄；变老的年龄递增，变年轻的递减 */
    private fun buildItems(): List<AgeChangeBean> {
        // CHANGE_TO_OLD gives the items original, 50, 60, 70, 80; CHANGE_TO_YOUNG gives original,
        // 18, 12, 8, 5.
        val ages = if (type == Type.CHANGE_TO_OLD) listOf(50, 60, 70, 80) else listOf(18, 12, 8, 5)
        val icon = if (type == Type.CHANGE_TO_OLD) R.mipmap.img_age_change3 else R.mipmap.img_age_change1
        // The original item is marked with itemType 0 and age 0; every age item carries vipStatus
        // 1.
        return listOf(AgeChangeBean(0, 0, "", itemType = 0)) +
                ages.map { AgeChangeBean(icon, it, it.toString(), vipStatus = 1) }
    }

    private fun loadPreview(url: String?) {
        try {
            // A null or empty URL shows the picked photo from its local path; otherwise the result
            // URL is loaded.
            ImageLoader3.with(this).load(if (url.isNullOrEmpty()) Uri.parse(media?.path) else url)
                .into(binding.img1)
        } catch (e: Exception) {
            // Load errors are only logged, and the previous preview stays.
            e.printStackTrace()
        }
    }

    private fun showItem(position: Int) {
        adapter.selectedPosition = position
        // A full refresh redraws both the old and the new selection.
        adapter.notifyDataSetChanged()
        // An item without a result, including the original, shows the local photo.
        loadPreview(adapter.data.getOrNull(position)?.ageChangeTaskBean?.resultUrl)
    }

    /** 原图和已有结果的项直接展示；其余项会员、已解锁或有免费次数时制作，否则先解锁 */
    fun selectItem(position: Int) {
        val bean = adapter.data.getOrNull(position) ?: return
        val localMedia = media ?: return
        // Branch order matters: items that already have a result are shown without using a free
        // time or asking to unlock again.
        when {
            bean.itemType == 0 || bean.ageChangeTaskBean != null -> showItem(position)
            AppSessionManager.isVip() || bean.isUnlock || SpecialEffectsModuleHelper.hasFreeTimes() ->
                startTask(localMedia, bean)
            else -> VipGuide.showVipDialog(
                this,
                VipViewCommon.GrantParams(VipViewCommon.GrantScene.FUNCTION_UNLOCK, type.scene, bean),
                AgeChangeVipCallback(AgeChangeUnlockAction(bean, this, position))
            )
        }
    }

    private fun startTask(localMedia: LocalMedia, bean: AgeChangeBean) {
        val callback = AgeChangeTaskCallback(bean, this)
        LoadingHelper.show()
        // Later ages reuse the key from the first successful upload; after a failed upload it is
        // still empty, so the next try uploads again.
        if (uploadedUrl.isNotEmpty()) {
            requestAge(uploadedUrl, bean, callback)
            return
        }
        OssUploader.upload(this, OssParameters().apply {
            // The object path is the configured prefix plus the file name, and the bytes are read
            // from the cached copy.
            ossFilePath = OssUploader.Config.pathPrefix + localMedia.fileName
            contentType = OssUploader.Config.contentType
            path = localMedia.cacheFileName
        }, object : OssUploadCallback {
            override fun onSuccess(ossKey: String) {
                // Stored before the request so that other ages skip the upload.
                uploadedUrl = ossKey
                requestAge(ossKey, bean, callback)
            }

            override fun onFailure() {
                // An upload failure is reported with its own error code, and no age request is
                // sent.
                callback.onError(TaskError.OSS_UPLOAD_ERROR)
            }
        })
    }

    private fun requestAge(imageUrl: String, bean: AgeChangeBean, callback: TaskCallback) {
        val params = JSONObject().apply {
            put("image", imageUrl)
            put("age", bean.age)
            // age is the target age and type.code gives the direction, older or younger.
            put("type", type.code)
        }
        RequestSender.post(AGE_TASK_PATH, params, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val result = json?.optString(StringDecoder.decode("U1NCUg=="))?.let {
                    try {
                        GsonUtils.fromJson(it, AgeChangeTaskBean::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
                // A missing field, JSON that does not parse, or an empty resultUrl all count as
                // TASK_EXECUTE_FAILED, which is separate from TASK_SUBMIT_FAILED when the request
                // itself fails.
                if (result == null || result.resultUrl.isEmpty()) {
                    callback.onError(TaskError.TASK_EXECUTE_FAILED)
                } else {
                    callback.onSuccess(result)
                }
            }

            override fun onError(errorJson: JSONObject?) {
                callback.onError(TaskError.TASK_SUBMIT_FAILED)
            }
        })
    }

    /** 保存当前选中项的结果到相册 */
    private fun saveResult() {
        // selectedPosition is set by showItem, so the save acts on the item that is currently
        // shown.
        val bean = adapter.data.getOrNull(adapter.selectedPosition)
        val url = bean?.ageChangeTaskBean?.resultUrl
        // The original item and items without a result only show a toast.
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.effects_age_save_none)
            return
        }
        LoadingHelper.show()
        MediaSaver.saveImage(this, url, object : SaveCallback {
            override fun onSuccess() {
                LoadingHelper.dismiss()
                SaveSuccessDialog.show(this@AgeChangeExecAct, SaveSuccessEventHelper().apply {
                    // Falls back to a page tag with an empty name when pageTag is null.
                    fromPage = pageTag ?: PageTag("")
                    unlockScene = type.scene.des
                    ageId = bean.age.toString()
                })
            }

            override fun onError(error: MediaSaveError) {
                LoadingHelper.dismiss()
                ToastUtils.showShort(R.string.effects_save_failed)
            }
        })
    }
}
