/*
 * Shows the exit confirmation dialog through PopupBuilder. It passes along a flag held in the
 * companion, which every instance shares.
 */
package com.dalritro.pipi.wallpaper.base

import android.app.Activity
import com.dalritro.pipi.wallpaper.dialog.ExitDialog
import unnamed.PopupBuilder

/**
 * 首页返回键：弹出退出确认框。回到前台时首页的弹窗广告会被提前封锁（setPopEnabled(false)），
 * 之后的退出框不再带广告
 */
class MainPopHelper(private val activity: Activity) {

    companion object {
        private var popEnabled = true

        /**
         * The flag is process-wide: the next showPop of any helper reads it, and it can be
         * switched back on.
         */
        fun setPopEnabled(enabled: Boolean) {
            popEnabled = enabled
        }
    }

    /**
     * Defaults to the construction activity. The flag is read at call time, not when the helper
     * was created.
     */
    fun showPop(activity: Activity = this.activity) {
        PopupBuilder.Builder(activity)
            .asCustom(ExitDialog(activity, popEnabled))
            .show()
    }
}
