package com.dalritro.pipi.wallpaper.widget.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import com.blankj.utilcode.util.ScreenUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.launcher.MyLauncherActivity
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import unnamed.StringDecoder

/**
 * 描述：RemoteViews基类 <br></br>
 */
abstract class BaseRemoteViews(var context: Context, var widgetBean: WidgetBean) {
    val remoteViews: RemoteViews by lazy {
        createRemoteViews()
    }

    abstract fun createRemoteViews(): RemoteViews

    abstract fun updateContent()
    abstract val layoutId: Int

    /**
     * 获取最小宽度 像素
     */
    abstract val minWidth: Int

    /**
     * 获取最小高度 像素
     */
    abstract val minHeight: Int

    /**
     * 判断是否能刷新页面
     */
    open fun isRefreshEnabled(): Boolean {
        return false
    }

    fun createPendingIntent(type: Int, arg: Int): PendingIntent {
        val intent = Intent(context, MyLauncherActivity::class.java).apply {
            putExtra(StringDecoder.decode(""), widgetBean.appWidgetId)
            putExtra(StringDecoder.decode(""), type)
            putExtra(StringDecoder.decode(""), arg)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // 使用appWidgetId + 1000作为requestCode确保每个Widget的Intent唯一
        return PendingIntent.getActivity(context, 1000 + widgetBean.appWidgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun reportStatus(category: String?, action: Int, count: Int = 1) {
    }

    fun bindAsync(action: String?, category: Int, count: Int = 1, onExecuted: () -> Unit) {
    }

    /**
     * 组件刷新
     */
    fun refreshWidget() {
        updateContent()
    }

    /**
     * 统一推送更新给系统
     */
    fun pushUpdate() {
        val logMsg = StringDecoder.decode("") + widgetBean.appWidgetId
        Tag.log(logMsg)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetBean.appWidgetId, this.remoteViews)
    }

    /**
     * 重新构建并刷新内容
     */
    fun rebuildAndRefresh() {
        buildContent()
        updateContent()
    }

    /**
     * 构建内容
     */
    abstract fun buildContent()

    /**
     * 判断Bitmap占用内存是否小于按屏幕尺寸估算的预算除以ratio
     */
    private fun fitsMemoryBudget(bitmap: Bitmap, ratio: Int): Boolean {
        val screenW = ScreenUtils.getScreenWidth()
        val screenH = ScreenUtils.getScreenHeight()
        val bitmapBudget = screenW * screenH * 4 * 1.5
        val bitmapSize = bitmap.allocationByteCount
        val maxAllowedSize = bitmapBudget / ratio
        val isWithinBudget = bitmapSize < maxAllowedSize

        val sizeMsg = StringDecoder.decode("")
        val dataMsg = StringDecoder.decode("")

        val logMsg = sizeMsg + bitmapBudget +
                dataMsg + bitmapSize +
                StringDecoder.decode("") + maxAllowedSize +
                StringDecoder.decode("") + isWithinBudget
        Tag.log(logMsg)
        return isWithinBudget
    }

    /**
     * 设置TextView文字颜色（带异常处理）
     */
    fun applyTextColor(viewId: Int, colorStr: String?) {
        try {
            if (!TextUtils.isEmpty(colorStr)) {
                remoteViews.setTextColor(viewId, Color.parseColor(colorStr))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 将View渲染为Bitmap对象
     */
    fun renderToBitmap(root: View, widthPx: Int, heightPx: Int): Bitmap {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        root.measure(widthSpec, heightSpec)
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight())
        val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        return bitmap
    }

    companion object {
        /**基础时间单位（秒） */
        var baseUnit: Int = 1 * 1

        /**每分钟的秒数 */
        var secondsPerMinute: Int = 60 * baseUnit

        /**每小时的秒数 */
        var secondsPerHour: Int = 60 * secondsPerMinute

        /**每天的秒数 */
        var secondsPerDay: Int = 24 * secondsPerHour
    }
}
