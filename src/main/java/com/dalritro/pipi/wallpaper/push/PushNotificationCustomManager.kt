package com.dalritro.pipi.wallpaper.push

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.GsonUtils
import com.brimelor.wallpaper.base.bean.PageTag
import com.dalritro.pipi.wallpaper.R
import com.dalritro.pipi.wallpaper.launcher.MyLauncherActivity
import com.dalritro.pipi.wallpaper.main.MainActivity
import unnamed.AppChannel
import unnamed.EventTracker
import unnamed.LaunchArgs
import unnamed.Navigator
import unnamed.StringDecoder

object PushNotificationCustomManager {

    @JvmField
    val CUSTOM_PUSH_FLAG = StringDecoder.decode("")
    private val CHANNEL_ID: String = StringDecoder.decode("")

    private var requestCode = 1

    fun isCustomPush(intent: Intent): Boolean {
        return intent.getBooleanExtra(CUSTOM_PUSH_FLAG, false)
    }

    @SuppressLint("RemoteViewLayout")
    fun onMessage(context: Context, message: String) {
        val bean = GsonUtils.fromJson(message, NotificationCustomBean::class.java)
        val remoteViews = RemoteViews(context.packageName, R.layout.custom_push_layout_1)
        remoteViews.setTextViewText(R.id.copywritingContent, bean.copywritingContent)
        applyBackground(bean, remoteViews) {
            val imageCounts = bean.imageArrList.size
        }
        showNotification(remoteViews, message)
    }

    private fun bindContentIntent(builder: NotificationCompat.Builder, extra: String?) {
        val clickIntent = Intent()
        clickIntent.putExtra(CUSTOM_PUSH_FLAG, true)
        clickIntent.putExtra(LaunchArgs.PUSH_MESSAGE, extra)
        clickIntent.setClass(AppChannel.application(), MyLauncherActivity::class.java)
        if (requestCode > 10000) {
            requestCode = 1
        }
        requestCode++
        val contentIntent =
            PendingIntent.getActivity(AppChannel.application(), requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(contentIntent)
    }

    private fun showNotification(notificationLayout: RemoteViews, extra: String?) {
        val notificationManager =
            AppChannel.appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //创建builder
        val builder = NotificationCompat.Builder(AppChannel.appContext())
        builder.apply {
            setSmallIcon(R.mipmap.icon)
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setCategory(StringDecoder.decode(""))
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            setCategory(StringDecoder.decode(""))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String = CHANNEL_ID
            val notificationChannel = NotificationChannel(
                channelId, StringDecoder.decode(""),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
            builder.setChannelId(channelId)
        }
        builder.setContent(notificationLayout)
        builder.setCustomBigContentView(notificationLayout)
        bindContentIntent(builder, extra)
        val notification = builder.build()
        notificationManager.notify(101, notification)

        val arrayMap = EventTracker.createEvent(
            category = StringDecoder.decode(""),
            action = StringDecoder.decode(""),
            source = StringDecoder.decode("")
        )

        EventTracker.track(StringDecoder.decode(""), arrayMap)
    }

    private fun applyBackground(
        bean: NotificationCustomBean,
        notificationLayout: RemoteViews,
        func: () -> Unit
    ) {
        if (!TextUtils.isEmpty(bean.backgroundColor)) {
            notificationLayout.setInt(
                R.id.pusRooView,
                View::setBackgroundColor.name,
                Color.parseColor(bean.backgroundColor)
            )
            func()
        } else if (!TextUtils.isEmpty(bean.backgroundImage)) {
            // a background image is not applied to the layout
        }
    }

    fun handleNotificationClick(activity: Activity, intent: Intent) {
        val s = intent.getStringExtra(LaunchArgs.PUSH_MESSAGE)

        val notificationCustomBean: NotificationCustomBean? = try {
            GsonUtils.fromJson(s, NotificationCustomBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val targetPage: PageTag = notificationCustomBean?.getTargetPageTag() ?: PageTag("")
        val extra = notificationCustomBean?.extra

        if (targetPage.info == PageTag("").info && MainActivity.isHomeVisible()) {
            Navigator.navigateHome()
            return
        }


    }
}
