package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import backend.BackendServer
import com.brimelor.base.my_enum.GenderEnum
import com.dalritro.pipi.wallpaper.functions.portrait_driver.PortraitDriverAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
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
 * Job J4: photo singing lists the portrait categories and their templates.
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

    /** The templates of the shown template list (the category page's EffectListAdapter). */
    private fun templatesOf(view: View): List<MaterialBean> = when {
        view is RecyclerView && view.adapter is EffectListAdapter ->
            (view.adapter as EffectListAdapter).data.filterIsInstance<MaterialBean>()
        view is ViewGroup -> (0 until view.childCount).flatMap { templatesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun photoSingingListsThePortraitCategoriesAndTheirTemplates() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        driver.start(Intent(driver.app, PortraitDriverAct::class.java))
        val shown = driver.follow(15_000, { templatesOf(it.window.decorView).isNotEmpty() })
        assertEquals(2, (driver.viewByName(shown, "tbHome") as TabLayout).tabCount)
        val templates = templatesOf(shown.window.decorView)
        assertEquals(10, templates.size)
        assertTrue(templates.all { it.category?.categoryCode == "portrait_driver_1" })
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
