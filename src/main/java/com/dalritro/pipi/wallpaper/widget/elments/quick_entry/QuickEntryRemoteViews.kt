package com.dalritro.pipi.wallpaper.widget.elments.quick_entry

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.blankj.utilcode.util.ConvertUtils
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.launcher.LaunchDispatchAct
import com.dalritro.pipi.wallpaper.widget.base.BaseRemoteViews
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import unnamed.ImageLoader3
import unnamed.LaunchArgs
import unnamed.LaunchIntents
import unnamed.QuickEntryCache
import unnamed.ResourceTarget
import unnamed.StringDecoder
import unnamed.Transition

/**
 * 快捷入口（2*4）壁纸部件实现类。
 */
class QuickEntryRemoteViews(context: Context, widgetBean: WidgetBean) :
    BaseRemoteViews(context, widgetBean) {
    private var material: MaterialWidgetBean? = null
    private var pendingCount: Int = 2

    /**
     * 点击各入口时随 Intent 传递的模式值
     */
    object Modes {
        var modeFirst: Int = 1
        var modeSecond: Int = 2
        var modeThird: Int = 3
        var modeFourth: Int = 4
        var modeFifth: Int = 5
    }


    /**
     * 布局对象
     */
    override fun createRemoteViews(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_rv_quick_entry_widget)
    }

    override val layoutId: Int get() {
        return BaseRemoteViews.secondsPerHour / 2
    }

    override fun updateContent() {
    }

    override fun buildContent() {
        QuickEntryCache.fetch(false) {
            material = it
            Tag.log(StringDecoder.decode(""))
            remoteViews.setTextViewText(R.id.tvCategory, "#${it.categoryName}#")
            remoteViews.setOnClickPendingIntent(
                R.id.llRoot,
                PendingIntent.getActivity(
                    context,
                    widgetBean.appWidgetId * 10 + 1005,
                    Intent(context, LaunchDispatchAct::class.java).also { intent ->
                        intent.putExtra(StringDecoder.decode(""), LaunchArgs.Mode.TEMPLATE_LIST)
                        intent.putExtra(StringDecoder.decode(""), material?.categoryCode ?: "")
                        intent.putExtra(StringDecoder.decode(""), material?.categoryName ?: "")
                        intent.putExtra(StringDecoder.decode(""), Modes.modeFirst)
                        LaunchIntents.prepare(intent)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.tvChange,
                PendingIntent.getBroadcast(
                    context,
                    widgetBean.appWidgetId + 1003,
                    Intent(context, QuickEntryAppWidget::class.java).also { intent ->
                        intent.`package` = context.packageName
                        intent.putExtra(StringDecoder.decode(""), material?.categoryName ?: "")
                        intent.putExtra(LaunchArgs.TYPE, 1003)
                        intent.putExtra(LaunchArgs.WIDGET_ID, widgetBean.appWidgetId)
                        intent.putExtra(StringDecoder.decode(""), Modes.modeFifth)
                        LaunchIntents.prepare(intent)
                    },
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.vMji1,
                PendingIntent.getActivity(
                    context,
                    widgetBean.appWidgetId * 10 + 1004,
                    Intent(context, LaunchDispatchAct::class.java).also { intent ->
                        intent.putExtra(StringDecoder.decode(""), LaunchArgs.Mode.TEMPLATE_LIST)
                        intent.putExtra(StringDecoder.decode(""), material?.categoryCode ?: "")
                        intent.putExtra(StringDecoder.decode(""), material?.categoryName ?: "")
                        intent.putExtra(StringDecoder.decode(""), Modes.modeThird)
                        LaunchIntents.prepare(intent)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.tvMyProduct,
                PendingIntent.getActivity(
                    context,
                    widgetBean.appWidgetId * 10 + 1000,
                    Intent(context, LaunchDispatchAct::class.java).also { intent ->
                        intent.putExtra(StringDecoder.decode(""), LaunchArgs.Mode.MY_WORKS)
                        intent.putExtra(StringDecoder.decode(""), material?.categoryName ?: "")
                        intent.putExtra(StringDecoder.decode(""), Modes.modeFourth)
                        LaunchIntents.prepare(intent)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.vMji2,
                PendingIntent.getActivity(
                    context,
                    widgetBean.appWidgetId * 10 + 1001,
                    Intent(context, LaunchDispatchAct::class.java).also { intent ->
                        intent.putExtra(LaunchArgs.MODE, LaunchArgs.Mode.TEMPLATE)
                        intent.putExtra(EffectsDetailAct.Extras.materialId, try {
                            material?.materialList?.get(0)?.materialId
                        } catch (err: Exception) {
                            null
                        } ?: "")
                        intent.putExtra(StringDecoder.decode(""), material?.categoryCode ?: "")
                        intent.putExtra(StringDecoder.decode(""), material?.categoryName ?: "")
                        intent.putExtra(StringDecoder.decode(""), Modes.modeSecond)
                        LaunchIntents.prepare(intent)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            remoteViews.setOnClickPendingIntent(
                R.id.vMji3,
                PendingIntent.getActivity(
                    context,
                    widgetBean.appWidgetId * 10 + 1002,
                    Intent(context, LaunchDispatchAct::class.java).also { intent ->
                        intent.putExtra(LaunchArgs.MODE, LaunchArgs.Mode.TEMPLATE)
                        intent.putExtra(EffectsDetailAct.Extras.materialId, try {
                            material?.materialList?.get(1)?.materialId
                        } catch (err: Exception) {
                            null
                        } ?: "")
                        intent.putExtra(StringDecoder.decode(""), material?.categoryCode ?: "")
                        intent.putExtra(StringDecoder.decode(""), material?.categoryName ?: "")
                        intent.putExtra(StringDecoder.decode(""), Modes.modeSecond)
                        LaunchIntents.prepare(intent)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }, PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            execLayout(it) {
                remoteViews.setImageViewBitmap(R.id.imgDes, ConvertUtils.view2Bitmap(it))
                pushUpdate()
            }
        }
    }

    private fun execLayout(dataBean: MaterialWidgetBean, call: ((view: View) -> Unit)) {
        try {
            val data = dataBean.materialList ?: return
            pendingCount = data.size
            if (pendingCount > 2) pendingCount = 2
            val rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_rv_quick_entry_widget_des, null)
            ImageLoader3.with(context)
                .asBitmap()
                .load(data[0].thumbUrl)
                .into(object : ResourceTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        rootView.findViewById<ImageView>(R.id.imgPreView1).setImageBitmap(resource)
                        onThumbnailDone { call.invoke(rootView) }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onThumbnailDone { call.invoke(rootView) }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        onThumbnailDone { call.invoke(rootView) }
                    }
                })
            ImageLoader3.with(context)
                .asBitmap()
                .load(data[1].thumbUrl)
                .into(object : ResourceTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        rootView.findViewById<ImageView>(R.id.imgPreView2).setImageBitmap(resource)
                        onThumbnailDone { call.invoke(rootView) }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onThumbnailDone { call.invoke(rootView) }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        onThumbnailDone { call.invoke(rootView) }
                    }
                })
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    private fun onThumbnailDone(block: () -> Unit) {
        pendingCount--
        if (pendingCount == 0) block()
    }

    override val minHeight: Int get() {
        return 4
    }

    override val minWidth: Int get() {
        return 2
    }

    /**
     * 此组件是否支持自刷新
     */
    override fun isRefreshEnabled(): Boolean {
        return true
    }
}
