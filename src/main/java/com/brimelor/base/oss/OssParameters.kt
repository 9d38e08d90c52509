package com.brimelor.base.oss

import java.io.Serializable

/**
 * OSS参数
 */
class OssParameters : Serializable {
    /** ID  */
    var id: String? = null

    /** 名称 */
    var name: String? = null

    /** MimeType  */
    var mimeType: String? = null

    /** 路径  */
    var path: String? = null

    /** oss对应路径  */
    var ossFilePath: String = ""

    /** contentType  */
    var contentType: String = ""

    /** 大小 */
    var size: Long = 0

}
