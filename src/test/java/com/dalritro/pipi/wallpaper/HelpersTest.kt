/*
 * Drives the app with the backend's premium switch on, from a launch to the main screen, and
 * checks two helpers reached from it. The case-number view shows AppInfo.appCode(), and its tap
 * starts an ACTION_VIEW intent for the case-number page. The agreement row opens WebPageActivity,
 * whose SmartWebView loads the agreement page served by the backend. ANDROID_ID is set before any
 * launch, so the backend sees a known device.
 */
package com.dalritro.pipi.wallpaper

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.brimelor.wallpaper.base.SmartWebView
import com.brimelor.wallpaper.base.custom.CaseNumberTextView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiUrls
import unnamed.AppInfo
import unnamed.WebPageActivity

/**
 * The small helpers where the app opens them. The premium mine page's case number
 * (CaseNumberTextView) and its agreement page (WebPageLauncher, SmartWebView); LoadingDialog opens
 * on the hair save (HairTest).
 */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    private val driver = AppDriver()

    @Test
    fun premiumMinePageShowsTheCaseNumberAndOpensItsPages() {
        backend.withPremiumSwitch {
            // ANDROID_ID names the device to the backend, so it has to be set before the first
            // launch logs the device in.
            Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-helpers")
            // A first launch with a separate driver registers the device and stops at the gender
            // or main screen; the launch through driver then reaches the main screen as a
            // returning user.
            AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
            driver.launch { it.javaClass.name == LaunchTest.MAIN }
            // Lets the app run on (up to 2 000 ms, with a 1 000 ms quiet period) so the main
            // screen's pending loads finish before its views are read.
            driver.follow(2_000, quietMs = 1_000)
            // The last MainActivity started is taken, because earlier launches may have started
            // others.
            val main = driver.started.last { it.javaClass.name == LaunchTest.MAIN }

            val code = driver.viewByName(main, "appCodeView") as CaseNumberTextView
            assertEquals(AppInfo.appCode(), code.text.toString())
            code.performClick()
            // The click goes through the platform, so the intent is read from the shadow
            // application's queue of started Activities; no Activity runs for it.
            val link = shadowOf(driver.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(ApiUrls.url("/page/case-number"), link.dataString)

            driver.viewByName(main, "clAgreement")!!.performClick()
            val page = driver.follow(5_000, { it is WebPageActivity })
            // WebPageActivity's content is the SmartWebView itself, the first child under
            // android.R.id.content.
            val web = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as SmartWebView<*>
            assertTrue(shadowOf(web.webView).lastLoadedUrl.endsWith("/page/agreement"))
            // the backend serves the page; the no-network hint stays hidden
            assertTrue(URL(shadowOf(web.webView).lastLoadedUrl).readText().contains("agreement"))
            assertFalse(web.findViewById<View>(R.id.tvNoNetHint).isShown)
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
