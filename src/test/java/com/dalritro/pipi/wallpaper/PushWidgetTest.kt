/*
 * Drives the app under Robolectric to check two features: push messages shown as a custom
 * notification, and the quick-entry home-screen widget. All tests share one Backend class rule.
 * Each test gets a fresh AppDriver and a device id of its own in setUp. setUp also empties
 * QuickEntryCache and WidgetManager's static remoteViewsMap, so no widget from an earlier test
 * survives. Widget tests create a widget through the shadow AppWidgetManager and poll with
 * runUntil until its image is loaded before they read the cached bean. The push test sends its
 * intent straight into the receiver service and inspects the one notification the shadow
 * NotificationManager holds.
 */
package com.dalritro.pipi.wallpaper

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.jpush.android.service.JPushMessageService
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.push.MyJPushMessageReceiver
import com.dalritro.pipi.wallpaper.widget.AddWidgetReceiver
import com.dalritro.pipi.wallpaper.widget.AddWidgetRequestCode
import com.dalritro.pipi.wallpaper.widget.WidgetManager
import com.dalritro.pipi.wallpaper.widget.elments.quick_entry.QuickEntryAppWidget
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.QuickEntryCache

/**
 * A push message delivered to the JPush receiver shows the custom notification, whose tap
 * (with the message's background colour) reopens the app at home. The home-screen widget
 * shows the backend's category with two thumbnails, a template tap opens the app at that template,
 * "change" fetches the next category, and the launch asks the home screen to pin the widget.
 */
@RunWith(RobolectricTestRunner::class)
class PushWidgetTest {

    /**
     * Gives the running method's name, which setUp uses to build a distinct device id for each
     * test.
     */
    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        // A new driver for every test; its app supplies the content resolver, system services and
        // resources used throughout.
        driver = AppDriver()
        // Set before anything launches, so each test presents its own ANDROID_ID, e.g.
        // "device-launchAsksTheHomeScreenToPinTheWidget".
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        // A new process starts without the widgets of the last test.
        QuickEntryCache.cachedBean = null
        (WidgetManager::class.java.getDeclaredField("remoteViewsMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun pushMessageShowsTheCustomNotificationAndItsTapGoesHome() {
        // The first launch stops at the gender screen. A second driver must then land on main, and
        // the assertion checks that it does.
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        val home = AppDriver().apply { launch { it.javaClass.name == LaunchTest.MAIN } }
        assertEquals(LaunchTest.MAIN, home.top.javaClass.name)

        val message = Intent(JPushMessageService.ACTION_MESSAGE_RECEIVED)
            .putExtra(JPushMessageService.EXTRA_MESSAGE, """{"copywritingContent":"New templates today","backgroundColor":"#FF8800","targetPage":0}""")
        // buildService creates the receiver and startCommand hands it the intent. The JSON carries
        // the text, the background colour and targetPage 0, and the assertions below read these
        // back from the notification.
        Robolectric.buildService(MyJPushMessageReceiver::class.java, message).create().startCommand(0, 1)

        // single() fails if the message produced no notification or more than one.
        val notification = shadowOf(driver.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The custom RemoteViews is inflated into a throwaway FrameLayout so its TextView and root
        // background can be read as real views.
        val shown = notification.contentView.apply(driver.app, FrameLayout(driver.app))
        assertEquals("New templates today", shown.findViewById<TextView>(R.id.copywritingContent).text.toString())
        assertEquals(Color.parseColor("#FF8800"), (shown.findViewById<View>(R.id.pusRooView).background as ColorDrawable).color)

        // savedIntent is the intent wrapped by the notification's PendingIntent; it must name the
        // launcher activity, not main directly.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchTest.LAUNCHER, tap.component!!.className)
        // Activities started so far. The last assertion then requires exactly two more: the
        // launcher, and main after it.
        val before = home.started.size
        val launcher = home.start(tap)
        // The result of follow is the activity that must be main. The launcher that handled the
        // tap must already be finishing.
        val top = home.follow(5_000, quietMs = 2_000)
        assertTrue(launcher.isFinishing)
        assertEquals(LaunchTest.MAIN, top.javaClass.name)
        assertEquals(before + 2, home.started.size)
    }

    @Test
    fun widgetShowsTheCategoryWithThumbnailsAndATemplateTapOpensIt() {
        val widgets = shadowOf(AppWidgetManager.getInstance(driver.app))
        val id = widgets.createWidget(QuickEntryAppWidget::class.java, R.layout.layout_rv_quick_entry_widget)
        // Widget content arrives asynchronously. runUntil returns false after 10 s without a
        // bitmap, and that fails the test.
        assertTrue(runUntil { widgets.getViewFor(id).thumbnails() != null })
        val category = widgets.getViewFor(id).findViewById<TextView>(R.id.tvCategory).text.toString()
        // The widget's cached bean is the expected source. Its categoryName appears wrapped in
        // '#', so "Fresh" shows as "#Fresh#".
        val bean = QuickEntryCache.cachedBean!!
        assertEquals("#${bean.categoryName}#", category)
        assertTrue(bean.materialList!!.size >= 2)

        // vMji2 is tied by the assertion below to the first material of the list.
        widgets.getViewFor(id).findViewById<View>(R.id.vMji2).performClick()
        driver.follow(15_000, { driver.started.any { it is EffectsDetailAct } })
        // The tap must pass through the dispatch activity and then the launcher, in that order,
        // before the detail opens.
        assertEquals(listOf(LaunchTest.LAUNCH_DISPATCH, LaunchTest.LAUNCHER), driver.started.take(2).map { it.javaClass.name })
        val detail = driver.started.single { it is EffectsDetailAct }
        assertEquals(bean.materialList!![0].materialId, detail.intent.getStringExtra(EffectsDetailAct.Extras.materialId))
    }

    @Test
    fun changeOnTheWidgetFetchesTheWidgetDataAnew() {
        val widgets = shadowOf(AppWidgetManager.getInstance(driver.app))
        val id = widgets.createWidget(QuickEntryAppWidget::class.java, R.layout.layout_rv_quick_entry_widget)
        assertTrue(runUntil { widgets.getViewFor(id).thumbnails() != null })
        // Counted before the tap so that exactly one more /widget/data request can be required
        // after it.
        val before = server.requests().count { it == "/widget/data" }
        val first = QuickEntryCache.cachedBean

        widgets.getViewFor(id).findViewById<View>(R.id.tvChange).performClick()
        // This is an identity test, so any new bean ends the wait, even one equal to the old. The
        // next assertion then demands a different categoryCode.
        assertTrue(runUntil { QuickEntryCache.cachedBean !== first })
        // the stand-in gives the device its next category
        assertNotEquals(first!!.categoryCode, QuickEntryCache.cachedBean!!.categoryCode)
        assertEquals(before + 1, server.requests().count { it == "/widget/data" })
    }

    @Test
    fun launchAsksTheHomeScreenToPinTheWidget() {
        val widgets = AppWidgetManager.getInstance(driver.app)
        // The pin request is only possible when the shadow reports support, so support is switched
        // on before the launch.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        // Exactly one quick-entry widget must exist after the launch, meaning the pin was placed
        // once.
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(driver.app, QuickEntryAppWidget::class.java)).size)
        // the launcher's answer on the placed widget goes to AddWidgetReceiver with the quick-entry code
        val answer = shadowOf(driver.app).broadcastIntents.single { it.component?.className == AddWidgetReceiver::class.java.name }
        // getIntExtra returns 0 when the extra is absent, so a missing code fails unless
        // QUICK_ENTRY's code is itself 0.
        assertEquals(AddWidgetRequestCode.QUICK_ENTRY.code, answer.getIntExtra(AddWidgetReceiver.REQUEST_CODE_EXTRA, 0))
    }

    /** The bitmap the widget shows of its two thumbnails, or null before they are loaded. */
    private fun View.thumbnails() = (findViewById<ImageView>(R.id.imgDes).drawable as? BitmapDrawable)?.bitmap

    /**
     * Polls done for up to 10 s of wall time. Each round advances the main looper by 50 ms and
     * then sleeps 20 ms of real time, so work on other threads can progress between rounds. done()
     * is checked once more at the end so that a condition met in the last round still counts.
     */
    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return done()
    }

    companion object {
        /**
         * One Backend for every test of the class. server is a getter, so each use reads
         * backend.server afresh.
         */
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
