/*
 * Starts another installed app through its package's launch intent; each AppInfo pairs a short
 * name with a package name.
 */
package com.brimelor.wallpaper.utils

import android.content.Context
import android.content.Intent

/**
 * 打开分享目标应用（微信、抖音、快手）；未安装时不做任何事
 */
object AppLinkHelper {

    enum class AppInfo(val appName: String, val packageName: String) {
        Wechat("wechat", "com.tencent.mm"),
        DouYin("douyin", "com.ss.android.ugc.aweme"),
        KS("kuaishou", "com.smile.gifmaker")
    }

    fun openApp(context: Context, appInfo: AppInfo) {
        // A missing launch intent, e.g. when the app is not installed, ends the call quietly.
        val intent = context.packageManager.getLaunchIntentForPackage(appInfo.packageName) ?: return
        // NEW_TASK lets a non-Activity context, such as the application, start the app.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun launch(context: Context, appInfo: AppInfo) = openApp(context, appInfo)
}
