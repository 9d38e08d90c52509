package com.dalritro.pipi.wallpaper

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.dallatro.show.NatureNice3030324MainActivity
import com.dallatro.show.SparkleMineFragment
import com.dallatro.show.main.SparkleMainFragment
import com.dallatro.show.specialeffect.page.SparkleSpecialEffectFragment
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.WebPageActivity
import unnamed.WebPageLauncher

/** Job J11: the sparkle shell, reached through its ARouter route after a normal launch. */
@RunWith(RobolectricTestRunner::class)
class SparkleTest {

    private val driver = AppDriver()

    /** A normal launch, then the route. */
    private fun shell(): FragmentActivity {
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-sparkle")
        driver.launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        ARouter.getInstance().build("/nature/NatureNice3030324SparkleMainPage").navigation(driver.app)
        return driver.follow(10_000, { it is NatureNice3030324MainActivity }) as FragmentActivity
    }

    @Test
    fun routeOpensTheShellWithItsThreeTabs() {
        val shell = shell()

        assertEquals(NatureNice3030324MainActivity::class.java, shell.javaClass)
        assertEquals(3, (driver.viewByName(shell, "tb_main") as TabLayout).tabCount)
        driver.follow(3_000, { false }, 1_000)
        assertEquals(
            setOf(SparkleMainFragment::class.java, SparkleSpecialEffectFragment::class.java, SparkleMineFragment::class.java),
            shell.supportFragmentManager.fragments.filter { it.isAdded && it.view != null }.map { it.javaClass }.toSet()
        )
    }

    @Test
    fun mineTabOpensEachOfItsPages() {
        val shell = shell()
        (driver.viewByName(shell, "tb_main") as TabLayout).getTabAt(2)!!.select()
        driver.follow(3_000, { false }, 1_000)
        val mine = shell.supportFragmentManager.fragments.filterIsInstance<SparkleMineFragment>().single().requireView()
        val pages = listOf("csl_terms_of_service", "csl_privacy_agreement", "csl_user_feedback", "csl_launch_user_info_list", "csl_launch_third_party_sdk_info").map {
            mine.findViewById<View>(driver.app.resources.getIdentifier(it, "id", driver.app.packageName)).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(driver.app).nextStartedActivity
        }
        assertEquals(List(5) { WebPageActivity::class.java.name }, pages.map { it.component!!.className })
        assertEquals(listOf("/page/agreement", "/page/privacy", "/page/feedback", "/page/user-info", "/page/third-party-sdk"),
            pages.map { "/page" + it.getStringExtra(WebPageLauncher.EXTRA_URL)!!.substringAfterLast("/page") })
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
