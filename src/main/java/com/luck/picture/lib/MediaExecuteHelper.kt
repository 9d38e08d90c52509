package com.luck.picture.lib

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.Keep
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.base.tc.DetectResponse
import com.brimelor.base.tc.TCFuncUtils
import com.brimelor.base.tc.TCKeyBean
import com.brimelor.base.tc.TCNetServer
import com.brimelor.wallpaper.base.bean.PageTag
import com.brimelor.wallpaper.base.constants.Tag
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.wallpaper.base.expand.executeCached
import com.brimelor.wallpaper.base.expand.runOnMainThread
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import unnamed.Base64Callback
import unnamed.CompressCallback
import unnamed.DetectCallback
import unnamed.EventReporter
import unnamed.ExecCallback
import unnamed.ImageCompressor
import unnamed.LoadingHelper
import unnamed.ResultCallback
import unnamed.SceneNameMapper
import unnamed.StringDecoder

/**
 * 媒体文件处理工具类
 */
object MediaExecuteHelper
{

    /**
     *  媒体文件处理所需的参数
     */
    @Keep
    data class Params(
        // 媒体文件对象
        val localMedia: LocalMedia,
        // 功能场景
        val scene: FunctionScene,
        // 照片获取方式描述
        val getPhotoMode: String,
        // 发起请求的页面
        val fromPage: PageTag
    )

    /**
     *  执行媒体处理的入口方法
     */
    fun execMedia(
        context: Context,
        params: Params,
        callback: ExecCallback
    )
    {
        // 显示加载状态
        LoadingHelper.show(StringDecoder.decode(""))

        prepareAndExec(context, params, callback = object : ExecCallback
        {
            override fun onSuccess(response: DetectResponse)
            {
                // 切换到主线程回调
                runOnMainThread {
                    // 关闭加载状态
                    LoadingHelper.hide()
                    // 上报成功事件
                    EventReporter.report(
                        eventName = StringDecoder.decode(""),
                        page = StringDecoder.decode(""),
                        getPhotoMode = params.getPhotoMode,
                        scene = SceneNameMapper.getSceneName(params.scene),
                        action = StringDecoder.decode("")
                    )
                    // 回调成功结果
                    callback.onSuccess(response)
                }
            }

            override fun onFailed(error: MediaExecError)
            {
                runOnMainThread {
                    // 关闭加载状态
                    LoadingHelper.hide()
                    // 上报失败事件
                    EventReporter.report(
                        eventName = StringDecoder.decode(""),
                        page = StringDecoder.decode(""),
                        getPhotoMode = params.getPhotoMode,
                        scene = SceneNameMapper.getSceneName(params.scene),
                        action = StringDecoder.decode("")
                    )
                    // 回调失败结果
                    callback.onFailed(error)
                }
            }
        })
    }

    /**
     *  准备文件并执行处理流程
     */
    private fun prepareAndExec(
        context: Context,
        params: Params,
        callback: ExecCallback
    )
    {
        // 1.获取缓存目录路径
        val cachePath = getCacheDirPath(context)

        // 2.检查文件是否已存在于缓存中
        val targetFilePath = cachePath + File.separator + params.localMedia.fileName
        val targetFile = File(targetFilePath)

        if (!targetFile.exists())
        {
            // 3.判断是否需要压缩
            if (isOverSizeLimit(context, params.localMedia))
            {
                Tag.showLog(StringDecoder.decode(""))

                // 4.解析真实路径
                val paths: ArrayList<String> = resolveMediaPaths(context, params.localMedia)
                if (paths.size == 0)
                {
                    // 路径解析失败处理
                    ToastUtils.showShort(StringDecoder.decode(""))
                    callback.onFailed()
                    return
                }

                // 5.执行压缩
                val fileName = params.localMedia.fileName
                ImageCompressor.with(context)
                    .load(paths)
                    .ignoreBy(75)
                    .setTargetDir(cachePath)
                    /**
                     * 配置压缩过滤器
                     */
                    .filter { path ->
                        isAcceptedPath(path)
                    }
                    /**
                     * 重命名压缩后的文件
                     */
                    .setRenameListener { path ->
                        logAndGetResult(fileName, path)
                    }
                    /**
                     * 设置压缩监听
                     */
                    .setCompressListener(object : CompressCallback
                    {
                        /**
                         * 压缩成功回调
                         * @param file 压缩后的文件对象
                         */
                        override fun onSuccess(file: File?)
                        {
                            Tag.showLog(StringDecoder.decode(""))
                            params.localMedia.cacheFileName = file?.absolutePath ?: ""
                            // 6.请求密钥信息
                            requestKeyInfo(context, params, callback)
                        }

                        /**
                         * 压缩失败回调
                         * @param e 错误信息
                         */
                        override fun onError(e: Throwable)
                        {
                            ToastUtils.showShort(StringDecoder.decode(""))
                            callback.onFailed()
                        }

                        override fun onStart()
                        {
                        }
                    }).launch()
            } else
            {
                // 无需压缩直接复制文件
                Tag.showLog(StringDecoder.decode(""))
                copy2Cache(context, params.localMedia, targetFilePath, object : ResultCallback<File, Any?>
                {
                    override fun onSuccess(data: File)
                    {
                        params.localMedia.cacheFileName = targetFile.getAbsolutePath()

                        // 直接请求密钥信息
                        requestKeyInfo(context, params, callback)
                    }

                    override fun onFailed(data: Any?)
                    {
                        ToastUtils.showShort(StringDecoder.decode(""))
                        callback.onFailed()
                    }
                })
            }
        } else
        {
            // 文件已存在，直接使用
            Tag.showLog(StringDecoder.decode(""))
            params.localMedia.cacheFileName = targetFilePath
            requestKeyInfo(context, params, callback)
        }
    }

    /**
     * 请求安全密钥信息
     */
    private fun requestKeyInfo(
        context: Context,
        params: Params,
        callback: ExecCallback
    )
    {
        TCNetServer.fetchKeyBean { key: TCKeyBean? ->
            if (key == null || !key.isOk())
            {
                ToastUtils.showShort(StringDecoder.decode(""))
                callback.onFailed()
                return@fetchKeyBean
            }

            Tag.showLog(StringDecoder.decode(""))
            // 检测文件内容
            detectFile(context, key, params, callback)
        }
    }

    /**
     * 解析媒体文件路径
     */
    private fun resolveMediaPaths(context: Context, localMedia: LocalMedia): ArrayList<String>
    {
        val paths = ArrayList<String>()

        try
        {
            val uri = Uri.parse(localMedia.smartPath)
            val proj = arrayOf(StringDecoder.decode(""))

            val actualImageCursor: Cursor? = context.getContentResolver().query(uri, proj, null, null, null)
            actualImageCursor?.moveToFirst()

            val actual_image_column_index = actualImageCursor?.getColumnIndex(proj[0])
            val img_path = actualImageCursor?.getString(actual_image_column_index!!)

            actualImageCursor?.close()

            paths.add(img_path!!)
        } catch (e: Exception)
        {
            e.printStackTrace()

            try
            {
                // 如果上面方法失败，尝试使用本地路径
                val localPath = localMedia.path
                val file = File(localPath)
                if (file.exists() && file.isFile())
                {
                    paths.add(localPath)
                }
            } catch (e1: Exception)
            {
                e1.printStackTrace()
            }
        }

        return paths
    }

    /**
     * 获取缓存目录路径
     */
    private fun getCacheDirPath(context: Context): String
    {
        val path = (context.getExternalCacheDir()?.getAbsolutePath()).toString() +
                        File.separator +
                        StringDecoder.decode("") +
                        File.separator
        val dir = File(path)
        if (dir.mkdirs())
        {
        }

        return path
    }

    /**
     * 检测文件内容
     */
    private fun detectFile(
        context: Context,
        key: TCKeyBean,
        params: Params,
        callback: ExecCallback
    )
    {
        val filePath = params.localMedia.cacheFileName
        TCFuncUtils.media2Base64(filePath, object : Base64Callback
        {
            override fun onSuccess(base64Str: String)
            {
                Tag.showLog(StringDecoder.decode(""))
                if (!TextUtils.isEmpty(base64Str))
                {
                    val server = TCNetServer(key)
                    server.detectFace(base64Str, 5, object : DetectCallback
                    {
                        override fun onSuccess(data: DetectResponse)
                        {
                            Tag.showLog(StringDecoder.decode(""))
                            callback.onSuccess(data)
                        }

                        override fun onFailed()
                        {
                            callback.onFailed()
                        }
                    })
                } else
                {
                    callback.onFailed()
                }
            }

            override fun onFailed()
            {
                ToastUtils.showShort(StringDecoder.decode(""))
                callback.onFailed()
            }

        })
    }

    /**
     * 复制文件到缓存目录
     */
    private fun copy2Cache(
        context: Context,
        localMedia: LocalMedia,
        targetPath: String,
        callBack: ResultCallback<File, Any?>
    )
    {
        executeCached { ->
            try
            {
                val uri = Uri.parse(localMedia.smartPath)
                val contentResolver = context.getContentResolver()
                val inputStream = contentResolver.openInputStream(uri)

                val outputFile = File(targetPath)
                val fileOutputStream = FileOutputStream(outputFile)

                val buffer = ByteArray(1024)
                var len: Int
                while ((inputStream!!.read(buffer).also { len = it }) != -1)
                {
                    fileOutputStream.write(buffer, 0, len)
                }

                inputStream.close()
                fileOutputStream.close()

                runOnMainThread { callBack.onSuccess(outputFile) }
            } catch (e: Exception)
            {
                e.printStackTrace()
                runOnMainThread { callBack.onFailed(null) }
            }
        }
    }

    /**
     * 日志记录并返回结果
     */
    private fun logAndGetResult(fileName: String, absolutePath: String): String
    {
        Tag.showLog(StringDecoder.decode("") + absolutePath)
        return fileName
    }

    /**
     * 判断文件是否超过75kb
     */
    private fun isOverSizeLimit(context: Context, localMedia: LocalMedia): Boolean = localMedia.size > 75 * 1024

    /**
     * 文件过滤器
     */
    private fun isAcceptedPath(path: String): Boolean = !TextUtils.isEmpty(path) && !path.lowercase(Locale.getDefault()).contains(StringDecoder.decode(""))

}
