/*
 * Wraps an optional media item with a list item type for multi-type lists, and adds a selection
 * flag.
 */
package com.dalritro.pipi.wallpaper.mine.bean

import androidx.annotation.Keep
import com.luck.picture.lib.entity.LocalMedia
import unnamed.MultiItemType

@Keep
class MinePictureBeanWrapper(
    val minePictureBean: LocalMedia? = null,
    override val itemType: Int = 0,
) : MultiItemType {

    /**
     * Raw flag that the setter writes for every item type; it is read only through isSelected.
     */
    private var selected: Boolean = false

    // Items of type 1 are never reported as selected
    var isSelected: Boolean
        get() = when (itemType) {
            1 -> false
            else -> selected
        }
        set(value) {
            selected = value
        }
}
