/*
 * Supplies the banner ad fixed position as a no-argument function.
 */
package com.brimelor.base.helper

/**
* banner 广告固定位置,始终为 -1
*/
object ListDataHelperBannerAdFixedPos: () -> Int {
    override fun invoke(): Int {
        return -1
    }
}
