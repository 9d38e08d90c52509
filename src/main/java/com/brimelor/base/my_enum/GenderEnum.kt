/*
 * Three genders, each fixed to an integer code from 0 to 2.
 */
package com.brimelor.base.my_enum

/**
 * 用户性别，code 存入本地并随请求上报
 */
enum class GenderEnum(val code: Int) {
    UNKNOWN(0),
    BOY(1),
    GIRL(2)
}
