/*
 * Reads AppSessionManager.appConfig on every invoke, so later config changes take effect.
 */
package com.brimelor.base.helper

import unnamed.AppSessionManager

/**
 * 列表固定广告位置,取自应用配置,无配置时为 3
 */
object ListDataHelperFixedAdPos :() -> Int{
    override fun invoke(): Int {
        return AppSessionManager.appConfig?.listFixedAd_sm ?: 3
    }
}
