/*
 * Stores a PageTag in an Intent as an extra under one key, and reads it back.
 */
package unnamed

import android.content.Intent
import com.brimelor.wallpaper.base.bean.PageTag

/**
 * 页面来源标识在 Intent 中的存取
 */
object PageTagParser {

    private const val EXTRA_PAGE_TAG = "page_tag"

    fun putTag(intent: Intent, pageTag: PageTag) {
        intent.putExtra(EXTRA_PAGE_TAG, pageTag)
    }

    fun putPageTag(intent: Intent, pageTag: PageTag) = putTag(intent, pageTag)

    /**
     * A null intent, a missing extra, or an extra of another type all give null, because as? does
     * not throw.
     */
    fun parse(intent: Intent?): PageTag? = intent?.getSerializableExtra(EXTRA_PAGE_TAG) as? PageTag
}
