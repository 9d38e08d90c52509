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

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        Tag.showLog(StringDecoder.decode("") + cmdMessage?.cmd)
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        if (context == null) {
            return
        }
        if (customMessage == null) {
            return
        }
        Tag.showLog(StringDecoder.decode("") + customMessage)
        PushNotificationCustomManager.onMessage(context, customMessage.message)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        Tag.showLog(StringDecoder.decode(""))
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        Tag.showLog(StringDecoder.decode(""))
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        Tag.showLog(StringDecoder.decode(""))
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        if (!TextUtils.isEmpty(registrationId)) {
            Tag.showLog(StringDecoder.decode("") + registrationId)
        }
    }

}
