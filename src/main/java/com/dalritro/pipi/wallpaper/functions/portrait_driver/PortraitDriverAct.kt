/*
 * Hosts one PortraitDriverFragment in flContainer of activity_portrait_driver. Callers open the
 * screen through Launcher.start, and the fragment is placed from initListeners rather than from
 * layout XML.
 */
package com.dalritro.pipi.wallpaper.functions.portrait_driver

import android.content.Context
import android.content.Intent

import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R

/**
 * Description:人像驱动
 */
class PortraitDriverAct : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_portrait_driver
    }

    override fun initListeners() {
        super.initListeners()
        // replace, not add, means a repeated call swaps out whatever fragment flContainer already
        // holds instead of stacking another copy.
        with(supportFragmentManager.beginTransaction()) {
            replace(R.id.flContainer, PortraitDriverFragment())
            commit()
        }
    }

    /**
     * 启动
     */
    companion object Launcher {
        /**
         * 启动
         * @param context 上下文
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PortraitDriverAct::class.java))
        }
    }
}
