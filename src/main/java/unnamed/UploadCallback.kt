/*
 * Reports how an upload ended: the file's url on success, nothing on failure.
 */
package unnamed

/**
 * 上传结果：成功时给出文件地址
 */
interface UploadCallback {
    fun onSuccess(url: String)
    fun onFailure()
}

typealias OssUploadCallback = UploadCallback
typealias UploadListener = UploadCallback
