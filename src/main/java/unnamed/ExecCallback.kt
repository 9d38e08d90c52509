/*
 * onFailed with no argument passes MediaExecError.FAILED on to onError, whose default does
 * nothing, so only onSuccess must be implemented.
 */
package unnamed

import com.brimelor.base.tc.DetectResponse
import com.luck.picture.lib.MediaExecError

/**
 * 媒体处理结果：成功给出人脸检测结果，失败给出原因（onFailed 交给 onError）
 */
interface ExecCallback {
    fun onSuccess(response: DetectResponse)
    fun onFailed(error: MediaExecError = MediaExecError.FAILED) = onError(error)
    fun onError(reason: MediaExecError) {}
}
