package unnamed

/**
 * 图片转 base64 的结果回调
 */
interface Media2Base64Callback {
    fun onSuccess(base64Str: String)
    fun onFailed()
}

typealias Base64Callback = Media2Base64Callback
