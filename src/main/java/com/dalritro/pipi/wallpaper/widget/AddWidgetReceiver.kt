package com.dalritro.pipi.wallpaper.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.brimelor.wallpaper.base.constants.Tag

import unnamed.EventTracker
import unnamed.StringDecoder

class AddWidgetReceiver : BroadcastReceiver() {

    companion object {
        @JvmField
        val REQUEST_CODE_EXTRA = StringDecoder.decode("")
        @JvmField
        val ACTION_PIN_WIDGET = StringDecoder.decode("")
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        val code = intent?.getIntExtra(REQUEST_CODE_EXTRA, 0)
        Tag.showLog(StringDecoder.decode("") + code)

        if (code == AddWidgetRequestCode.QUICK_ENTRY.code) {

            trackQuickEntry(AddWidgetRequestCode.QUICK_ENTRY)
        }

    }

    private fun trackQuickEntry(code: AddWidgetRequestCode) {
        EventTracker.track(
            StringDecoder.decode(""),
            EventTracker.buildEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
            )
        )
    }
}
