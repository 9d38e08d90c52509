package unnamed

/**
 * Agreement page addresses per distribution platform; the entry under "" serves every platform
 * without its own (the pages are served by the backend).
 */
object LocaleTexts {
    /**
     * Only the "" entry exists, so every platform gets the same page. Each address is built by
     * ApiUrls.url.
     */
    fun getDefault(): Map<String, String> = mapOf("" to ApiUrls.url("/page/auto-renew-agreement"))

    fun getTitle(): Map<String, String> = mapOf("" to ApiUrls.url("/page/privacy-policy"))

    fun getSubtitle(): Map<String, String> = mapOf("" to ApiUrls.url("/page/vip-agreement"))
}
