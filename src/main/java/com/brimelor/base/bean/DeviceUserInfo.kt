/*
 * Mutable holder of device and user account fields, each defaulting to an empty string, zero or
 * false.
 */
package com.brimelor.base.bean

import androidx.annotation.Keep

@Keep
class DeviceUserInfo {
    var deviceId: String = ""
    var userId: String = ""
    var nickName: String = ""
    var vip: Int = 0
    var prdId: String = ""
    var vipDate: String? = ""
    var lastLoginDate: String = ""
    var newAble: Boolean = false
}
