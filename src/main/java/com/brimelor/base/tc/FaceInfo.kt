package com.brimelor.base.tc

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class FaceInfo constructor(var X:Int = 0,var Y:Int = 0,var Width:Int = 0,var Height:Int = 0) {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FaceInfo) return false
        if(X != other.X) return false
        if(Y != other.Y) return false
        if(Width != other.Width) return false
        if(Height != other.Height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = X
        result = 31 * result + Y
        result = 31 * result + Width
        result = 31 * result + Height
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + X + StringDecoder.decode("") + Y +
                StringDecoder.decode("") + Width + StringDecoder.decode("") + Height + ")"
    }

}
