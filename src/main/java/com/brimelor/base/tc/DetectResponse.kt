package com.brimelor.base.tc

import androidx.annotation.Keep

/**
 * 人脸检测结果：检测到的人脸框和所测图片的宽高
 */
@Keep
class DetectResponse(
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var faceInfos: ArrayList<FaceInfo>? = null
)
