package com.dalritro.pipi.wallpaper.core

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.oss.OssParameters
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.executeCached
import com.brimelor.wallpaper.base.expand.runOnMainThread
import com.dalritro.pipi.wallpaper.base.TaskError
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Api
import unnamed.ApiUrls
import unnamed.OssUploadCallback
import unnamed.OssUploader
import unnamed.StringDecoder
import unnamed.TaskCallback
import unnamed.TaskError2
import unnamed.WidgetApi

/**
 * 视频换脸任务管理器。
 * 负责完整的视频异步处理链路：OSS 上传 → 提交任务 → 轮询状态 → 结果回调，
 * 以及任务取消后向远端发送停止请求。
 */
object VideoChangeFaceHelper {

    /** 剩余轮询次数，首次提交时重置为 15 次（约 30 秒超时） */
    var remainingChecks = 15

    /** 当前待处理的任务，取消时用于向远端发送停止请求 */
    var pendingTask: SubmitTaskBean? = null

    /** 取消标志，防止取消后仍有回调被处理 */
    private var cancelled = false

    /**
     * 轮询远端任务状态，直到处理完成或超时。
     * 每次查询间隔 2 秒，最多查询 15 次（约 30 秒）。
     */
    private fun queryTaskStatus(
        context: Context, scene: FunctionScene, task: SubmitTaskBean, callback: TaskCallback
    ) {
        if (cancelled || task !== pendingTask) return
        if (remainingChecks == 0) {
            Tag.showLog(StringDecoder.decode(""))
            callback.onError(TaskError2(TaskError.TASK_TIME_OUT))
            return
        }

        val params = JSONObject().apply {
            put(ApiUrls.Key.JOB_ID, task.jobId)
            put(ApiUrls.Key.PROCESS_ID, task.processId)
        }

        WidgetApi().queryTask(params, object : Api.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                if (data == null || cancelled || task !== pendingTask) return
                val bean = GsonUtils.fromJson(
                    data.optString(ApiUrls.DATA),
                    FaceTaskResultBean::class.java
                ) ?: return

                Tag.showLog(StringDecoder.decode("") +
                        "${bean.jobStatusCode}" +
                        StringDecoder.decode("") +
                        "${bean.videoInfo}")

                when {
                    bean.jobStatusCode == 2 && bean.videoInfo != null -> {
                        callback.onSuccess(bean.videoInfo!!)
                    }
                    bean.jobStatusCode == 3 -> {
                        Tag.showLog(StringDecoder.decode("") + bean.jobStatus)
                        callback.onError(TaskError2(TaskError.TASK_EXECUTE_FAILED))
                    }
                    else -> {
                        postDelayCheck(context, scene, task, callback)
                    }
                }
            }

            override fun onError(data: JSONObject?) {
                if (cancelled || task !== pendingTask) return
                postDelayCheck(context, scene, task, callback)
            }
        })
    }

    /** 延迟 2 秒后再次查询任务状态 */
    private fun postDelayCheck(
        context: Context, scene: FunctionScene, submitTaskBean: SubmitTaskBean, submitTaskCallback: TaskCallback
    ) {
        remainingChecks--
        executeCached {
            Thread.sleep(2000)
            runOnMainThread {
                Tag.showLog(StringDecoder.decode(""))
                queryTaskStatus(context, scene, submitTaskBean, submitTaskCallback)
            }
        }
    }

    /** 向远端发送取消/停止任务请求 */
    private fun cancelRemoteTask(task: SubmitTaskBean) {
        val params = JSONObject().apply {
            put(ApiUrls.Key.JOB_ID, task.jobId)
            put(ApiUrls.Key.PROCESS_ID, task.processId)
        }

        WidgetApi().cancelTask(params, object : Api.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                Tag.showLog(StringDecoder.decode("") + task.jobId + StringDecoder.decode(""))
            }
            override fun onError(data: JSONObject?) {
                Tag.showLog(StringDecoder.decode("") + task.jobId + StringDecoder.decode(""))
            }
        })

        pendingTask = null
    }

    /**
     * 构建换脸模型输入参数并发送给云端 API。
     * 若媒体带有选中的人脸信息，会一并附上人脸区域。
     */
    private fun submitFaceTask(
        context: Context, params: RequestTaskParams, uploadedOssKey: String,
        media: LocalMedia, scene: FunctionScene, callback: TaskCallback
    ) {
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), params.activityId)
            put(ApiUrls.Key.MATERIAL_ID, params.materialId)
            put(StringDecoder.decode(""), params.innerMaterialId)
            put(ApiUrls.Key.MODEL_CODE, params.modelCode)
        }

        val inputArray = JSONArray()
        val inputData = JSONObject().apply {
            put(ApiUrls.Key.URL, uploadedOssKey)
            put(StringDecoder.decode(""), StringDecoder.decode(""))

            val detectResponse = media.getDetectResponse()
            val faceInfo = detectResponse?.faceInfos?.firstOrNull()
            if (faceInfo != null) {
                Tag.showLog(StringDecoder.decode("") + faceInfo)

                val scale = JSONObject().apply {
                    put(StringDecoder.decode(""), faceInfo.Height)
                    put(StringDecoder.decode(""), faceInfo.Width)
                    put(StringDecoder.decode(""), faceInfo.X)
                    put(StringDecoder.decode(""), faceInfo.Y)
                }
                put(StringDecoder.decode(""), scale)
            }
        }
        inputArray.put(inputData)
        body.put(ApiUrls.Key.INPUTS, inputArray)

        WidgetApi().submitTask(body, object : Api.JsonCallback {
            override fun onSuccess(data: JSONObject?) {
                if (data == null) return
                val bean = GsonUtils.fromJson(
                    data.optString(ApiUrls.DATA),
                    SubmitTaskBean::class.java
                ) ?: return

                Tag.showLog(StringDecoder.decode(""))
                if (cancelled) {
                    cancelRemoteTask(bean)
                    return
                }
                pendingTask = bean
                remainingChecks = 15
                callback.onSubmitted(bean)
                queryTaskStatus(context, scene, bean, callback)
            }

            override fun onError(data: JSONObject?) {
                if (scene == FunctionScene.PORTRAIT_DRIVER) {
                    val errorDesc = data?.optString(StringDecoder.decode(""))
                    callback.onError(TaskError2(TaskError.TASK_SUBMIT_FAILED, errorDesc))
                } else {
                    callback.onError(TaskError2(TaskError.TASK_SUBMIT_FAILED))
                }
            }
        })
    }

    /** 上传本地媒体文件到 OSS，成功后调用 submitFaceTask */
    private fun uploadMedia(
        context: Context, params: RequestTaskParams, media: LocalMedia,
        scene: FunctionScene, callback: TaskCallback
    ) {
        val pathConfig = OssUploader.OssPathConfig
        val ossParams = OssParameters().apply {
            ossFilePath = pathConfig.ossDirectory() + media.fileName
            contentType = pathConfig.videoContentType()
            path = media.cacheFileName
        }
        OssUploader.upload(context, ossParams, object : OssUploadCallback {
            override fun onSuccess(ossKey: String) {
                Tag.showLog(StringDecoder.decode("") + ossKey)
                submitFaceTask(context, params, ossKey, media, scene, callback)
            }
            override fun onFailure() {
                callback.onError(TaskError2(TaskError.OSS_UPLOAD_ERROR))
            }
        })
    }

    /** 提交换脸任务的公开入口 */
    fun submit(
        context: Context, params: RequestTaskParams, media: LocalMedia,
        scene: FunctionScene, callback: TaskCallback
    ) {
        cancelled = false
        uploadMedia(context = context, params = params, media = media, scene = scene,
            callback = object : TaskCallback {
                override fun onSubmitted(task: SubmitTaskBean) {
                    if (!cancelled) callback.onSubmitted(task)
                }
                override fun onSuccess(videoInfo: FaceTaskVideoInfo) {
                    pendingTask = null
                    if (!cancelled) callback.onSuccess(videoInfo)
                }
                override fun onError(error: TaskError2) {
                    pendingTask = null
                    if (!cancelled) callback.onError(error)
                }
            })

    }

    /** 取消当前视频换脸任务 */
    fun cancel() {
        cancelled = true
        pendingTask?.let { cancelRemoteTask(it) }
    }
}
