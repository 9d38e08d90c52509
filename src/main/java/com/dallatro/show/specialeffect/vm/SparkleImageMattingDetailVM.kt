package com.dallatro.show.specialeffect.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.model.NatureImgResultUrlBean
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.constants.Tag
import org.json.JSONObject
import unnamed.Api
import unnamed.LoadingHelper
import unnamed.OssUploader
import unnamed.RequestSender
import unnamed.StringDecoder
import unnamed.UploadCallback

class SparkleImageMattingDetailVM : ViewModel() {

    private val mutableLoadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = mutableLoadingState

    private val mutableResultBitmap = MutableLiveData<Bitmap>()
    val resultBitmap: LiveData<Bitmap> get() = mutableResultBitmap

    private val mutableStatusMessage = MutableLiveData<String>()
    val statusMessage: LiveData<String> get() = mutableStatusMessage

    var taskId: String? = null
    var canSubmit = true
    var processing = false
    var isUploaded = false

    var imagePath: String? = null

    // 解码 base64 并推送位图
    private fun decodeAndPostBitmap(base64: String) {
        val bytes = try { Base64.decode(base64, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null }
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (bitmap == null) {
            mutableLoadingState.postValue(false)
            return
        }
        mutableResultBitmap.postValue(bitmap)
    }

    private fun uploadMedia(media: LocalMedia) {
        LoadingHelper.show(StringDecoder.decode(""))

        val context = Utils.getApp()
        val params = OssParameters().apply {
            ossFilePath = OssUploader.OssPathConfig.pathPrefix() + media.fileName
            contentType = OssUploader.OssPathConfig.contentType()
            path = media.cacheFileName
        }

        OssUploader.upload(context, params, object : UploadCallback {
            override fun onFailure() {
                mutableStatusMessage.postValue(StringDecoder.decode(""))
                mutableLoadingState.postValue(false)
            }

            override fun onSuccess(errorMessage: String) {
                Tag.showLog(StringDecoder.decode("") + errorMessage)
                submitMatting(errorMessage)
            }
        })
    }

    private fun submitMatting(remotePath: String) {
        val payload = JSONObject().apply {
            put(unnamed.ApiUrls.Key.IMAGE, remotePath)
            put(StringDecoder.decode(""), 1)
        }

        val api = RequestSender()
        api.requestMatting(payload, object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                val handled = json?.let {
                    GsonUtils.fromJson(
                        it.optString(unnamed.ApiUrls.DATA),
                        NatureImgResultUrlBean::class.java
                    )?.resultUrl?.let { base64 ->
                        Tag.showLog(StringDecoder.decode("") + base64)
                        decodeAndPostBitmap(base64)
                        Unit
                    }
                }

                if (handled == null) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    mutableStatusMessage.postValue(StringDecoder.decode(""))
                    mutableLoadingState.postValue(false)
                }
            }

            override fun onFail(errorJson: JSONObject?) {
                ToastUtils.showShort(StringDecoder.decode(""))
                mutableStatusMessage.postValue(StringDecoder.decode(""))
                mutableLoadingState.postValue(false)
            }
        })
    }

    fun startMatting(media: LocalMedia) {
        uploadMedia(media)
    }
}
