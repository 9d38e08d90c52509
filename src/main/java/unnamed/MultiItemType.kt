package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An item of a multi-type list; itemType picks the layout the adapter registered for it.
 */
interface MultiItemType : MultiItemEntity
