/*
 * Drives the cartoon conversion screen by keeping a fixed two-entry option list and the selected
 * index, and by reporting results to whatever CartoonChangeCallback is attached. Choosing an entry
 * that is neither default nor unlocked uploads the picture through OssUploader and posts the
 * returned path to the API. The parsed CartoonResultBean is stored on the selected entry and then
 * reported as a click. Saving later downloads that entry's resultUrl through MediaSaver. Every
 * report goes through the nullable callback, so events are dropped silently after clearCallback.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import org.json.JSONObject
import unnamed.Api
import unnamed.BaseApi
import unnamed.CartoonChangeCallback
import unnamed.LoadingHelper
import unnamed.MediaSaver
import unnamed.OssUploader
import unnamed.SaveCallback
import unnamed.StringDecoder
import unnamed.UploadCallback

class CartoonChangeExecPresenter {

    private var callback: CartoonChangeCallback? = null
    /**
     * Index into cartoonList written by selectItem; the API response handler and saveCartoonResult
     * read it when they run, so the result lands on whichever entry is selected at that moment.
     */
    private var selectedPosition = 0

    /**
     * Entry 0 has no icon and item type 0, while entry 1 uses item type 1; these types match the
     * two layouts CartoonListAdapter registers.
     */
    private val cartoonList = arrayListOf(
        CartoonChangeBean(icon = 0, itemType = 0),
        CartoonChangeBean(icon = R.mipmap.img_cartoon_1, itemType = 1)
    )

    fun setCallback(callback: CartoonChangeCallback) {
        this.callback = callback
    }

    fun clearCallback() {
        this.callback = null
    }

    /**
     * Uploads the media's cached file under the configured path prefix plus its file name. A
     * failed upload is passed on as an empty string, which startCartoonChange treats as failure.
     */
    private fun uploadMedia(context: Context, media: LocalMedia, callback: (imagePath: String) -> Unit) {
        OssUploader.upload(
            context,
            OssParameters().apply {
                ossFilePath = OssUploader.Config.pathPrefix + media.fileName
                contentType = OssUploader.Config.contentType
                path = media.cacheFileName
            },
            object : UploadCallback {
                override fun onSuccess(imagePath: String) {
                    callback.invoke(imagePath)
                }

                override fun onFailure() {
                    callback.invoke("")
                }
            }
        )
    }

    /**
     * 开始卡通化
     */
    private fun startCartoonChange(context: Context, media: LocalMedia) {
        uploadMedia(context, media) { imagePath ->
            if (TextUtils.isEmpty(imagePath)) {
                // Code 100 is the only failure code this class reports, on every failure path.
                callback?.onFail(100)
                return@uploadMedia
            }

            requestCartoon(imagePath)
        }
    }

    /**
     * Sends the uploaded path plus a second fixed field to the API, then parses the response's
     * data field into a CartoonResultBean.
     */
    private fun requestCartoon(imagePath: String) {
        val params = JSONObject()
        params.put(StringDecoder.decode("Xl9XVFY="), imagePath)
        params.put(StringDecoder.decode("Xl9XVFZtSURd"), 1)
        Api().sendWithPayloadH(params, object : BaseApi.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                var hasRequestList = false
                if (data != null) {
                    val dataString = data.optString(StringDecoder.decode("U1NCUg=="))
                    val bean = GsonUtils.fromJson(dataString, CartoonResultBean::class.java)
                    if (bean != null) {
                        // The bean is stored on the entry before the callback check, so it stays
                        // there for saveCartoonResult even if no callback is attached.
                        val selectItem = cartoonList[selectedPosition]
                        selectItem.result = bean
                        val currentCallback = callback
                        if (currentCallback != null) {
                            currentCallback.onItemClick(selectItem, selectedPosition, false)
                            hasRequestList = true
                        }
                    }
                }

                // Reached as a failure when the data, the parsed bean or the callback is missing.
                if (!hasRequestList) {
                    callback?.onFail(100)
                }
            }

            override fun onError(data: JSONObject?) {
                callback?.onFail(100)
            }
        })
    }

    /**
     * 选中卡通化图片
     * @param context 上下文
     * @param media 原始图片
     * @param position 选中位置
     */
    fun selectItem(context: Context, media: LocalMedia, position: Int) {
        // Out-of-range positions are ignored and leave selectedPosition unchanged.
        if (position !in cartoonList.indices) {
            return
        }

        val item = cartoonList[position]
        // For example, selecting position 1 when that entry is neither default nor unlocked starts
        // an upload, and the result arrives later through onItemClick with false. A default or
        // unlocked entry is reported at once.
        if (!item.isDefault() && !item.isUnlock()) {
            startCartoonChange(context, media)
        } else {
            callback?.onItemClick(item, position, item.isDefault())
        }

        // Recorded whether or not a conversion is started.
        selectedPosition = position
    }

    /**
     * 保存卡通化结果
     */
    fun saveCartoonResult(context: Context) {
        if (selectedPosition !in cartoonList.indices) {
            return
        }

        // Position 0 only shows a toast and does not stop here; the method returns just below when
        // that entry has no result.
        if (selectedPosition == 0) {
            ToastUtils.showShort(StringDecoder.decode("0ryp1qiH1YOK042r1p6h2Iu/2I6625yO1bGw3rK/1biQ1pyZ0a+J1qCf"))
        }

        val result = cartoonList[selectedPosition].result ?: return

        // The loading indicator is dismissed in both save outcomes, so each show is matched by one
        // dismiss.
        LoadingHelper.show(StringDecoder.decode("042r1p6h1IyV"))

        MediaSaver.saveImage(context, result.resultUrl, object : SaveCallback {
            override fun onSuccess() {
                LoadingHelper.dismiss()

                SaveSuccessDialog.show(context)
            }

            override fun onError(error: MediaSaveError) {
                LoadingHelper.dismiss()
                ToastUtils.showShort(StringDecoder.decode("042r1p6h1ZCJ34aT"))
            }
        })
    }

    fun notifyCartoonList() {
        // Passes the presenter's own list object, so the receiver sees later result updates on its
        // entries.
        callback?.onListChanged(cartoonList)
    }
}
