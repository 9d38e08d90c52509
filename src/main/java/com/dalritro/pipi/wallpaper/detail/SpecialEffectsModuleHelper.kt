/*
 * Keeps the effect module's small persistent state in SPUtils preferences, one key per value. This
 * covers a free-use counter, per-scene success counts, a chosen gender, the saved selfie list as
 * JSON and per-scene first-success flags. Selfie changes are read, edited and written back whole,
 * then announced on the default EventBus so list screens can reload. The face picker routes to
 * either the saved-selfie dialog or the media picker, and feeds new picks back into the selfie
 * list. Feedback options are two in-memory lists that stay empty until fetchFeedbackConfig gets a
 * parseable reply.
 */
package com.dalritro.pipi.wallpaper.detail

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.elment.MyFaceListDialog
import com.dalritro.pipi.wallpaper.dialog.MakeSuccess4FirstDialog
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.mine.bean.FeedbackConfig
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AdPolicy
import unnamed.Api
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.MediaPicker
import unnamed.MinePictureListChangeEvent
import unnamed.PickCallback
import unnamed.RequestSender
import unnamed.StringDecoder

/**
 * 特效模块的公共逻辑：免费次数、特效性别、自拍列表、用户反馈选项、选脸入口和首次制作弹窗。
 *
 * 免费次数：看激励广告获得（[addFreeTimes]），制作成功后扣一次（[decrementFreeTimes]）；
 * 会员不受次数限制，由调用方先判断会员再判断次数。
 */
object SpecialEffectsModuleHelper {

    /** 用户反馈配置的接口路径 */
    const val FEEDBACK_CONFIG_PATH = "/app/feedback-config"

    /**
     * The last two keys are prefixes completed with a scene's enum name. Renaming a FunctionScene
     * constant therefore starts its count and flag afresh.
     */
    private const val KEY_FREE_TIMES = "effects_free_times"
    private const val KEY_GENDER = "effects_gender"
    private const val KEY_SELFIES = "effects_selfie_pictures"
    private const val KEY_SCENE_USAGE = "effects_scene_usage_"
    private const val KEY_FIRST_DIALOG = "effects_first_dialog_"

    /** 满意时可选的反馈 */
    @JvmField
    var goodIdeaList: List<String> = emptyList()

    /** 不满意时可选的反馈 */
    @JvmField
    var badIdeaList: List<String> = emptyList()

    /**
     * Receives the outcome of selectFaceForScene from either the selfie dialog or the media
     * picker.
     */
    interface MediaSelectCallback {
        fun onMediaSelected(media: LocalMedia)
        fun onCancel()
    }

    // ==================== 免费次数 ====================

    private fun freeTimes(): Int = SPUtils.getInstance().getInt(KEY_FREE_TIMES, 0)

    /**
     * Reads the stored counter on every call, which is 0 when nothing has been saved yet.
     */
    fun hasFreeTimes(): Boolean = freeTimes() > 0

    fun addFreeTimes(count: Int) {
        // Zero and negative counts are ignored, so this method only ever raises the counter. For
        // example, 2 stored plus addFreeTimes(1) stores 3.
        if (count <= 0) return
        SPUtils.getInstance().put(KEY_FREE_TIMES, freeTimes() + count)
    }

    /** 制作成功后扣一次免费次数，没有次数时不变 */
    fun decrementFreeTimes() {
        // The counter stops at 0: with 0 stored, nothing is written.
        val times = freeTimes()
        if (times > 0) {
            SPUtils.getInstance().put(KEY_FREE_TIMES, times - 1)
        }
    }

    /** 非会员且广告开启时，用激励广告解锁 */
    fun shouldShowUnlockAd(): Boolean = !AppSessionManager.isVip() && AdPolicy.isEnabled()

    // ==================== 场景使用次数 ====================

    fun recordSceneUsage(scene: FunctionScene) {
        // Each scene has its own counter, starting from 0 when the key is absent.
        val key = KEY_SCENE_USAGE + scene.name
        SPUtils.getInstance().put(key, SPUtils.getInstance().getInt(key, 0) + 1)
    }

    /** 视频换脸和图片换脸累计成功制作的次数 */
    fun getFaceChangeUsageCount(): Int =
        listOf(FunctionScene.VIDEO_FACE_CHANGE, FunctionScene.IMG_FACE_CHANGE)
            .sumOf { SPUtils.getInstance().getInt(KEY_SCENE_USAGE + it.name, 0) }

    // ==================== 特效性别 ====================

    /** 发型等特效选择的性别，未选过为 UNKNOWN */
    fun getGender(): GenderEnum {
        // No stored code falls back to UNKNOWN's code, and a stored code that matches no constant
        // also maps to UNKNOWN.
        val code = SPUtils.getInstance().getInt(KEY_GENDER, GenderEnum.UNKNOWN.code)
        return GenderEnum.values().firstOrNull { it.code == code } ?: GenderEnum.UNKNOWN
    }

    fun setGender(gender: GenderEnum) {
        // Stores the numeric code rather than the name, which getGender matches back against
        // GenderEnum.values().
        SPUtils.getInstance().put(KEY_GENDER, gender.code)
    }

    // ==================== 自拍列表 ====================

    /** 保存过的自拍，最新的在前 */
    fun getSelfiePictures(): ArrayList<LocalMedia> {
        // A missing, empty or unparseable value yields an empty ArrayList rather than null.
        // Callers can therefore edit the result and save it back.
        val json = SPUtils.getInstance().getString(KEY_SELFIES)
        if (json.isNullOrEmpty()) return ArrayList()
        return try {
            GsonUtils.fromJson<ArrayList<LocalMedia>>(json, GsonUtils.getListType(LocalMedia::class.java))
                ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    private fun saveSelfiePictures(list: List<LocalMedia>) {
        SPUtils.getInstance().put(KEY_SELFIES, GsonUtils.toJson(list))
    }

    /** 把选好的照片存入自拍列表的 position 处；同一路径只存一份 */
    fun addSelfiePicture(media: LocalMedia, position: Int) {
        // Reads, edits and saves the whole list. For example, with paths [a, b, c] stored, adding
        // b at position 0 first removes b and then gives [b, a, c].
        val list = getSelfiePictures()
        list.removeAll { it.path == media.path }
        // The position is clamped to 0..size, so a too-large position appends and a negative one
        // prepends.
        list.add(position.coerceIn(0, list.size), media)
        saveSelfiePictures(list)
        // The event is posted after the save, so subscribers reading the list see the new entry.
        EventBus.getDefault().post(MinePictureListChangeEvent())
    }

    /** 删除自拍；列表删空时通知退出编辑 */
    fun removeSelfiePictures(medias: Collection<LocalMedia>) {
        // Matching is by path, so every stored entry whose path appears in medias is removed.
        val paths = medias.map { it.path }.toSet()
        val list = getSelfiePictures()
        list.removeAll { it.path in paths }
        saveSelfiePictures(list)
        // The event carries whether the list is now empty.
        EventBus.getDefault().post(MinePictureListChangeEvent(list.isEmpty()))
    }

    // ==================== 素材缓存 ====================

    /** 素材视频的本地缓存路径：缓存目录下以素材 id 命名 */
    fun getMaterialCachePath(context: Context, bean: MaterialBean): String {
        // Creates the material subdirectory of the cache on first use.
        val dir = File(context.cacheDir, "material")
        if (!dir.exists()) dir.mkdirs()
        // Falls back to the hash of the video URL when the id is null or empty. Beans with neither
        // value all share one file name.
        val name = bean.materialId?.takeIf { it.isNotEmpty() }
            ?: (bean.videoUrl ?: "").hashCode().toString()
        return File(dir, "$name.mp4").absolutePath
    }

    // ==================== 选脸 ====================

    /**
     * 选择制作用的人脸照片：换脸场景有保存过的自拍时从自拍列表里选，否则打开相册；
     * 相册选中的照片存入自拍列表。
     */
    fun selectFaceForScene(
        activity: Activity,
        material: MaterialBean,
        scene: FunctionScene,
        imageCount: Int,
        callback: MediaSelectCallback
    ) {
        // Only these three scenes read from and add to the selfie list.
        val faceScene = scene == FunctionScene.VIDEO_FACE_CHANGE ||
                scene == FunctionScene.IMG_FACE_CHANGE || scene == FunctionScene.PORTRAIT_DRIVER
        // The saved-selfie dialog is used only for picks of at most one image when selfies exist.
        // Multi-image requests always go to the media picker.
        if (faceScene && imageCount <= 1 && getSelfiePictures().isNotEmpty()) {
            MyFaceListDialog.show(activity, MyFaceListDialog.Params(material, scene),
                object : MyFaceListDialog.SelectionCallback {
                    override fun onMediaSelected(media: LocalMedia) = callback.onMediaSelected(media)
                    override fun onCancel() = callback.onCancel()
                })
            return
        }
        MediaPicker.pick(
            activity,
            MediaPicker.PickParams(scene, PageTag(material.name ?: "")),
            object : PickCallback {
                override fun onPicked(media: LocalMedia) {
                    // In face scenes a pick is saved at the front of the selfie list, which posts
                    // a list-change event, before the caller is told.
                    if (faceScene) addSelfiePicture(media, 0)
                    callback.onMediaSelected(media)
                }

                override fun cancel() {
                    callback.onCancel()
                }
            }
        )
    }

    // ==================== 首次制作成功 ====================

    /** 每个场景第一次制作成功时，非会员弹一次首次制作成功弹窗 */
    fun handleFirstDialogParams(params: MakeSuccess4FirstDialog.Params) {
        val key = KEY_FIRST_DIALOG + params.scene.name
        if (SPUtils.getInstance().getBoolean(key, false)) return
        // The flag is set before the VIP check. A VIP's first success therefore uses up that
        // scene's dialog, and a later non-VIP success in the same scene shows nothing.
        SPUtils.getInstance().put(key, true)
        if (AppSessionManager.isVip()) return
        MakeSuccess4FirstDialog.show(params)
    }

    // ==================== 上报 ====================

    fun reportEffectClick(params: MakeEffectsExtParams) {
        // Sends the event type with parameters built from the object id, entry, algExpName and the
        // scene's description.
        EventTracker.track(
            params.eventType,
            EventTracker.buildParams(params.objectId, params.activityEnter, params.algExpName, params.scene.des)
        )
    }

    // ==================== 用户反馈 ====================

    /** 拉取满意 / 不满意的反馈选项 */
    fun fetchFeedbackConfig() {
        // Posts an empty JSON body. Errors are ignored, and the lists keep their previous values.
        RequestSender.post(FEEDBACK_CONFIG_PATH, JSONObject(), object : Api.JsonCallback {
            override fun onSuccess(json: JSONObject?) {
                // Reads one string field of the reply and parses it as FeedbackConfig. A null
                // reply or a parse failure returns early without touching either list.
                val config = json?.optString(StringDecoder.decode("U1NCUg=="))?.let {
                    try {
                        GsonUtils.fromJson(it, FeedbackConfig::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } ?: return
                // Both lists are replaced together from the same config.
                goodIdeaList = config.goodIdeas
                badIdeaList = config.badIdeas
            }

            override fun onError(errorJson: JSONObject?) {
            }
        })
    }

    /**
     * Returns whatever the last successful fetch stored, or an empty list before any fetch
     * succeeds.
     */
    fun getGoodIdeaList(): List<String> = goodIdeaList

    fun getBadIdeaData(): List<String> = badIdeaList
}
