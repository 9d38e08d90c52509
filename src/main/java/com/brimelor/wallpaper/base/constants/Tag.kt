package com.brimelor.wallpaper.base.constants

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import unnamed.AppChannel
import unnamed.StringDecoder

/**
 *TODO 1.定义Tag
 */
object Tag {
    private val DEFAULT_TAG = StringDecoder.decode("")

    private val LOG_TAG = StringDecoder.decode("")
    private val INFO_TAG = StringDecoder.decode("")
    private val ALT_TAG = StringDecoder.decode("")

    /**
     * TODO 0.仅执行此方法打印Log
     * @param msg String
     */
    fun showLog(
        msg: String,
        tag: String = DEFAULT_TAG,
        showToast: Boolean = false
    ) {
        if (AppChannel.isLogEnabled()) {
            Log.i(tag, msg)
            if (showToast) ToastUtils.showShort(msg)
        }
    }

    /**
     * TODO 2.打印日志需要调用此方法
     * @param msg String
     * @param tag String
     */
    fun logWithTag(
        msg: String,
        tag: String = LOG_TAG,
        showToast: Boolean = false
    ) {
        showLog(msg, tag, showToast)
    }


    /**
     * TODO 3.打印日志需要调用此方法
     * @param msg String
     */
    fun log(
        msg: String,
        showToast: Boolean = false
    ) {
        showLog(msg, INFO_TAG, showToast)
    }
}
