package com.dalritro.pipi.wallpaper.widget.elments.quick_entry

import android.content.Context
import android.content.Intent
import com.brimelor.wallpaper.base.constants.Tag
import com.dalritro.pipi.wallpaper.widget.WidgetManager
import com.dalritro.pipi.wallpaper.widget.base.BaseAppWidget
import com.dalritro.pipi.wallpaper.widget.bean.WidgetBean
import unnamed.EventTracker
import unnamed.LaunchArgs
import unnamed.QuickEntryCache
import unnamed.StringDecoder

class QuickEntryAppWidget : BaseAppWidget() {

    override fun getWidgetBean(appWidgetId: Int): WidgetBean {
        return WidgetBean(appWidgetId).apply {
            code = StringDecoder.decode("")
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildEvent(
                eventTypeFinal = StringDecoder.decode(""),
                eventNameFinal = StringDecoder.decode(""),
                pageValue = StringDecoder.decode("")
            )
        )
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val type = intent.getIntExtra(LaunchArgs.TYPE, -1)
        if (type == 1003) {
            reportEntryEvent()
            execChange(context, intent)
        }
    }

    private fun reportEntryEvent() {
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildEvent(
                eventTypeFinal = StringDecoder.decode(""),
                eventNameFinal = StringDecoder.decode(""),
                pageValue = StringDecoder.decode(""),
                pictureSourceValue = StringDecoder.decode("")
            )
        )
    }

    private fun execChange(context: Context, intent: Intent) {
        QuickEntryCache.fetch(true) {
            val id = intent.getIntExtra(LaunchArgs.WIDGET_ID, -1)
            Tag.showLog(StringDecoder.decode("") + id)
            if (id != -1) {
                val bean = WidgetBean(id)
                bean.code = StringDecoder.decode("")
                WidgetManager.addWidget(context, id, bean = bean)
            }
        }
    }
}
