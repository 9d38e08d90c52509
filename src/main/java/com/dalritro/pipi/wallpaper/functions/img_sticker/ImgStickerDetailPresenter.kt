package com.dalritro.pipi.wallpaper.functions.img_sticker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.base.TaskError
import com.dalritro.pipi.wallpaper.dialog.SaveSuccessDialog
import com.dalritro.pipi.wallpaper.functions.img_sticker.bean.ImgStickerBean
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean

import org.json.JSONObject

import unnamed.Api
import unnamed.ApiUrls
import unnamed.BitmapSaver
import unnamed.ImgStickerDetailView
import unnamed.ImgStickerImageView
import unnamed.ImgStickerListPresenter
import unnamed.LoadingHelper
import unnamed.MediaPicker
import unnamed.NetworkApi
import unnamed.OssUploader
import unnamed.PickCallback
import unnamed.RequestSender
import unnamed.StringDecoder
import unnamed.UploadCallback

class ImgStickerDetailPresenter {

    private var view: ImgStickerDetailView? = null
    private val categories = mutableListOf<CategoryBean>()
    var selectedBean: ImgStickerBean? = null
    private val observers = mutableListOf<ImgStickerImageView>()

    val categoryLiveData: MutableLiveData<CategoryBean> = MutableLiveData()

    /**
     *  绑定页面数据回调
     */
    fun attachView(view: ImgStickerDetailView) {
        this.view = view
    }

    /**
     *  解绑页面数据回调
     */
    fun detachView() {
        view = null
    }

    fun addObserver(observer: ImgStickerImageView) {
        observers.add(observer)
    }

    fun removeObserver(observer: ImgStickerImageView) {
        observers.remove(observer)
    }

    /**
     *  加载模版下类别数据
     */
    fun loadCategories() {
        val payload = JSONObject().apply {
            put(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        NetworkApi.fetchCategories(payload, object : Api.JsonCallback {
            override fun onSuccess(response: JSONObject?) {
                val list = response?.let {
                    GsonUtils.fromJson<MutableList<CategoryBean>>(
                        it.optString(
                            ApiUrls.DATA
                        ), GsonUtils.getListType(CategoryBean::class.java)
                    )
                } ?: listOf()
                categories.clear()
                categories.addAll(list)
                view?.showCategories(list)
            }

            override fun onError(response: JSONObject?) {
                view?.showError()
            }
        })
    }

    fun selectCategory(index: Int) {
        val item = categories[index]
        categoryLiveData.value = item
    }

    /**
     * 保存View视图到相册
     */
    fun saveViewToAlbum(activity: Activity, view: View) {
        val isSaveSuccess = BitmapSaver.saveToAlbum(activity, ConvertUtils.view2Bitmap(view))
        if (isSaveSuccess) {
            SaveSuccessDialog.show(activity)
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    fun loadImgStickers(
        category: CategoryBean,
        page: Int,
        pageSize: Int = 10,
        type: Int
    ) {
        val payload = JSONObject().apply {
            put(ImgStickerListPresenter.KEY_MODEL_CODE, category.modelCode ?: "")
            put(ImgStickerListPresenter.KEY_CATEGORY_CODE, category.categoryCode ?: "")
            put(ImgStickerListPresenter.KEY_PAGE, page)
            put(ImgStickerListPresenter.KEY_PAGE_SIZE, pageSize)
            selectedBean?.let {
                put(ImgStickerListPresenter.KEY_MATERIAL_ID, it.materialId)
            }
        }
        NetworkApi.fetchStickers(payload, object : Api.JsonCallback {
            override fun onSuccess(response: JSONObject?) {
                val list = response?.let {
                    GsonUtils.fromJson<ArrayList<ImgStickerBean>>(
                        it.optString(
                            ApiUrls.DATA
                        ), GsonUtils.getListType(
                            ImgStickerBean::class.java
                        )
                    )
                } ?: ArrayList()
                observers.forEach { it.updateStickers(category, list) }
                if (type == 0 && page == 1) {
                    list.firstOrNull()?.let {
                        view?.onStickerSelected(category, it)
                    }
                }
            }

            override fun onError(response: JSONObject?) {
                observers.filter { (it as? ImgStickerImageFragment)?.category?.categoryCode == category.categoryCode }
                    .forEach { it.onPageLoadFailed(page) }
            }

        })
    }

    data class SceneParams(
        var scene: FunctionScene = FunctionScene.IMG_STICKER
    )

    /**
     * 图片抉择结果回调
     */
    interface ResultCallback {
        fun onSuccess(bitmap: Bitmap)

        fun onError(error: TaskError)
    }

    /**
     * 绑定模板
     */
    fun notifyStickerSelected(category: CategoryBean, sticker: ImgStickerBean) {
        view?.onStickerSelected(category, sticker)
    }

    fun selectImage(activity: Activity, sceneParams: SceneParams, callback: ResultCallback) =
        pickImage(activity, sceneParams, callback)

    /**
     * 生成图片
     */
    fun pickImage(
        activity: Activity,
        sceneParams: SceneParams,
        callback: ResultCallback
    ) {
        // 回调前先关闭加载框
        val listener = object : ResultCallback {

            override fun onSuccess(bitmap: Bitmap) {
                LoadingHelper.hide()
                callback.onSuccess(bitmap)
            }

            override fun onError(error: TaskError) {
                LoadingHelper.hide()
                callback.onError(error)
            }
        }
        val pickParams = MediaPicker.PickParams(
            FunctionScene.IMG_STICKER,
            PageTag("")
        )
        MediaPicker.pick(activity, pickParams, object : PickCallback {
            override fun onMediaSelected(media: LocalMedia) {
                uploadToOss(activity, sceneParams, media, listener)
            }

            override fun cancel() {

            }
        })
    }

    private fun uploadToOss(
        activity: Activity,
        sceneParams: SceneParams,
        media: LocalMedia,
        callback: ResultCallback
    ) {
        LoadingHelper.show(StringDecoder.decode(""), activity)
        val params = OssParameters().apply {
            ossFilePath = OssUploader.OssConfig.filePrefix() + media.fileName
            contentType = OssUploader.OssConfig.contentType()
            path = media.cacheFileName
        }
        OssUploader.upload(activity, params, object : UploadCallback {
            override fun onSuccess(url: String) {
                Tag.log(StringDecoder.decode("") + url)
                sendCaptureRequest(activity, sceneParams, media, url, callback)
            }

            override fun onFailure() {
                callback.onError(TaskError.OSS_UPLOAD_ERROR)
            }
        })
    }

    private fun sendCaptureRequest(
        activity: Activity,
        sceneParams: SceneParams,
        media: LocalMedia,
        url: String,
        callback: ResultCallback
    ) {
        val payload = JSONObject().apply {
            put(ApiUrls.Key.IMAGE, url)
            put(StringDecoder.decode(""), 1)
        }
        RequestSender().requestMatting(payload, object : Api.JsonCallback {
            override fun onSuccess(response: JSONObject?) {
                val bean = response?.let {
                    GsonUtils.fromJson(it.optString(
                        ApiUrls.DATA
                    ), CaptureImgResultBean::class.java)
                }
                bean?.resultUrl?.let {
                    Tag.log(StringDecoder.decode("") + it)
                    decodeBase64Bitmap(activity, it, callback)
                } ?: kotlin.run {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    callback.onError(TaskError.TASK_EXECUTE_FAILED)
                }
            }

            override fun onError(response: JSONObject?) {
                ToastUtils.showShort(StringDecoder.decode(""))
                callback.onError(TaskError.TASK_EXECUTE_FAILED)
            }
        })
    }

    private fun decodeBase64Bitmap(activity: Activity, base64: String, callback: ResultCallback) {
        val decodedBytes = try {
            Base64.decode(base64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            callback.onError(TaskError.TASK_EXECUTE_FAILED)
            return
        }
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) ?: run {
            callback.onError(TaskError.TASK_EXECUTE_FAILED)
            return
        }
        callback.onSuccess(bitmap)
    }

    /**
     * 生图结果实体类
     * @param resultUrl base64格式字符串
     */
    @Keep
    data class CaptureImgResultBean(
        var resultUrl: String = ""
    )

}
