package unnamed

/**
 * 媒体文件的宽高与时长（毫秒）
 */
class MediaInfo(val width: Int = 0, val height: Int = 0, val duration: Long = 0)
