/*
 * Entry screen: it shows the launch layout, hands the startup chain to LauncherPresenter, and
 * releases the presenter when destroyed.
 */
package com.dalritro.pipi.wallpaper.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalritro.pipi.wallpaper.databinding.ActivityLauncherBinding
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.push.PushNotificationCustomManager
import unnamed.AppSessionManager

/**
 * 启动页：显示启动进度，由 [LauncherPresenter] 依次执行启动流程（平台初始化、广告开关、应用配置、
 * 设备登录、开屏广告），结束后打开下一个页面。
 */
class MyLauncherActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLauncherBinding
    private lateinit var presenter: LauncherPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A tap on a custom push while the home screen is already visible is handled directly, and
        // the launcher closes without counting a launch or running the chain.
        if (PushNotificationCustomManager.isCustomPush(intent) && MainActivity.isHomeVisible()) {
            PushNotificationCustomManager.handleNotificationClick(this, intent)
            finish()
            return
        }
        binding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Counted only for launches that go through the full chain.
        AppSessionManager.incrementLaunchCount()
        presenter = LauncherPresenter(this)
        presenter.start()
    }

    override fun onDestroy() {
        // presenter is never set on the early-return path, so it is checked before release.
        if (::presenter.isInitialized) presenter.release()
        super.onDestroy()
    }
}
