/*
 * Holds a temporary secret id, secret key and token, and checks that all three are set.
 */
package com.brimelor.base.tc

import android.text.TextUtils

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class TCKeyBean(var tmpSecretId: String, var tmpSecretKey: String, var token: String) {

    fun isOk(): Boolean {
        return !TextUtils.isEmpty(tmpSecretId) && !TextUtils.isEmpty(tmpSecretKey) && !TextUtils.isEmpty(token)
    }

    /**
     * Joins decoded label strings with each field value and closes with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode("Y3D2Cck4QQJJI8FyN8VbQ1DuR7vKAn==") + tmpSecretId +
                StringDecoder.decode("GxFQCjQrEEmGKzH7NffG") + tmpSecretKey +
                StringDecoder.decode("GxJCXFhcXgk=") + token + ")"
    }
}
