package com.dalritro.pipi.wallpaper.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.MainApplication
import com.dalritro.pipi.wallpaper.widget.base.BaseRemoteViews
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.MaterialWidgetBean

import java.util.Collections
import java.util.HashMap

import unnamed.EventTracker
import unnamed.QuickEntryCache
import unnamed.RemoteViewsFactory
import unnamed.StringDecoder

object WidgetManager {

    @JvmField
    val WIDGET_TYPE_KEY = StringDecoder.decode("")

    @JvmField
    val EXTRA_KEY = StringDecoder.decode("")

    @JvmField
    val ACTION_WIDGET_UPDATE = StringDecoder.decode("")

    @JvmField
    val STORAGE_KEY = StringDecoder.decode("")
    @JvmField
    val KEY_ID = StringDecoder.decode( "")
    @JvmField
    val KEY_TYPE =   StringDecoder.decode( "")

    private val remoteViewsMap: MutableMap<Int, BaseRemoteViews?> = Collections.synchronizedMap(HashMap())

    // 初始化并启动所有的小部件
    fun init(context: Context) {
        initAndLaunchAllWidgetByLocal(context)
    }

    fun dispatchTickOnUiThread(tick: Int) {
        ThreadUtils.runOnUiThread {
            dispatchTick(tick)
        }
    }

    private fun dispatchTick(tick: Int) {
        for ((_, value) in synchronized(remoteViewsMap) { remoteViewsMap.toMap() }) {
            if (value == null) continue
            if (value.layoutId != 0 && tick % value.layoutId == 0) {
                if (value.isRefreshEnabled()) {
                    addWidget(
                        MainApplication.currentInstance!!,
                        value.widgetBean.appWidgetId,
                        value.widgetBean
                    )
                } else {
                    value.refreshWidget()
                }
            }
        }
    }

    private fun initAndLaunchAllWidgetByLocal(context: Context) {
        if (remoteViewsMap.isEmpty()) {
            val result = SPUtils.getInstance().getString(STORAGE_KEY)
            Tag.showLog( StringDecoder.decode("")+result)
            if (!TextUtils.isEmpty(result)) {
                val beans: ArrayList<WidgetBean> =
                    GsonUtils.fromJson(
                        result,
                        GsonUtils.getListType(WidgetBean::class.java)
                    )
                for (bean in beans) {
                    Tag.showLog( StringDecoder.decode("")+bean)
                    remoteViewsMap[bean.appWidgetId] =
                        RemoteViewsFactory.createRemoteViews(context, bean)
                }
            }
        }
        QuickEntryCache.fetch(true) { quickEntryBean: MaterialWidgetBean ->
            for (remoteViews in synchronized(remoteViewsMap) { remoteViewsMap.values.toList() }) {
                val bean = remoteViews?.widgetBean ?: continue
                if (bean.code == StringDecoder.decode("")) {
                    Tag.showLog( StringDecoder.decode("")+bean)
                    addWidget(context, bean.appWidgetId, bean)
                }
            }
        }
    }

    fun addWidget(context: Context, appWidgetId: Int, bean: WidgetBean) {
        bean.appWidgetId = appWidgetId
        val remoteViews = RemoteViewsFactory.createRemoteViews(context, bean)
        remoteViewsMap[appWidgetId] = remoteViews

        remoteViews?.rebuildAndRefresh()

        saveWidgetBean(bean)
    }

    private fun saveWidgetBean(bean: WidgetBean) {
        if (bean.appWidgetId == -1) {
            return
        }
        Tag.showLog( StringDecoder.decode("")+bean)
        val instance = SPUtils.getInstance()
        val widgetsStr: String = instance.getString(STORAGE_KEY)
        if (!TextUtils.isEmpty(widgetsStr)) {
            val type = GsonUtils.getListType(WidgetBean::class.java)
            val widgetBeans: ArrayList<WidgetBean> = GsonUtils.fromJson(widgetsStr, type)
            var copyBean: WidgetBean? = null
            for (tmp in widgetBeans) {
                if (tmp.appWidgetId == bean.appWidgetId) {
                    copyBean = tmp
                }
            }
            if (copyBean != null) {
                widgetBeans.remove(copyBean)
            }
            widgetBeans.add(bean)
            val newWidgetStr = GsonUtils.toJson(widgetBeans)
            SPUtils.getInstance().put(STORAGE_KEY, newWidgetStr)
        } else {
            val beans: ArrayList<WidgetBean> = ArrayList()
            beans.add(bean)

            val newWidgetStr = GsonUtils.toJson(beans)
            SPUtils.getInstance().put(STORAGE_KEY, newWidgetStr)
        }
    }

    private var pendingBean: WidgetBean? = null
    fun updateWidget(context: Context, bean: WidgetBean) {

        if (remoteViewsMap.containsKey(bean.appWidgetId)) {
            val remoteViews = remoteViewsMap[bean.appWidgetId]
            remoteViews?.rebuildAndRefresh()
            return
        }
        var targetBean: WidgetBean = bean

        // 优先使用预先设置的待添加配置
        pendingBean?.apply {
            this.appWidgetId = bean.appWidgetId
            pendingBean = null
            targetBean = this
        }

        val remoteViews = RemoteViewsFactory.createRemoteViews(context, targetBean)
        remoteViews.rebuildAndRefresh()
        remoteViewsMap[targetBean.appWidgetId] = remoteViews
        saveWidgetBean(targetBean)

    }


    fun removeWidget(context: Context?, appWidgetId: Int) {
        remoteViewsMap.remove(appWidgetId)
        val instance = SPUtils.getInstance()
        val widgetsStr: String = instance.getString(STORAGE_KEY)
        if (!TextUtils.isEmpty(widgetsStr)) {
            val type = GsonUtils.getListType(WidgetBean::class.java)
            val widgetBeans: ArrayList<WidgetBean> = GsonUtils.fromJson(widgetsStr, type)
            var copyBean: WidgetBean? = null
            for (tmp in widgetBeans) {
                if (tmp.appWidgetId == appWidgetId) {
                    copyBean = tmp
                }
            }
            if (copyBean != null) {
                widgetBeans.remove(copyBean)
            }

            val newWidgetStr = GsonUtils.toJson(widgetBeans)
            SPUtils.getInstance().put(STORAGE_KEY, newWidgetStr)
        }

        if (remoteViewsMap.isEmpty()) {
        }

    }


    // 添加小部件的逻辑
    fun requestPinWidget(
        context: Context,
        widgetClass: Class<*>,
        requestCode: AddWidgetRequestCode
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(AppWidgetManager::class.java)!!
            val provider = ComponentName(context, widgetClass)

            // 检查是否支持
            if (manager.isRequestPinAppWidgetSupported) {
                EventTracker.track(
                    StringDecoder.decode(""),
                    EventTracker.buildEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        function = StringDecoder.decode(""),
                    )
                )
                // 广播的 requestCode
                val code = requestCode.code

                val intent = Intent(context, AddWidgetReceiver::class.java).apply {
                    `package` = context.packageName
                    action = AddWidgetReceiver.ACTION_PIN_WIDGET
                    putExtra(AddWidgetReceiver.REQUEST_CODE_EXTRA, requestCode.code)
                }

                val callback = PendingIntent.getBroadcast(
                    context,
                    code,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                manager.requestPinAppWidget(provider, null, callback)
            }
        }
    }
}
