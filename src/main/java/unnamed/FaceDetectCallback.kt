/*
 * Gets a face-detection result or a bare failure; DetectCallback is just another name for it.
 */
package unnamed

import com.brimelor.base.tc.DetectResponse

/**
 * 人脸检测回调
 */
interface FaceDetectCallback {
    fun onSuccess(data: DetectResponse)
    fun onFailed()
}

typealias DetectCallback = FaceDetectCallback
