package unnamed

import android.webkit.URLUtil

/** Whether a text is a usable address. */
object UrlValidator {
    /**
     * Null or blank text is rejected before URLUtil sees it.
     */
    fun isValid(url: String?): Boolean = !url.isNullOrBlank() && URLUtil.isValidUrl(url)
}
