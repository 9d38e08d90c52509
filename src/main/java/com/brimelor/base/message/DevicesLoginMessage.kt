package com.brimelor.base.message

import androidx.annotation.Keep

import com.brimelor.base.bean.DeviceUserInfo

import unnamed.StringDecoder

@Keep
data class DevicesLoginMessage(var deviceInfo : DeviceUserInfo){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DevicesLoginMessage) return false

        if (deviceInfo != other.deviceInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return deviceInfo.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("") + deviceInfo + ")"
    }
}
