/*
 * Shows the version name, the app code and the device id, and opens the agreement, privacy and
 * third-party SDK pages through PageNavigator; start is the way in.
 */
package com.dalritro.pipi.wallpaper.mine

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.DeviceInformation
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.databinding.ActivityAboutBinding
import unnamed.AppInfo
import unnamed.PageNavigator

/**
 * 关于页面：版本号、应用编码和设备 id，用户协议、隐私政策、第三方 SDK 清单入口
 */
class AboutAct : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutAct::class.java))
        }
    }

    private lateinit var binding: ActivityAboutBinding

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        super.initView()
        // Binds the first child of the content frame, so the layout from getLayoutId must already
        // be attached when initView runs.
        binding = ActivityAboutBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The version name comes from the installed package.
        binding.textOne.text = AppUtils.getAppVersionName()
        binding.textTwo.text = AppInfo.appCode()
        binding.devicesIdText.text = DeviceInformation.getDeviceId()
    }

    override fun initListeners() {
        super.initListeners()
        // 标题栏返回
        binding.titleInclude.root.setOnClickListener { finish() }
        // Each row opens its page with this activity as the context.
        binding.itemOne.setOnClickListener { PageNavigator.openAgreement(this) }
        binding.itemTwo.setOnClickListener { PageNavigator.openPrivacy(this) }
        binding.itemThree.setOnClickListener { PageNavigator.openThirdPartySdkInfo(this) }
    }
}
