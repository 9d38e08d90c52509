/*
 * Follows a new user from the gender screen into the first-make flow. It checks the guide
 * template, the make with a picked photo, the VIP offer, cancelling, the guide screen's unlock
 * branches and photo singing. setUp gives each test its own device and clears preferences, so
 * every launch starts as a new user. The helpers chain together: pickGender ends on the screen
 * that done accepts, pickPhoto answers the gallery the last tap opened, and makeOnGuide reruns the
 * guide screen under prepared storage to report which unlock it offers. idle advances the main
 * looper in small steps while background threads run.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.SPUtils
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.brimelor.base.my_enum.GenderEnum
import com.dalritro.pipi.wallpaper.core.VideoChangeFaceHelper
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.detail.activity.MakingAct
import com.dalritro.pipi.wallpaper.functions.first_make_guide.FirstMakeGuide4VideoFaceChangeAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.new_user_guide.FirstMakeAct
import java.time.Duration
import kotlinx.android.synthetic.main.activity_first_make.playerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppSessionManager
import unnamed.AppStorage
import unnamed.VipGuide

/**
 * A new user on the gender screen picks a gender and goes on to the first-make screen,
 * which plays the guide template of that gender, makes it with a picked photo and offers VIP; the
 * VIP branch of the gender screen; the unlock branches of the video face-change guide.
 * Photo singing, opened from the home grid's header, lists the portrait categories and
 * their templates and makes one.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // A per-test device id keeps tests from sharing backend state.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        // Clearing preferences makes the app treat the device as never seen locally.
        SPUtils.getInstance().clear()
    }

    /**
     * Ten rounds of 50 ms main-looper time plus 20 ms real sleep, about 500 ms of app time, let
     * both main-thread posts and background work move on.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Picks a face photo from the Pictures folder in the camera stand-in the last tap opened. */
    private fun pickPhoto() {
        // The photo is written before the pick so that the gallery has it to offer.
        driver.writeFacePhoto()
        driver.pickFromGallery()
    }

    /** From the launcher to the gender screen, then picks [choice] and goes on. */
    private fun pickGender(choice: String, done: (Activity) -> Boolean): Activity {
        // A new device's launch ends on the gender screen.
        val gender = driver.launch { it.javaClass.name == LaunchTest.GENDER }
        assertEquals(LaunchTest.GENDER, gender.javaClass.name)
        // choice is the gender view's id name, such as imgBoy or imgGirl.
        driver.viewByName(gender, choice)!!.performClick()
        driver.viewByName(gender, "tvEntrance")!!.performClick()
        // The entrance button finishes the gender screen.
        assertTrue(gender.isFinishing)
        // Waits up to 15 s for the screen that done accepts.
        return driver.follow(15_000, done)
    }

    /** The address of the guide video the first-make screen plays. */
    private fun guideOf(activity: Activity): String? =
        (activity as? FirstMakeAct)?.playerView?.player?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun newUserPicksAGenderAndTheFirstMakeScreenPlaysItsGuide() {
        // Done once the first-make screen's player has a media item.
        val shown = pickGender("imgBoy") { guideOf(it) != null }
        assertEquals(GenderEnum.BOY, AppSessionManager.getGender())
        assertTrue(shown is FirstMakeAct)
        assertTrue(server.requests().contains("/template/first-make"))
        // The demo templates are m0001 (girl) and m0002 (boy), in that order.
        assertTrue(guideOf(shown)!!.endsWith("/m0002.mp4"))
    }

    @Test
    fun vipUserGoesFromTheGenderScreenToTheMainScreen() {
        // Marked VIP before the launch so that the gender screen goes straight on to the main
        // screen.
        server.store.markVip("device-" + name.methodName, true)
        val shown = pickGender("imgGirl") { it.javaClass.name == LaunchTest.MAIN }
        assertEquals(GenderEnum.GIRL, AppSessionManager.getGender())
        assertEquals(LaunchTest.MAIN, shown.javaClass.name)
    }

    @Test
    fun firstMakeWithAPickedPhotoMakesTheVideoThenOffersVip() {
        val first = pickGender("imgGirl") { guideOf(it) != null }
        // Make opens the photo picker.
        driver.viewByName(first, "tvMake")!!.performClick()
        pickPhoto()
        // Waits up to 30 s for the whole make to end on the GrantVipDialog offer.
        driver.follow(30_000, { popup()?.let { p -> hasView(p, "GrantVipDialog") } == true })
        assertTrue(server.requests().contains("/task/face/submit"))
        // the made video is kept for the offer to play, then the offer shows
        assertTrue(VipGuide.getCacheFile(driver.app)!!.length() > 0)
        assertTrue(hasView(popup()!!, "GrantVipDialog"))
        // Closing the offer leads to the main screen.
        popup()!!.findViewById<View>(id("imgBack")).performClick()
        assertEquals(LaunchTest.MAIN, driver.follow(5_000, { it.javaClass.name == LaunchTest.MAIN }).javaClass.name)
    }

    /** Passing the first make while it runs cancels its task, so no offer follows on the main screen. */
    @Test
    fun passingTheFirstMakeCancelsItsTask() {
        val first = pickGender("imgGirl") { guideOf(it) != null }
        driver.viewByName(first, "tvMake")!!.performClick()
        pickPhoto()
        // Waits until the task has been submitted and MakingAct is up, so there is a task to
        // cancel.
        val making = driver.follow(10_000, { server.requests().contains("/task/face/submit") && it is MakingAct })
        driver.viewByName(making, "tvPass")!!.performClick()
        // Lets the pass tap show its confirm dialog.
        idle()
        // tvExit confirms leaving.
        popup()!!.findViewById<View>(id("tvExit")).performClick()
        driver.follow(10_000)
        // Leaving while the make runs sent the cancel request.
        assertTrue(server.requests().contains("/task/face/cancel"))
        assertEquals(LaunchTest.MAIN, driver.top.javaClass.name)
        assertFalse(popup()?.let { hasView(it, "GrantVipDialog") } == true)
    }

    /**
     * Resolves a view id by its name in the app's package.
     */
    private fun id(name: String) = driver.app.resources.getIdentifier(name, "id", driver.app.packageName)

    /**
     * With fresh preferences but the device's login kept, opens the video face-change guide, lets
     * [setup] run, taps make and picks a photo: the pop-up shown then, or null when MakingAct opened.
     */
    private fun makeOnGuide(setup: () -> Unit = {}): View? {
        // Keeps the account info across the clear, so the device's login stays while usage records
        // and free counts are reset.
        val account = SPUtils.getInstance().getString(AppStorage.KEY_ACCOUNT_INFO)
        SPUtils.getInstance().clear()
        SPUtils.getInstance().put(AppStorage.KEY_ACCOUNT_INFO, account)
        AppSessionManager.setGender(GenderEnum.GIRL)
        // setup changes storage before the guide opens, so the guide reads the changed state.
        setup()
        // Counts the making screens and guide requests so far, so the waits only see what this
        // call causes.
        val makings = driver.started.count { it is MakingAct }
        val asked = server.requests().count { it == "/template/guide" }
        val guide = driver.start(Intent(driver.app, FirstMakeGuide4VideoFaceChangeAct::class.java))
        // Waits for the guide screen's template request; idle then gives its reply time to arrive.
        driver.follow(5_000, { server.requests().count { it == "/template/guide" } > asked })
        idle()
        driver.viewByName(guide, "tvMake")!!.performClick()
        pickPhoto()
        // Ends when a new MakingAct starts or when a pop-up shows either the VIP offer or the ad
        // unlock button.
        driver.follow(10_000, { driver.started.count { it is MakingAct } > makings || popup()?.let { p -> hasView(p, "GrantVipDialog") || p.findViewById<View>(id("tvPlayAd")) != null } == true })
        // No new making screen means a pop-up decided, and it is returned for the caller to check.
        if (driver.started.count { it is MakingAct } == makings) return popup()
        // A make was started, so it is cancelled before the next call.
        VideoChangeFaceHelper.cancel()
        return null
    }

    @Test
    fun guideScreenUnlocksByVipFreeMakesTheAdOrTheVipOffer() {
        // Registers the device and reaches the gender screen before the guide is opened.
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        // never made: the VIP offer; closed, the ad unlock follows and its reward starts the make
        makeOnGuide()!!.let { assertTrue(hasView(it, "GrantVipDialog")); it.findViewById<View>(id("imgBack")).performClick() }
        // After the offer is closed, the ad unlock pop-up follows.
        idle()
        // The guide screen is kept to check that it finishes once making starts.
        val guide = driver.top
        // The ad's reward starts the make.
        popup()!!.findViewById<View>(id("tvPlayAd")).performClick()
        driver.follow(10_000, { it is MakingAct })
        assertTrue(driver.top is MakingAct && guide.isFinishing)
        // Cancels this make before the next makeOnGuide.
        VideoChangeFaceHelper.cancel()
        // made before: the ad unlock at once
        assertTrue(makeOnGuide { SpecialEffectsModuleHelper.recordSceneUsage(FunctionScene.VIDEO_FACE_CHANGE) }!!.findViewById<View>(id("tvPlayAd")) != null)
        // a free make, or VIP: straight to making
        assertNull(makeOnGuide { SpecialEffectsModuleHelper.addFreeTimes(1) })
        // After VIP is marked, a launch to the main screen lets the device login bring the flag in
        // before the last make.
        server.store.markVip("device-" + name.methodName, true)
        driver.launch { it.javaClass.name == LaunchTest.MAIN }
        assertNull(makeOnGuide())
    }

    /** The templates of the shown template list (the category page's EffectListAdapter). */
    private fun templatesOf(view: View): List<MaterialBean> = when {
        // A RecyclerView with an EffectListAdapter is a template list, and its MaterialBean items
        // are taken.
        view is RecyclerView && view.adapter is EffectListAdapter ->
            (view.adapter as EffectListAdapter).data.filterIsInstance<MaterialBean>()
        // Other groups are searched child by child, so every list in the tree counts.
        view is ViewGroup -> (0 until view.childCount).flatMap { templatesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun photoSingingListsThePortraitCategoriesAndTheirTemplates() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        // Opens photo singing from the home grid's header button play_More_Button.
        driver.tapHomeHeader("play_More_Button")
        // Done once any template list on the top Activity has templates.
        val shown = driver.follow(15_000, { templatesOf(it.window.decorView).isNotEmpty() })
        // Two portrait categories, one tab each.
        assertEquals(2, (driver.viewByName(shown, "tbHome") as TabLayout).tabCount)
        val templates = templatesOf(shown.window.decorView)
        // The first page of the first category holds ten templates.
        assertEquals(10, templates.size)
        assertTrue(templates.all { it.category?.categoryCode == "portrait_driver_1" })
    }

    @Test
    fun photoSingingTemplateMakesAResultWithThePortraitTask() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        driver.tapHomeHeader("play_More_Button")
        val shown = driver.follow(15_000, { templatesOf(it.window.decorView).isNotEmpty() })
        // The first template list found in the view tree.
        val list = lists(shown.window.decorView).first()
        // Measured and laid out so that view holders exist to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        // the first template (m0112) is free
        list.findViewHolderForAdapterPosition((list.adapter as EffectListAdapter).headerLayoutCount)!!.itemView.performClick()
        // Tapping the first data item, just after the headers, opens the detail screen.
        val detail = driver.follow(5_000, { it is EffectsDetailAct })
        idle()
        // tvSet starts the make and asks for a photo.
        driver.viewByName(detail, "tvSet")!!.performClick()
        pickPhoto()
        val result = driver.follow(30_000, { it.javaClass.simpleName == "MakeResultAct" })
        assertEquals("MakeResultAct", result.javaClass.simpleName)
        // single() requires exactly one MakingAct to have started, and it must carry the portrait
        // scene.
        assertEquals(FunctionScene.PORTRAIT_DRIVER, driver.started.single { it is MakingAct }.intent.getSerializableExtra(EffectsDetailAct.Extras.scene))
        // The first work in the device's backend record is the one just made.
        val work = server.store.record("device-" + name.methodName).getAsJsonArray("works")[0].asJsonObject
        assertEquals("portrait_driver" to "m0112", work["modelCode"].asString to work["materialId"].asString)
    }

    /**
     * The same walk as templatesOf, but collecting the lists themselves.
     */
    private fun lists(view: View): List<RecyclerView> = when {
        view is RecyclerView && view.adapter is EffectListAdapter -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * One Backend per class; its records persist between tests, so each test uses its own
         * device id.
         */
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
