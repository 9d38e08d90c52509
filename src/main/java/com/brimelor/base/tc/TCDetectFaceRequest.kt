package com.brimelor.base.tc

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class TCDetectFaceRequest constructor(var Image : String,var MaxFaceNum : Int = 5, var MinFaceSize : Int = 34) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is TCDetectFaceRequest) return false

        if(Image != other.Image) return false
        if(MaxFaceNum != other.MaxFaceNum) return false
        if(MinFaceSize != other.MinFaceSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = Image.hashCode()
        result = 31 * result + MaxFaceNum
        result = 31 * result + MinFaceSize
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + Image +
                StringDecoder.decode("") + MaxFaceNum + StringDecoder.decode("") +
                MinFaceSize + ")"
    }


}
