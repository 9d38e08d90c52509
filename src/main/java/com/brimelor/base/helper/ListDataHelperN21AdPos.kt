/*
 * Reads AppSessionManager.appConfig on every invoke, so later config changes take effect.
 */
package com.brimelor.base.helper

import unnamed.AppSessionManager

/**
 * 列表 N21 广告位置,取自应用配置,无配置时为 7
 */
object ListDataHelperN21AdPos : () -> Int {
    override fun invoke(): Int {
        return AppSessionManager.appConfig?.listN21Ad_sm ?: 7
    }
}
