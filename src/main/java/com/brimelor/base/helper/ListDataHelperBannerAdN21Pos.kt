package com.brimelor.base.helper

/**
 * banner 广告 N21 位置,始终为 -1
 */
object ListDataHelperBannerAdN21Pos : () -> Int {
    /**
     * Returns -1 on every call, whatever the configuration holds.
     */
    override fun invoke(): Int {
        return -1
    }
}
