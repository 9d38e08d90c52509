package com.dalritro.pipi.wallpaper.functions.age_change

import unnamed.VipCallback

/**
 * Turns a VIP prompt into a plain action: confirming runs the given action, and closing only does
 * the default close.
 */
class AgeChangeVipCallback(private val confirmAction: () -> Unit) : VipCallback {
    override fun close() {
        super.close()
    }

    override fun onConfirm() {
        confirmAction()
    }
}
