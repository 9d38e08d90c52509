package com.dalritro.pipi.wallpaper.new_user_guide

import android.content.Context
import android.content.Intent
import android.view.View
import com.brimelor.base.my_enum.GenderEnum
import com.brimelor.wallpaper.base.BaseActivity
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.main.MainActivity
import kotlinx.android.synthetic.main.activity_gender_select.*
import unnamed.AppSessionManager
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * 新激活用户：选择性别页面
 */
class GenderSelectAct : BaseActivity() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, GenderSelectAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gender_select
    }

    override fun onStart() {
        super.onStart()
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                action = StringDecoder.decode("")
            )
        )
    }

    override fun initData() {
        super.initData()
        tvPass.setOnClickListener { onPassClick(this, it) }
        tvEntrance.setOnClickListener { onEntranceClick(this, it) }
    }

    override fun initListeners() {
        super.initListeners()

    }

    override fun onBackPressed() {
        //屏蔽返回键
    }

    private fun saveGenderAndEnter() {
        if (imgGirl.isChecked) {
            AppSessionManager.setGender(GenderEnum.GIRL)
        } else if (imgBoy.isChecked) {
            AppSessionManager.setGender(GenderEnum.BOY)
        }

        // 埋点
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                gender = AppSessionManager.getGender().code
            )
        )


        if (AppSessionManager.isVip()) {
            MainActivity.start(this)
        } else {
            FirstMakeAct.start(this)
        }
        finish()
    }

    // 跳过，进入主页面
    private fun onPassClick(act: GenderSelectAct, view: View) {
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildParams(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        )
        MainActivity.start(act)
        act.finish()
    }

    // 保存性别并进入下一步
    private fun onEntranceClick(act: GenderSelectAct, view: View) {
        act.saveGenderAndEnter()
    }
}
