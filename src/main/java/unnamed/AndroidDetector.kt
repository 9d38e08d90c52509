package unnamed

object AndroidDetector {
    @JvmStatic
    val isAndroidPresent: Boolean = runCatching {
        Class.forName("android.os.Build")
    }.isSuccess
}
