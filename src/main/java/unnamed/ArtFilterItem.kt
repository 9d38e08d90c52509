package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterResultBean

/**
 * One art-filter style: its name, icon, the filter id sent to the server and its group. The item
 * type is the group, so the list lays groups out by type (0 is the original picture). The server's
 * result for the picked photo is kept on the item.
 */
class ArtFilterItem(
    val info: String,
    val imageRes: Int,
    private val filterId: Int,
    val categoryId: Int,
    private val vip: Boolean = false
) : MultiItemEntity {

    @JvmField
    var result: ArtFilterResultBean? = null

    /**
     * The group id is the adapter's item type, so each group id needs its own layout; 0 is the
     * original picture.
     */
    override val itemType: Int get() = categoryId

    fun getFilterId(): Int = filterId

    fun setResult(bean: ArtFilterResultBean?) {
        result = bean
    }

    fun getResult(): ArtFilterResultBean? = result

    /**
     * A result whose URL is null or empty counts as no result.
     */
    fun hasResult(): Boolean = result != null && result?.resultUrl.isNullOrEmpty().not()

    /** A VIP style stays locked for users without VIP. */
    fun isLocked(): Boolean = vip && !AppSessionManager.isVip()
}
