package com.dalritro.pipi.wallpaper.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.brimelor.wallpaper.base.constants.Tag
import unnamed.StringDecoder

class MyJPushMessageReceiver : JPushMessageService() {

    override fun onCommandResult(p0: Context?, p1: CmdMessage?) {
        Tag.showLog(StringDecoder.decode("") + p1?.cmd)
    }

    override fun onMessage(context: Context?, p1: CustomMessage?) {
        if (context == null) {
            return
        }
        if (p1 == null) {
            return
        }
        Tag.showLog(StringDecoder.decode("") + p1)
        PushNotificationCustomManager.onMessage(context, p1.message)
    }

    override fun onMultiActionClicked(p0: Context?, p1: Intent?) {
        Tag.showLog(StringDecoder.decode(""))
    }

    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        Tag.showLog(StringDecoder.decode(""))
    }

    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {
        Tag.showLog(StringDecoder.decode(""))
    }

    override fun onRegister(p0: Context?, registrationId: String?) {
        if (!TextUtils.isEmpty(registrationId)) {
            Tag.showLog(StringDecoder.decode("") + registrationId)
        }
    }

}
