/*
 * Two failure causes: the source could not be read, or written.
 */
package com.brimelor.wallpaper.utils

/**
 * 保存到相册失败的原因：取不到源文件，或写不进相册
 */
enum class MediaSaveError {
    READ_FAILED, WRITE_FAILED
}
