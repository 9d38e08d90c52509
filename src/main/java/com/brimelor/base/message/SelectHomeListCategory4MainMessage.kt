package com.brimelor.base.message

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class SelectHomeListCategory4MainMessage constructor(var categoryCode : String) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SelectHomeListCategory4MainMessage) return false
        if(categoryCode != other.categoryCode)
            return false
        return true
    }

    override fun hashCode(): Int {
        return categoryCode.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("") + categoryCode + ")"
    }


}
