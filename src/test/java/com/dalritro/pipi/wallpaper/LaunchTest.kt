/*
 * Launches the app from its launcher intent under Robolectric and checks where the launch chain
 * ends and what it stores. Each test gets a fresh AppDriver and an ANDROID_ID built from its
 * method name. As a result the class-wide Backend treats every test as a new device, unless the
 * test logs the device in or marks it VIP first. launchUntilDone stops at the gender or main
 * screen. The assertions then read the started Activities, the backend's request log, stored
 * session values and the splash ad container.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the launcher Activity through the launch chain against the stand-in backend to
 * the next screen; then the rules it rests on (new or returning user, the VIP flag of the device
 * login, the refresh path).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    /** Each test is its own device, new to the backend. */
    private val device: String get() = "device-" + name.methodName

    @Before
    fun setUp() {
        driver = AppDriver()
        // Set before launch so that /device/login carries this test's device.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, device)
    }

    /**
     * Stops at whichever end screen the chain reaches: the gender screen for a new user, the main
     * screen for a returning one.
     */
    private fun AppDriver.launchUntilDone(): Activity = launch { it.javaClass.name == GENDER || it.javaClass.name == MAIN }

    @Test
    fun newUserGoesFromLauncherThroughTheChainToTheGenderScreen() {
        val shown = driver.launchUntilDone()
        assertEquals(
            listOf(LAUNCH_DISPATCH, LAUNCHER, GENDER),
            driver.started.map { it.javaClass.name }
        )
        // The server is shared by the class, so its log holds other tests' requests too; only the
        // chain's paths are kept, and the last four must arrive in this order.
        val chain = listOf("/app/switch", "/app/ad-switch", "/app/config", "/device/login")
        assertEquals(chain, server.requests().filter { it in chain }.takeLast(chain.size))
        assertFalse(shown.isFinishing)
    }

    @Test
    fun returningUserGoesToTheMainScreen() {
        driver.launchUntilDone()
        // A second driver with the same ANDROID_ID is the same device launching again; the first
        // launch made it known to the backend.
        val second = AppDriver().apply { launchUntilDone() }
        assertEquals(MAIN, second.top.javaClass.name)
    }

    @Test
    fun vipFlagOfTheDeviceLoginIsStoredAndSkipsTheSplashAd() {
        // Marked before launch so that the device login reply carries the VIP flag.
        server.store.markVip(device, true)
        driver.launchUntilDone()
        assertTrue(session("isVip") as Boolean)
        // No views in the ad container means no splash ad was put there.
        assertEquals(0, splashAdViews())
    }

    @Test
    fun nonVipDeviceIsStoredAsNotVipAndSeesTheSplashAd() {
        driver.launchUntilDone()
        assertFalse(session("isVip") as Boolean)
        assertTrue(splashAdViews() > 0)
    }

    /** The views the splash ad put into the launch screen's ad container. */
    private fun splashAdViews(): Int {
        val launcher = driver.started.first { it.javaClass.name == LAUNCHER }
        // The ad container is looked up by resource name on the first launcher Activity that
        // started.
        return (driver.viewByName(launcher, "flLaunch4Ad") as ViewGroup).childCount
    }

    @Test
    fun refreshPathRestartsTheLaunchChainInAFreshTask() {
        // Sets, through session, the state under which the dispatch Activity takes the refresh
        // path; the last assertion shows that isRefreshNeeded is cleared again.
        session("markFeatureEnabled")
        // Only the dispatch Activity is started; the Activity it asks for is read from the shadow
        // queue and does not run.
        val dispatch = driver.start(driver.app.packageManager.getLaunchIntentForPackage(driver.app.packageName)!!)
        val next = shadowOf(driver.app).nextStartedActivity
        assertEquals(LAUNCHER, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK means the launcher starts in a fresh task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(dispatch.isFinishing)
        assertFalse(session("isRefreshNeeded") as Boolean)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server

        /**
         * These are full class names, matched against javaClass.name, so Activities are compared
         * by name and not by type.
         */
        const val LAUNCH_DISPATCH = "com.dalritro.pipi.wallpaper.launcher.LaunchDispatchAct"
        const val LAUNCHER = "com.dalritro.pipi.wallpaper.launcher.MyLauncherActivity"
        const val GENDER = "com.dalritro.pipi.wallpaper.new_user_guide.GenderSelectAct"
        const val MAIN = "com.dalritro.pipi.wallpaper.main.MainActivity"
    }
}
