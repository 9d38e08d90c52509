/*
 * Runs the app under Robolectric against one shared fake backend and checks each ad placement end
 * to end. An AppDriver launches screens and waits for conditions. Each test starts as a new device
 * with its own ANDROID_ID, cleared preferences and no VIP offer shown. adViews and make hold the
 * common paths, and the tests read ad container child counts or the free-make state.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.dialog.Ad4CloseVipDialog
import com.dalritro.pipi.wallpaper.dialog.OpenScreenAdDialog
import com.dalritro.pipi.wallpaper.functions.first_make_guide.FirstMakeGuide4VideoFaceChangeAct
import com.dalritro.pipi.wallpaper.functions.portrait_driver.PortraitDriverAct
import com.dalritro.pipi.wallpaper.functions.video_face_change.ChangeFaceFragment
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ActivityLifecycleMonitor
import unnamed.PositionConfigCache
import unnamed.VipGuide

/**
 * For a new non-VIP device with the backend's ad switch on: a template list's
 * native ad, the exit dialog's ad, the reward ad of the first-make dialog adding a free make that
 * the next make uses, the close-VIP ad after a declined offer, the video face-change guide from its
 * tab, the launch's interstitial preload, the hot splash on return; then the switch-off rule.
 * (The splash ad and the VIP rule: LaunchTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * Supplies the running test's method name; setUp puts it into the device id, so each test
     * shows up as a different device.
     */
    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        // Drops anything an earlier test saved in the default SPUtils store.
        SPUtils.getInstance().clear()
        // A new process has shown no VIP offer yet (the hot splash waits for none).
        VipGuide.clearShown()
    }

    /**
     * Walks the view tree depth-first in child order. It collects every RecyclerView whose adapter
     * is an EffectListAdapter that already holds data, so the wait below ends only once items have
     * arrived.
     */
    private fun lists(view: View): List<RecyclerView> = when {
        view is RecyclerView && view.adapter is EffectListAdapter && (view.adapter as EffectListAdapter).data.isNotEmpty() -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The ad views of the photo-singing template list's first ad slot and of the main screen's exit dialog. */
    private fun adViews(): List<Int> {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        driver.start(Intent(driver.app, PortraitDriverAct::class.java))
        // Waits up to 15 s for a followed screen to hold a filled template list, then takes the
        // first one found.
        val list = lists(driver.follow(15_000, { lists(it.window.decorView).isNotEmpty() }).window.decorView).first()
        val adapter = list.adapter as EffectListAdapter
        // the grid's first ad slot, on screen under the tabs, once its ad has loaded
        val slot = { list.findViewHolderForAdapterPosition(adapter.headerLayoutCount + adapter.data.indexOfFirst { it.itemType == 1 })!! }
        // Waits up to 5 s for an ad view to be added to the slot's container.
        driver.follow(5_000, { slot().itemView.findViewById<ViewGroup>(R.id.adContainer).childCount > 0 })
        val main = AppDriver().launch { it.javaClass.name == LaunchTest.MAIN }
        // Back on the main screen opens its exit dialog; its flAd container is read from the
        // latest dialog after a one-second wait.
        main.onBackPressed()
        driver.follow(1_000)
        // [1, 1] means both placements hold one ad view; [0, 0] means neither got one.
        return listOf(slot().itemView.findViewById<ViewGroup>(R.id.adContainer).childCount, ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.flAd).childCount)
    }

    @Test
    fun templateListAndExitDialogShowTheirNativeAds() {
        assertEquals(listOf(1, 1), adViews())
    }

    /** Back from the background (its only started screen stopped, then started again): the hot splash. */
    @Test
    fun returningFromTheBackgroundShowsTheHotSplashAd() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        // Sets the monitor's count of started screens to one, so main is the only started screen
        // before it is stopped and started again.
        ActivityLifecycleMonitor.startedCount = 1
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main)
        // The app stays in the background for half a second before it returns.
        driver.follow(500)
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(main)
        // Waits up to 2 s for the top popup to be the hot-splash dialog.
        driver.follow(2_000, { popup() is OpenScreenAdDialog }, quietMs = 2_000)
        assertEquals(1, (popup() as OpenScreenAdDialog).findViewById<ViewGroup>(R.id.flLaunch4Ad).childCount)
    }

    @Test
    fun withTheAdSwitchOffNoAdShows() {
        // Turns the ad switch off for this test only; the backend is a class rule, shared by every
        // test here.
        server.store.replace("ad_switch.json", JsonParser.parseString("""{"adOpenState":0}"""))
        try {
            assertEquals(listOf(0, 0), adViews())
            // With the switch off, the launcher screen's own splash container must also stay
            // empty.
            val launcher = driver.started.first { it.javaClass.name == LaunchTest.LAUNCHER }
            assertEquals(0, (driver.viewByName(launcher, "flLaunch4Ad") as ViewGroup).childCount)
        } finally {
            // Restores the switch even when an assertion fails, so the other tests in the class
            // still run with ads on.
            server.store.replace("ad_switch.json", JsonParser.parseString("""{"adOpenState":1}"""))
        }
    }

    /** Opens a face-swap template's detail page, taps "set" and gives it the face: from the camera's gallery, or the saved one. */
    private fun make(videoNo: String, vipStatus: Int, done: (Activity) -> Boolean = { it.javaClass.simpleName == "MakeResultAct" }): Activity {
        // The material id is "m" plus the video number without its first character, so "v0045"
        // gives "m0045".
        val material = GsonUtils.fromJson("""{"materialId":"m${videoNo.drop(1)}","name":"t","modelCode":"img_face_change",
            "activityId":"a1","videoNo":"$videoNo","vipStatus":$vipStatus}""", MaterialBean::class.java)
        EffectsDetailAct.start(driver.top, listOf(material), 0, null, FunctionScene.IMG_FACE_CHANGE)
        val detail = driver.follow(5_000, { it is EffectsDetailAct })
        driver.follow(500)
        driver.viewByName(detail, "tvSet")!!.performClick()
        // With no saved selfie, the face comes from the gallery; otherwise the popup offering the
        // saved face is confirmed with its own tvSet.
        if (SpecialEffectsModuleHelper.getSelfiePictures().isEmpty()) {
            driver.pickFromGallery()
        } else {
            driver.follow(500)
            popup()!!.findViewById<View>(R.id.tvSet).performClick()
        }
        // Waits up to 30 s for the done condition, which by default is reaching MakeResultAct.
        return driver.follow(30_000, done)
    }

    @Test
    fun rewardAdOfTheFirstMakeDialogAddsAFreeMakeThatTheNextMakeUses() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        driver.writeFacePhoto()
        assertEquals("MakeResultAct", make("v0045", 0).javaClass.simpleName)
        driver.follow(500)
        // The first successful make shows the first-make dialog, whose tvPlayAd plays the reward
        // ad.
        assertTrue(hasView(ShadowDialog.getLatestDialog().window!!.decorView, "MakeSuccess4FirstDialog"))
        popup()!!.findViewById<View>(R.id.tvPlayAd).performClick()
        driver.follow(1_000)
        assertTrue(SpecialEffectsModuleHelper.hasFreeTimes())
        // a VIP template: the free make opens the making instead of the VIP offer, and is used up
        assertEquals("MakeResultAct", make("v0046", 1).javaClass.simpleName)
        // Two MakingAct starts, one per make, show that the VIP template went through making
        // rather than stopping at the offer.
        assertEquals(2, driver.started.count { it.javaClass.simpleName == "MakingAct" })
        assertFalse(SpecialEffectsModuleHelper.hasFreeTimes())
    }

    /** A VIP template's offer closed: the close-VIP ad dialog, whose ad adds a free make. */
    @Test
    fun closingTheVipOfferOffersTheAdThatAddsAFreeMake() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        driver.writeFacePhoto()
        // Stops once the popup holds GrantVipDialog, instead of waiting for a result screen.
        make("v0046", 1) { popup()?.let { p -> hasView(p, "GrantVipDialog") } == true }
        popup()!!.findViewById<View>(R.id.imgBack).performClick()
        driver.follow(1_000, { popup() is Ad4CloseVipDialog })
        // No free make exists before the ad, so the later assertion shows that the ad added it.
        assertFalse(SpecialEffectsModuleHelper.hasFreeTimes())
        popup()!!.findViewById<View>(R.id.clPlayAd).performClick()
        driver.follow(1_000)
        assertTrue(SpecialEffectsModuleHelper.hasFreeTimes())
    }

    /** On the main screen the video face-change tab's title opens its guide; the photo tab's does not. */
    @Test
    fun videoFaceChangeTitleOpensTheGuide() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN } as FragmentActivity
        // Taps the title of every ChangeFaceFragment, photo and video alike.
        main.supportFragmentManager.fragments.filterIsInstance<ChangeFaceFragment>()
            .forEach { it.requireView().findViewById<View>(R.id.imgTag).performClick() }
        driver.follow(3_000, { it is FirstMakeGuide4VideoFaceChangeAct })
        // Exactly one guide start shows that the photo tab's tap opened none.
        assertEquals(1, driver.started.count { it is FirstMakeGuide4VideoFaceChangeAct })
    }

    /** The launch preloads the two interstitial positions, each with its source from the ad config. */
    @Test
    fun launchPreloadsTheInterstitialPositions() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        // single() fails unless each position has exactly one ad config, and both configs must
        // have ad type 5.
        assertEquals(listOf(5, 5), listOf("22009", "22010").map { PositionConfigCache.getPositionConfig(it)!!.adConfig.single().adType })
    }

    companion object {
        /**
         * One backend serves every test in the class, so a change to its store lasts until it is
         * changed back.
         */
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
