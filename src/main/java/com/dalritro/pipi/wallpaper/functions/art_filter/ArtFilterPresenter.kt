/*
 * Lets a user apply a style filter to a picked image and save the styled result to the gallery.
 * Choosing a filter without a stored result uploads the image through OssUploader, sends the
 * returned URL and the filter's id to WidgetApi, stores the parsed result on that filter item and
 * hands the view a FilterState. Items that already hold a result, or are locked, go straight to
 * the view with no network call. The presenter keeps the attached view and the current
 * selectedIndex, and saveCurrentResult saves the result of whichever item selectedIndex points at.
 */
package com.dalritro.pipi.wallpaper.functions.art_filter

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.utils.MediaSaveError
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.dialog.SaveSuccessDialog
import org.json.JSONObject
import unnamed.ApiCallbacks
import unnamed.ArtFilterCategory
import unnamed.ArtFilterItem
import unnamed.ArtFilterView
import unnamed.LoadingHelper
import unnamed.MediaSaveCallback
import unnamed.MediaSaver
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.StringDecoder
import unnamed.WidgetApi

class ArtFilterPresenter {
    /**
     * Null until setView and again after detachView; every view call uses a safe call, so
     * callbacks that arrive while no view is attached only hide loading or show toasts.
     */
    private var view: ArtFilterView? = null

    // 当前选择的风格下标
    private var selectedIndex = 0
    // 分类
    private val categories = listOf(
        ArtFilterCategory(StringDecoder.decode("0Ye325K1"), 1),
        ArtFilterCategory(StringDecoder.decode("3pG41aqW"), 2),
        ArtFilterCategory(StringDecoder.decode("0LqH1bC8"), 3),
        ArtFilterCategory(StringDecoder.decode("3pmu1Ime"), 4)
    )

    /**
     * Built on first access, from refreshView or selectFilter. The items hold state: each keeps
     * its own result after a successful request, so positions in this list are the indices that
     * selectedIndex, FilterState.position and selectFilter's position refer to. The first entry's
     * category id 0 is not among the ids 1 to 4 used by the category list.
     */
    private val artFilters by lazy {
        listOf(
            ArtFilterItem(StringDecoder.decode("0ryp1qiH"), 0, 11, categoryId = 0),
            ArtFilterItem(
                StringDecoder.decode("0KuL27+P"),
                R.mipmap.img_art_filter_1,
                1,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0KuL1Kmg"),
                R.mipmap.img_art_filter_2,
                2,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("35Oh1bi0"),
                R.mipmap.img_art_filter_27,
                27,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0Yqz1Y29"),
                R.mipmap.img_art_filter_8,
                8,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0Yqz2rO2"),
                R.mipmap.img_art_filter_9,
                9,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0Yqz2rOB"),
                R.mipmap.img_art_filter_16,
                16,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0Kaq1I23"),
                R.mipmap.img_art_filter_28,
                28,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("3pSv1YOi"),
                R.mipmap.img_art_filter_23,
                23,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0qGn1LKJ"),
                R.mipmap.img_art_filter_13,
                13,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("37Wc1LeP"),
                R.mipmap.img_art_filter_15,
                15,
                categoryId = 1,
            ),
            ArtFilterItem(
                StringDecoder.decode("0rqr1pe2"),
                R.mipmap.img_art_filter_3,
                3,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("04qq14mV"),
                R.mipmap.img_art_filter_4,
                4,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("0rSa1aSc"),
                R.mipmap.img_art_filter_20,
                20,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("0aig2quK"),
                R.mipmap.img_art_filter_6,
                6,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("0YCv1YiQ"),
                R.mipmap.img_art_filter_26,
                26,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("0r++1qO3"),
                R.mipmap.img_art_filter_30,
                30,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("0pa51aSc"),
                R.mipmap.img_art_filter_22,
                22,
                categoryId = 2,
            ),
            ArtFilterItem(
                StringDecoder.decode("0LqH1bC8"),
                R.mipmap.img_art_filter_19,
                19,
                categoryId = 3,
            ),
            ArtFilterItem(
                StringDecoder.decode("0rqr1qOC"),
                R.mipmap.img_art_filter_29,
                29,
                categoryId = 3,
            ),
            ArtFilterItem(
                StringDecoder.decode("0qO81KqE"),
                R.mipmap.img_art_filter_5,
                5,
                categoryId = 3,
            ),
            ArtFilterItem(
                StringDecoder.decode("0bCO1rmR"),
                R.mipmap.img_art_filter_25,
                25,
                categoryId = 3,
            ),
            ArtFilterItem(
                StringDecoder.decode("3p+z1bCo"),
                R.mipmap.img_art_filter_24,
                24,
                categoryId = 3,
            ),
            ArtFilterItem(
                StringDecoder.decode("0o211rmR"),
                R.mipmap.img_art_filter_12,
                12,
                categoryId = 3,
            ),
            ArtFilterItem(
                StringDecoder.decode("3omn1KqE"),
                R.mipmap.img_art_filter_17,
                17,
                categoryId = 4,
            ),
            ArtFilterItem(
                StringDecoder.decode("36aB26W+"),
                R.mipmap.img_art_filter_7,
                7,
                categoryId = 4,
            ),
            ArtFilterItem(
                StringDecoder.decode("0YKC1a2l"),
                R.mipmap.img_art_filter_18,
                18,
                categoryId = 4,
            ),
            ArtFilterItem(
                StringDecoder.decode("0Kaq26W92LmP"),
                R.mipmap.img_art_filter_10,
                10,
                categoryId = 4,
            ),
            ArtFilterItem(
                StringDecoder.decode("0KmO1Lq+"),
                R.mipmap.img_art_filter_21,
                21,
                categoryId = 4,
            ),
            ArtFilterItem(
                StringDecoder.decode("0ZqH1ZK61Yy704q3"),
                R.mipmap.img_art_filter_14,
                14,
                categoryId = 4,
            ),
        )
    }

    /**
     * Runs after selectFilter has shown the loading indicator, and hides it on each of its three
     * ends: failed upload, request success and request failure.
     */
    private fun requestArtFilter(context: Context, localMedia: LocalMedia) {
        val filterIndex = selectedIndex
        // uploadMedia reports a failed upload as an empty string, so the empty check covers both a
        // failed upload and a success that returned no URL.
        uploadMedia(context, localMedia) { uploadUrl ->
            if (uploadUrl.isEmpty()) {
                LoadingHelper.hideLoading()
                ToastUtils.showShort(StringDecoder.decode("0rqA146l1Yi60oqO"))
                return@uploadMedia
            }

            // The filter is taken from selectedIndex as read when this request started, so a
            // later pick made while the upload runs does not change which filter is used here.
            val currentFilter = artFilters[filterIndex]

            // The body carries the uploaded URL, a fixed value of 1 and the chosen item's filter
            // id, under keys passed through StringDecoder.decode.
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode("Xl9XVFY="), uploadUrl)
            jsonObject.put(StringDecoder.decode("Xl9XVFZtSURd"), 1)
            jsonObject.put(StringDecoder.decode("REZPX1ZtSURd"), currentFilter.getFilterId())
            WidgetApi().requestArtFilter(
                jsonObject,
                object : ApiCallbacks.JsonCallback {
                    override fun onSuccess(jsonObject: JSONObject?) {
                        LoadingHelper.hideLoading()
                        // When the response object is null, bean stays null and null is still
                        // stored on the item and sent to the view.
                        var bean: ArtFilterResultBean? = null
                        if(jsonObject != null) {
                            bean = GsonUtils.fromJson(
                                jsonObject.optString(StringDecoder.decode("U1NCUg==")),
                                ArtFilterResultBean::class.java
                            )
                        }
                        // Stores the result on the shared list item, so a later selectFilter on
                        // this position skips the upload when the item reports a result, and
                        // saveCurrentResult can read it.
                        currentFilter.setResult(bean)
                        // FilterState carries selectedIndex as read when the request started.
                        // This matches the item it holds, because both come from the same read at
                        // the index lookup.
                        view?.showFilterResult(
                            FilterState(currentFilter, filterIndex, currentFilter.isLocked())
                        )
                    }

                    // Shows the same toast as a failed upload, and nothing is stored on the item,
                    // so selecting it again starts a new upload and request.
                    override fun onFailure(errorMsg: JSONObject?) {
                        LoadingHelper.hideLoading()
                        ToastUtils.showShort(StringDecoder.decode("0rqA146l1Yi60oqO"))
                    }
                }
            )
        }
    }

    /**
     * Turns the two-method upload callback into one lambda: the URL on success, an empty string on
     * failure.
     */
    private fun uploadMedia(context: Context, localMedia: LocalMedia, listener: (String) -> Unit) {
        OssUploader.upload(
            context,
            OssParameters().apply {
                // The remote path is the upload prefix plus the media's file name, so two picks
                // with the same file name get the same remote path.
                ossFilePath = OssUploader.MediaUpload.pathPrefix() + localMedia.fileName
                contentType = OssUploader.MediaUpload.contentType()
                path = localMedia.realPath
            },
            object : OssUploadCallback {
                override fun onSuccess(url: String) {
                    listener.invoke(url)
                }

                override fun onFailure() {
                    listener.invoke("")
                }

            }
        )
    }

    /**
     * position is the index into artFilters of the item in filter, and locked is read from that
     * item when the state is built.
     */
    data class FilterState(
        val filter: ArtFilterItem,
        val position: Int,
        val locked: Boolean
    )

    /**
     * Sends the full filter list, not one category's items; does nothing while no view is
     * attached.
     */
    fun refreshView() {
        view?.showCategories(categories)
        view?.showFilters(artFilters)
    }

    fun setView(view: ArtFilterView) {
        this.view = view
    }

    /**
     * Pending upload or request callbacks still run after this and still hide loading and show
     * toasts, but they no longer reach a view.
     */
    fun detachView() {
        view = null
    }

    // 保存当前选择的风格化图片到相册
    fun saveCurrentResult(context: Context) {
        // Uses selectedIndex, which is 0 until a filter is picked and is updated even for locked
        // items or items shown from stored results, so this saves whichever item was last tapped.
        if (selectedIndex in artFilters.indices) {
            val currentFilter = artFilters[selectedIndex]
            val data = currentFilter.getResult()
            // With no stored result the call ends silently, with no loading indicator and no
            // toast.
            if(data != null) {
                //开始保存图片
                LoadingHelper.showLoading(StringDecoder.decode("042r1p6h1IyV"))
                // Saves from the result's URL, not from a local file, and loading stays up until
                // one of the two callbacks runs.
                MediaSaver.saveImage(context, data.resultUrl, object : MediaSaveCallback {
                    override fun onSuccess() {
                        LoadingHelper.hideLoading()
                        SaveSuccessDialog.show(context)
                    }

                    // The error details are not used; the user only sees a fixed toast.
                    override fun onError(e: MediaSaveError) {
                        LoadingHelper.hideLoading()
                        ToastUtils.showShort(StringDecoder.decode("042r1p6h1ZCJ34aT"))
                    }
                })
            }
        }
    }

    // 选择滤镜
    fun selectFilter(context: Context, media: LocalMedia, position: Int) {
        // Positions outside the list are ignored without changing selectedIndex.
        if (position !in artFilters.indices) return

        val currentFilter = artFilters[position]
        // For example, picking position 3 the first time, when it is unlocked, starts an upload
        // and request. Picking it again after a successful result takes the else branch and shows
        // the stored result at once. A locked item always takes the else branch, so it never
        // triggers a request.
        if (!currentFilter.isLocked() && !currentFilter.hasResult()) {// 还没有结果，需要上传并请求
            // 显示等待中
            LoadingHelper.showLoading()
            // 请求接口
            selectedIndex = position
            requestArtFilter(context, media)
        } else {
            // The view gets the item and its locked flag whether or not a result is stored, so it
            // has to handle a locked item or one with no result itself.
            view?.showFilterResult(
                FilterState(
                    filter = currentFilter,
                    position = position,
                    locked = currentFilter.isLocked()
                )
            )
        }

        // requestArtFilter reads selectedIndex when it starts, so the request branch assigns it
        // first. This assignment keeps selectedIndex current for the other branch, which must
        // still use the local position.
        selectedIndex = position
    }
}
