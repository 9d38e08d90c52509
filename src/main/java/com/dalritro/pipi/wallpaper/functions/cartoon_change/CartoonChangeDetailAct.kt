/*
 * Shows the cartoon-change detail screen, where the close button finishes it and the set button
 * opens the media picker. Each picked image is handed straight to CartoonChangeExecAct.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import android.content.Context
import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia
import com.brimelor.wallpaper.base.BaseActivity
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import kotlinx.android.synthetic.main.activity_cartoon_change_detail.*
import unnamed.MediaPicker
import unnamed.PickListener

class CartoonChangeDetailAct : BaseActivity() {
    companion object {
        /**
         * Starts the screen with no extras, so it needs nothing from the caller.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CartoonChangeDetailAct::class.java
                )
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_cartoon_change_detail

    override fun initData() {
        super.initData()
        ivClose.setOnClickListener { finish() }

        ivSet.setOnClickListener {
            // 获取图片
            MediaPicker.pick(this, MediaPicker.Params(pageTag = PageTag("")), object :
                PickListener {
                override fun onSelected(media: LocalMedia) {
                    // 跳转到执行界面
                    CartoonChangeExecAct.start(this@CartoonChangeDetailAct, media)
                }

                // Cancelling the picker launches nothing and leaves the user on this screen.
                override fun cancel() {
                }
            })
        }
    }
}
