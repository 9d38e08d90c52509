package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep
import unnamed.MultiItemType
import unnamed.StringDecoder

@Keep
data class EmptyMultiItemBean(override val itemType: Int) : MultiItemType {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is EmptyMultiItemBean -> {
                itemType == other.itemType
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return itemType
    }

    override fun toString(): String {
        return """${StringDecoder.decode("cl9GR0p0RVhMXntCVl57VVVWH1tCVl5tSURdCg==")}$itemType)"""
    }
}
