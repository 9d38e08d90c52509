/*
 * Has a single value, so callers learn only that processing failed.
 */
package com.luck.picture.lib

/**
 * 媒体处理（复制、压缩、取密钥、人脸检测）失败的原因
 */
enum class MediaExecError {
    FAILED
}
