/*
 * Checks two things under Robolectric: the debug tools of a debuggable build, and the in-app web
 * page. setUp marks the application debuggable and grants INTERNET. The first test finds the
 * floating button among the window manager's views and opens the debug screen with it. It sets a
 * server and a device id there, then starts a second AppDriver as the next launch and reads those
 * values back. tearDown clears the device id and the server type, because these stores outlive the
 * test's application.
 */
package com.dalritro.pipi.wallpaper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import com.brimelor.wallpaper.base.DeviceInformation
import com.brimelor.wallpaper.base.SmartWebView
import com.brimelor.wallpaper.base.modify.DebugAct
import com.brimelor.wallpaper.base.modify.SqWindowManagerFloatView
import com.dalritro.pipi.wallpaper.mine.AboutAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.AppChannel
import unnamed.AppSessionManager
import unnamed.AppStorage
import unnamed.WebPageActivity

/**
 * In a debug build the launch shows the floating button, which opens the debug screen; the
 * server choice and the device id set there hold on the next start and go into its requests.
 * A page opened through WebPageLauncher.
 */
@RunWith(RobolectricTestRunner::class)
class DebugTest {

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // The same fixed device id in both tests.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-debug")
        // A debug build, as BuildVariant reads it; the system grants a declared normal permission.
        driver.app.applicationInfo.flags = driver.app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Granted through the shadow, as the system would grant a declared normal permission.
        shadowOf(driver.app).grantPermissions(Manifest.permission.INTERNET)
    }

    @After
    fun tearDown() {
        // The settings' stores outlive the test's application; other tests must not see them.
        DeviceInformation.setDeviceId("")
        // Without this, later tests would start with the server type chosen here.
        AppStorage.getStore().remove(AppStorage.KEY_SERVER_TYPE)
    }

    /**
     * Launches until the gender screen or the main screen is on top, and returns that activity.
     */
    private fun AppDriver.launchUntilDone(): Activity =
        launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }

    /**
     * The floating views the activity's window manager holds, as the Robolectric shadow records
     * them.
     */
    private fun floatButtons(activity: Activity): List<SqWindowManagerFloatView> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.filterIsInstance<SqWindowManagerFloatView>()

    @Test
    fun floatButtonOpensDebugScreenWhoseServerAndDeviceIdHoldOnTheNextStart() {
        val shown = driver.launchUntilDone()
        val button = floatButtons(shown).single()
        // a drag moves the button with the finger (the touch stays on it) and opens nothing
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f).forEach { (action, moved) ->
            val event = MotionEvent.obtain(0, 0, action, 25f + moved, 25f, 0)
            event.offsetLocation(-moved, 0f)
            button.dispatchTouchEvent(event)
        }
        driver.follow(1_000)
        // The drag alone must not have started the debug screen.
        assertFalse(driver.started.any { it is DebugAct })
        button.getChildAt(0).performClick()
        val debug = driver.follow(5_000, { it is DebugAct }) as DebugAct

        (driver.viewByName(debug, "rgServer") as RadioGroup).check(debug.resources.getIdentifier("rbPre", "id", driver.app.packageName))
        driver.viewByName(debug, "tvSetServer")!!.performClick()
        (driver.viewByName(debug, "edtDevicesId") as EditText).setText("device-debug-set")
        driver.viewByName(debug, "tvSetDevicesId")!!.performClick()
        // The new id is made VIP on the server, so a VIP flag after the next launch can only come
        // from a login made under this id.
        server.store.markVip("device-debug-set", true)

        // A second driver is the next app start; the debug settings must come from what the first
        // run stored.
        val second = AppDriver()
        second.launchUntilDone()
        // The rbPre choice reads back as server type 2.
        assertEquals(2, AppChannel.getServerType())
        assertEquals("device-debug-set", DeviceInformation.getDeviceId())
        // The device login went out under the set id: its VIP flag came back, and it was a new device.
        assertTrue(AppSessionManager.isVip())
        assertEquals(LaunchTest.GENDER, second.top.javaClass.name)
        assertTrue(floatButtons(second.top).isNotEmpty())
    }

    /** A page the app opens (the about screen's privacy item) loads in the in-app web page. */
    @Test
    fun aboutScreenOpensThePrivacyPageInTheWebPage() {
        // Starts the about screen directly, without a launch.
        val about = driver.start(Intent(driver.app, AboutAct::class.java))
        driver.viewByName(about, "itemTwo")!!.performClick()
        val page = driver.follow(5_000, { it is WebPageActivity })
        // The page's root content view holds the SmartWebView.
        val web = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SmartWebView<*>
        assertTrue(shadowOf(web.webView).lastLoadedUrl.endsWith("/page/privacy"))
        // after two more pages, one press of back, its key going down and up, goes one page back
        listOf("privacy", "agreement", "about").forEach { shadowOf(web.webView).pushEntryToHistory(server.url() + "/page/" + it) }
        web.onUnhandledKeyEvent(web, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        web.onUnhandledKeyEvent(web, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Down and up together make exactly one goBack, not one per key event.
        assertEquals(1, shadowOf(web.webView).goBackInvocations)
    }

    companion object {
        /**
         * One Backend for the whole class.
         */
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
