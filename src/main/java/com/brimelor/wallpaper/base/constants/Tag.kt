package com.brimelor.wallpaper.base.constants

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import unnamed.AppChannel
import unnamed.StringDecoder

/**
 * 日志的 Tag 与打印方法
 */
object Tag {
    private val DEFAULT_TAG = StringDecoder.decode("")

    private val LOG_TAG = StringDecoder.decode("")
    private val INFO_TAG = StringDecoder.decode("")
    private val ALT_TAG = StringDecoder.decode("")

    /**
     * 仅执行此方法打印Log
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
     * 以给定 Tag 打印日志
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
     * 以 INFO_TAG 打印日志
     * @param msg String
     */
    fun log(
        msg: String,
        showToast: Boolean = false
    ) {
        showLog(msg, INFO_TAG, showToast)
    }
}
