/*
 * Reads the flag marking a screen opened from outside; a null intent or a missing extra counts as
 * false.
 */
package unnamed

import android.content.Intent

/**
 * 页面启动参数：从外部（推送、小组件）直接打开的页面带上 EXTRA_BACK_TO_MAIN，返回时回到首页
 */
object IntentHelper {

    const val EXTRA_BACK_TO_MAIN = "back_to_main"

    fun shouldBackToMain(intent: Intent?): Boolean = intent?.getBooleanExtra(EXTRA_BACK_TO_MAIN, false) == true
}
