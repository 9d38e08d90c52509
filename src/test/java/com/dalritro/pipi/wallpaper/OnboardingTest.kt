package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.provider.Settings
import backend.BackendServer
import com.brimelor.base.my_enum.GenderEnum
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import kotlinx.android.synthetic.main.activity_first_make.playerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSessionManager

/**
 * Job J5: a new user on the gender screen picks a gender and goes on to the first-make screen,
 * which plays the guide template of that gender; the VIP branch of the gender screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
    }

    /** From the launcher to the gender screen, then picks [choice] and goes on. */
    private fun pickGender(choice: String, done: (Activity) -> Boolean): Activity {
        val gender = driver.launch { it.javaClass.name == LaunchTest.GENDER }
        assertEquals(LaunchTest.GENDER, gender.javaClass.name)
        driver.viewByName(gender, choice)!!.performClick()
        driver.viewByName(gender, "tvEntrance")!!.performClick()
        assertTrue(gender.isFinishing)
        return driver.follow(15_000, done)
    }

    /** The address of the guide video the first-make screen plays. */
    private fun guideOf(activity: Activity): String? =
        (activity as? FirstMakeAct)?.playerView?.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun newUserPicksAGenderAndTheFirstMakeScreenPlaysItsGuide() {
        val shown = pickGender("imgBoy") { guideOf(it) != null }
        assertEquals(GenderEnum.BOY, AppSessionManager.getGender())
        assertTrue(shown is FirstMakeAct)
        assertTrue(server.requests().contains("/template/first-make"))
        // The demo templates are m0001 (girl) and m0002 (boy), in that order.
        assertTrue(guideOf(shown)!!.endsWith("/m0002.mp4"))
    }

    @Test
    fun vipUserGoesFromTheGenderScreenToTheMainScreen() {
        server.store.markVip("device-" + name.methodName, true)
        val shown = pickGender("imgGirl") { it.javaClass.name == LaunchTest.MAIN }
        assertEquals(GenderEnum.GIRL, AppSessionManager.getGender())
        assertEquals(LaunchTest.MAIN, shown.javaClass.name)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.startForApp(null)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }
}
