/*
 * Two constants separating the guided first make from all other cases.
 */
package com.brimelor.wallpaper.base.enum_class

/**
 * 业务场景：区分新手引导和普通的特效页
 */
enum class BusinessScene {
    COMMON,
    FIRST_MAKE_GUIDE
}
