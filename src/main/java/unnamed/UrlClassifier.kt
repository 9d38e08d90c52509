/*
 * Classifies strings by plain prefix or suffix. A null input always gives false, because the safe
 * call yields null and null is not equal to true.
 */
package unnamed

/**
 * 按前缀判断地址与媒体类型
 */
object UrlClassifier {
    /**
     * Matches both http and https, since "https" starts with "http".
     */
    @JvmStatic fun isHttpLike(s: String?) = s?.startsWith("http") == true
    @JvmStatic fun startsWithFile(s: String?) = s?.startsWith("file:") == true

    /** 图片类型 */
    @JvmStatic fun isImage(mimeType: String?) = mimeType?.startsWith("image") == true

    /** 视频类型 */
    @JvmStatic fun isVideo(mimeType: String?) = mimeType?.startsWith("video") == true

    /** 音频类型 */
    @JvmStatic fun isAudio(mimeType: String?) = mimeType?.startsWith("audio") == true

    /** 动图（gif） */
    @JvmStatic fun isGif(mimeType: String?) = mimeType?.endsWith("gif") == true
}
