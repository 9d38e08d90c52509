package com.brimelor.wallpaper.base.modify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalritro.pipi.wallpaper.utils.R

import unnamed.StringDecoder

class SqWindowManagerFloatView(context: Activity) : DragViewLayout(context) {
    @JvmField
    var floatViewCache = mutableMapOf<Int, View>()

    init {

        isClickable = true
        val  view =  TextView(context)

       view.text = context.getString(R.string.label_debug_float)
        view.textSize = 14f
        view.gravity = Gravity.CENTER
        view.setBackgroundResource(R.drawable.bg_debug_view)
        view.setTextColor(context.getColor(R.color.white))

        view.setOnClickListener { v -> onFloatClick(view, context, v) }

        val lp = RelativeLayout.LayoutParams(ConvertUtils.dp2px(50f), ConvertUtils.dp2px(50f))
        addView(view, lp)
    }

    companion object {

        @JvmStatic
        private fun onFloatClick(view: View, activity: Activity, v: View) {
            if (!DebouncingUtils.isValid(view, 1000)) return

            PermissionUtils.permission(
                Manifest.permission.INTERNET
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    activity.startActivity(Intent(activity, DebugAct::class.java))
                }

                override fun onDenied() {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            }).request()
        }

    }



    override fun clearViewCache() {
        floatViewCache.clear()
    }

    /**
     * 获取 View，若缓存未命中则通过 findViewById 查找并存入缓存。
     *
     * @param viewId R.id 资源 ID
     * @return 找到的 View，找不到返回 null
     */
    override fun getCachedView(viewId: Int): View? {
        return floatViewCache.getOrPut(viewId) {
            findViewById<View?>(viewId) ?: return null
        }
    }

}
