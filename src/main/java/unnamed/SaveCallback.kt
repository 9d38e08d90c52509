/*
 * Result of saving media to the gallery. By default onError forwards to onFailure, and onFailure
 * does nothing.
 */
package unnamed

import com.brimelor.wallpaper.utils.MediaSaveError

/**
 * 保存到相册的结果；失败时 onError 交给 onFailure，实现其一即可
 */
interface SaveCallback {
    fun onSuccess()
    fun onError(error: MediaSaveError) = onFailure(error)
    fun onFailure(e: MediaSaveError) {}
}

typealias MediaSaveCallback = SaveCallback
typealias SaveListener = SaveCallback
