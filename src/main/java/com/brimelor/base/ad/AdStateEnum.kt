/*
 * Eight lifecycle states one ad request can be in, as plain constants.
 */
package com.brimelor.base.ad

/**
 * 一次广告请求的状态
 */
enum class AdStateEnum {
    INITIAL, LOADED, LOAD_FAILED, SHOWED, SHOW_FAILED, CLOSE, FINISH, TIMEOUT
}
