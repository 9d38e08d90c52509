package com.brimelor.base.tc

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class SignRequestInfo constructor(var queryList : ArrayList<Pair<String,String>> = ArrayList(),var signedHeadersList : ArrayList<Pair<String,String>> = ArrayList(),var requestBodyStr : String = "") {

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SignRequestInfo) return false
        if(queryList != other.queryList) return false
        if(signedHeadersList != other.signedHeadersList) return false
        if(requestBodyStr != other.requestBodyStr) return false
        return true
    }

    override fun hashCode(): Int {
        var result = queryList.hashCode()
        result = 31 * result + signedHeadersList.hashCode()
        result = 31 * result + requestBodyStr.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + queryList +
                StringDecoder.decode("") + signedHeadersList +
                StringDecoder.decode("") + requestBodyStr + ")"
    }


}
