/*
 * Routes each app launch: on creation it shows a layout, then checks a session flag and either
 * starts a refresh flow or sends the incoming intent on to MyLauncherActivity. In both cases this
 * activity finishes itself right after.
 */
package com.dalritro.pipi.wallpaper.launcher

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.R
import unnamed.AppSessionManager
import unnamed.RefreshLauncher
import unnamed.StringDecoder

/**
 * 启动分发页：在主入口上决定走刷新路径，还是转发到 [MyLauncherActivity]。
 */
class LaunchDispatchAct : AppCompatActivity() {

    /**
     * 启动决策：
     * - 命中刷新标志（`AppSessionManager.isNeedsRefresh()`）：走刷新路径，并结束本页；
     * - 否则：将 Intent 转发到 [MyLauncherActivity] 作为正常入口。
     */
    private fun dispatchLaunch() {
        val needsRefresh = AppSessionManager.isRefreshNeeded()
        if (needsRefresh) {
            Tag.log(StringDecoder.decode("0qKZ1rmR2ZWN0rqS1p2jENGCo9Wim9aOgtODuNe+qNaCituEu9Wth9W3ldyItNWim9apn9Gyn9u2iNuHoQ=="))
            RefreshLauncher.start(this)
            // Finishing here keeps this page out of the back stack, and the return stops the
            // normal forwarding path from also running.
            finish()
            return
        }

        Tag.log(StringDecoder.decode("0qKZ1rmR2ZWN0rqS1p2jENGCo9Wim9WlmtGwrNeNidyFvNKxkNqXv3JJQNGos9uXitaxrdGfvNe6pQ=="))
        // The launch intent is reused, so its action, data and extras reach MyLauncherActivity;
        // only the target class changes.
        val intent = this.intent.apply {
            setClass(this@LaunchDispatchAct, MyLauncherActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_launch_dispatch)
        // The layout is set before dispatching, so it is what shows until finish takes effect.
        dispatchLaunch()
    }
}
