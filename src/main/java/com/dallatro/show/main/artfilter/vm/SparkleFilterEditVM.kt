package com.dallatro.show.main.artfilter.vm

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.quaronia.nature.enums.CommonPlayWayItemSaveState
import com.quaronia.nature.model.NatureImgResultUrlBean
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.constants.Tag
import com.dallatro.show.R
import com.dallatro.show.main.artfilter.bean.SparkleFilter
import com.dallatro.show.main.artfilter.bean.SparkleFilterType
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.Api
import unnamed.LoadingHelper
import unnamed.OssUploader
import unnamed.RequestSender
import unnamed.UploadCallback

class SparkleFilterEditVM : ViewModel() {
    private var lastRequestTime: Long = 0
    companion object {
        private const val THROTTLE_MS = 3000
        val TAG: String = unnamed.StringDecoder.decode("")
        val FILE_EXTENSION: String = unnamed.StringDecoder.decode("")
        private val folderName: String = unnamed.StringDecoder.decode("")

        private fun buildDcimPath(): String {
            var storageRoot = Environment.getExternalStorageDirectory().absolutePath
            val separator = File.separator
            val path = storageRoot + separator + Environment.DIRECTORY_DCIM + separator + folderName + separator
            try {
                val dir = File(path)
                if (!dir.exists()) dir.mkdir()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return path
        }

        private fun buildCachePath(): String {
            var dir = Utils.getApp().externalCacheDir
            if (dir != null && (!dir.isDirectory || !dir.exists())) {
                dir.mkdirs()
            }
            if (dir == null || !dir.exists()) {
                dir = File(Environment.getExternalStorageDirectory(), folderName)
                if (!dir.isDirectory || !dir.exists()) {
                    dir.mkdirs()
                }
            }
            return dir.absolutePath + File.separator
        }
    }

    val loading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    private val _filterList = MutableLiveData<List<SparkleFilter>>()
    val filterList: LiveData<List<SparkleFilter>> get() = _filterList
    private val _saveState = MutableLiveData<CommonPlayWayItemSaveState>()
    val saveState: LiveData<CommonPlayWayItemSaveState> get() = _saveState
    private val _resultImage = MutableLiveData<String>()
    val resultImage: LiveData<String> get() = _resultImage
    private val _selectedFilterData = MutableLiveData<SparkleFilter>()
    val selectedFilterData: LiveData<SparkleFilter> get() = _selectedFilterData

    private val cachePaths = HashMap<String, String>(6)
    private val saveStates = HashMap<String, CommonPlayWayItemSaveState>(6)
    var currentType = SparkleFilterType.POPULAR
    private val defaultFilter = SparkleFilter.ORIGIN_POPULAR
    var currentFilter = defaultFilter
        private set
    var pendingFilter = defaultFilter
    private fun putSaveState(itemName: String, state: CommonPlayWayItemSaveState) {
        saveStates[itemName] = state
    }

    private fun getCachedPath(itemName: String): String {
        return cachePaths[itemName] ?: ""
    }

    private fun setLoading(value: Boolean) {
        loading.postValue(value)
    }

    private fun onConvertResult(pair: Pair<String, String>) {
        toastMessage.postValue(pair.first)
        applyCurrentFilter()
    }

    private fun putCachePath(itemName: String, path: String) {
        cachePaths[itemName] = path
    }

    private fun postSaveState(state: CommonPlayWayItemSaveState) {
        _saveState.postValue(state)
    }

    private fun getSaveState(itemName: String): CommonPlayWayItemSaveState {
        return saveStates[itemName] ?: CommonPlayWayItemSaveState.FAILED
    }

    private suspend fun saveFileFromBase64(fileExtension: String, base64Str: String): Boolean {
        return withContext(Dispatchers.IO) {
            val path = buildDcimPath()
            val target = File("${path}${folderName}_${System.currentTimeMillis()}${fileExtension}")
            var outputStream: FileOutputStream? = null
            return@withContext try {
                outputStream = FileOutputStream(target)
                val byteArray = Base64.decode(base64Str, Base64.NO_WRAP)
                outputStream.write(byteArray)
                outputStream.flush()
                outputStream.close()
                notifyMediaScan(target.absolutePath)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    private fun requestConvert(filter: SparkleFilter) {
        viewModelScope.launch(Dispatchers.IO) {
            lastRequestTime=System.currentTimeMillis()
            setLoading(true)
            val resultUrl = requestConvertedUrl(filter)
            putCachePath(filter.itemName, resultUrl)
            _resultImage.postValue(resultUrl)
            setCurrentFilter(filter)
            setLoading(false)
        }
    }

    private fun notifyMediaScan(absolutePath: String) {
        val uri = Uri.parse(unnamed.StringDecoder.decode("") + absolutePath)
        val scanIntent = Intent(unnamed.StringDecoder.decode(""))
        scanIntent.data = uri
        Utils.getApp().sendBroadcast(scanIntent)
    }

    private suspend fun requestConvertedUrl(filter: SparkleFilter): String {
        return suspendCoroutine { cont ->
            val cachedPath = getCachedPath(SparkleFilter.ORIGIN_POPULAR.itemName)
            val payload = JSONObject().apply {
                put(unnamed.ApiUrls.Key.URL, cachedPath)
                put(unnamed.StringDecoder.decode(""), 1)
                put(unnamed.ApiUrls.Key.FILTER_ID, filter.optionValue)
            }
            RequestSender().requestSparkleFilter(payload, object : Api.JsonCallback {
                override fun onSuccess(json: JSONObject?) {
                    var resumed = false
                    if (json != null) {
                        val data = json.optString(unnamed.ApiUrls.DATA)
                        val resultObj = GsonUtils.fromJson(data, NatureImgResultUrlBean::class.java)
                        if (resultObj != null) {
                            cont.resume(resultObj.resultUrl)
                            resumed = true
                        }
                    }
                    if (!resumed) {
                        cont.resume("")
                    }
                }

                override fun onFailure(json: JSONObject?) {
                    cont.resume("")
                }
            })
        }
    }

    private suspend fun uploadMedia(media: LocalMedia): String {
        return suspendCoroutine { cont ->
            val app = Utils.getApp()
            val ossParams = OssParameters().apply {
                ossFilePath = OssUploader.Config.ossFilePathPrefix() + media.fileName
                contentType = OssUploader.Config.contentType()
                path = media.cacheFileName
            }
            OssUploader.upload(app, ossParams, object : UploadCallback {
                override fun onFailure() {
                    cont.resume("")
                }

                override fun onSuccess(url: String) {
                    Tag.showLog(unnamed.StringDecoder.decode("") + url)
                    cont.resume(url)
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        cachePaths.clear()
        saveStates.clear()
    }

    fun saveCurrentImage() {
        val itemName = currentFilter.itemName
        val saveStateRef = getSaveState(itemName)
        if (saveStateRef == CommonPlayWayItemSaveState.SUCCESS || saveStateRef == CommonPlayWayItemSaveState.SAVED) {
            postSaveState(CommonPlayWayItemSaveState.SAVED)
        } else {
            val cacheImg = getCachedPath(itemName)
            if (cacheImg.isNullOrEmpty()) {
                val failedState = CommonPlayWayItemSaveState.FAILED
                postSaveState(failedState)
                putSaveState(itemName, failedState)
            } else {
                viewModelScope.launch {
                    val success = saveFileFromBase64(FILE_EXTENSION, cacheImg)
                    val newState = if (success) CommonPlayWayItemSaveState.SUCCESS else CommonPlayWayItemSaveState.FAILED
                    postSaveState(newState)
                    putSaveState(itemName, newState)
                }
            }
        }
    }

    fun setCurrentFilter(filter: SparkleFilter) {
        currentFilter = filter
        _selectedFilterData.postValue(filter)
        pendingFilter = filter
        lastRequestTime=0
    }

    fun isAllowedImageUrl(url: String): Boolean {
        return unnamed.UrlValidator.isValid(url)
    }

    fun isLoading(): Boolean {
        return loading.value == true
    }

    fun selectFilter(filter: SparkleFilter) {
        loadFiltersByType(filter.type)
        if (filter != SparkleFilter.ORIGIN_POPULAR) {
            applyFilter(filter)
        }
    }

    fun loadFiltersByType(type: SparkleFilterType) {
        val filtered = SparkleFilter.values().filter { it.type == type }.toMutableList()
        if (type != SparkleFilterType.POPULAR) {
            filtered.add(0, SparkleFilter.ORIGIN_POPULAR)
        }
        currentType = type
        _filterList.postValue(filtered)
    }

    fun getPlaceholderRes(filter: SparkleFilter?): Int {
        return when (filter) {
            null -> R.mipmap.sparkle_img_filter_edit_early_summer_placeholder
            SparkleFilter.EARLY_SUMMER -> R.mipmap.sparkle_img_filter_edit_early_summer_placeholder
            SparkleFilter.WARM_SUN -> R.mipmap.sparkle_img_filter_edit_warm_sun_placeholder
            SparkleFilter.WINTER_SUN -> R.mipmap.sparkle_img_filter_edit_winter_sun_placeholder
            SparkleFilter.AFTERNOON -> R.mipmap.sparkle_img_filter_edit_afternoon_placeholder
            SparkleFilter.BEACH -> R.mipmap.sparkle_img_filter_edit_beach_placeholder
            SparkleFilter.TOKYO -> R.mipmap.sparkle_img_filter_edit_tokyo_placeholder
            SparkleFilter.HEARTBEAT -> R.mipmap.sparkle_img_filter_edit_heartbeat_placeholder
            SparkleFilter.THROBBING -> R.mipmap.sparkle_img_filter_edit_throbbing_placeholder
            SparkleFilter.CONFESSION -> R.mipmap.sparkle_img_filter_edit_confession_placeholder
            SparkleFilter.CHARM -> R.mipmap.sparkle_img_filter_edit_charm_placeholder
            SparkleFilter.FIRST_KISS -> R.mipmap.sparkle_img_filter_edit_first_kiss_placeholder
            SparkleFilter.LOVE -> R.mipmap.sparkle_img_filter_edit_love_placeholder
            SparkleFilter.ROSE -> R.mipmap.sparkle_img_filter_edit_rose_placeholder
            SparkleFilter.FRUIT -> R.mipmap.sparkle_img_filter_edit_fruit_placeholder
            SparkleFilter.CHERRY_PUDDING -> R.mipmap.sparkle_img_filter_edit_cherry_pudding_placeholder
            SparkleFilter.SWEET_MINT -> R.mipmap.sparkle_img_filter_edit_sweet_mint_placeholder
            SparkleFilter.PHOTO -> R.mipmap.sparkle_img_filter_edit_photo_placeholder
            SparkleFilter.BLACK_AND_WHITE -> R.mipmap.sparkle_img_filter_edit_black_and_white_placeholder
            SparkleFilter.CLEAR -> R.mipmap.sparkle_img_filter_edit_clear_placeholder
            SparkleFilter.SWEET -> R.mipmap.sparkle_img_filter_edit_sweet_placeholder
            SparkleFilter.FRAGRANCE -> R.mipmap.sparkle_img_filter_edit_fragrance_placeholder
            SparkleFilter.FRESH_AND_REFINED -> R.mipmap.sparkle_img_filter_edit_fresh_and_refined_placeholder
            SparkleFilter.MATT_GRAY -> R.mipmap.sparkle_img_filter_edit_matt_gray_placeholder
            SparkleFilter.NATURE -> R.mipmap.sparkle_img_filter_edit_nature_placeholder
            SparkleFilter.ANOTHER_CLEAR -> R.mipmap.sparkle_img_filter_edit_another_clear_placeholder
            SparkleFilter.WHITE_TEA -> R.mipmap.sparkle_img_filter_edit_white_tea_placeholder
            SparkleFilter.STREET_PHOTOGRAPHY -> R.mipmap.sparkle_img_filter_edit_street_photography_placeholder
            else -> R.mipmap.sparkle_img_filter_edit_early_summer_placeholder
        }
    }

    fun applyFilter(filter: SparkleFilter) {
        val cachedPath = getCachedPath(filter.itemName)
        if (!cachedPath.isNullOrEmpty()) {
            _resultImage.postValue(cachedPath)
            setCurrentFilter(filter)
            return
        }
        val canExecute=isThrottleExpired()
        if(!canExecute)
        {
            toastMessage.postValue(unnamed.StringDecoder.decode(""))
            return
        }
        pendingFilter = filter
        requestConvert(filter)
    }
    // True once more than THROTTLE_MS has passed since the last convert request
    private fun isThrottleExpired():Boolean{
        val now:Long=System.currentTimeMillis()
        val delta:Long = now-lastRequestTime
        return delta> THROTTLE_MS
    }

    private fun applyCurrentFilter() {
        applyFilter(currentFilter)
    }

    fun needsSave(): Boolean {
        val state = getSaveState(currentFilter.itemName)
        return state != CommonPlayWayItemSaveState.SUCCESS && state != CommonPlayWayItemSaveState.SAVED
    }

    fun isCurrentFilter(filter: SparkleFilter): Boolean {
        return filter.itemName == pendingFilter.itemName
    }

    fun initFilter(media: LocalMedia?, filter: SparkleFilter) {
        viewModelScope.launch {
            if (media == null) return@launch
            LoadingHelper.show(unnamed.StringDecoder.decode(""))
            val uploadedUrl = uploadMedia(media)
            LoadingHelper.dismiss()
            val originFilter = SparkleFilter.ORIGIN_POPULAR
            putCachePath(originFilter.itemName, uploadedUrl)
            putSaveState(originFilter.itemName, CommonPlayWayItemSaveState.SAVED)
            _resultImage.value = uploadedUrl
            loadFiltersByType(filter.type)
            if (filter != originFilter) {
                applyFilter(filter)
            }
        }
    }
}
