/*
 * Drives the age-change and cartoon features end to end under Robolectric, with AppDriver working
 * the screens and a class-wide Backend answering the app's requests. setUp gives each test its own
 * ANDROID_ID, writes one 128×128 photo into the app's Pictures folder and launches until the
 * gender or main screen is on top. The two feature tests go home header, then pick(), then
 * clickItem() on the execute screen, then assertSaved() on the gallery file. The lock test skips
 * the header and starts the age screen through handleMedia instead.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.os.Environment
import android.provider.Settings
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brimelor.base.vip.dialog.GrantVipDialog
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeExecAct
import com.dalritro.pipi.wallpaper.functions.cartoon_change.CartoonChangeExecAct
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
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
import unnamed.MediaFileScanner

/**
 * Age change and cartoon: from the home grid's header entries, the detail screen, the picker
 * (album of the app's Pictures folder), the result computed by the stand-in backend from the
 * picked photo, and saving it to the gallery; then the age item unlock rule.
 */
@RunWith(RobolectricTestRunner::class)
class AgeCartoonTest {

    /**
     * Gives the running method's name, which setUp builds into a device id that differs for every
     * test.
     */
    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver
    private lateinit var pictures: File

    @Before
    fun setUp() {
        driver = AppDriver()
        // The backend's store keys VIP state by this id (markVip is called with the same form of
        // id in other tests), so one test's account state cannot reach another.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        pictures = driver.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // A face of (200, 100, 50) on a dark ground (the stand-in detection looks for a subject).
        ImageIO.write(BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB).apply {
            // Fills the square 32..95 on both axes; pixel (64, 64), which assertSaved reads, lies
            // inside it, so the checked colour is the face's and not the background's.
            for (x in 32 until 96) for (y in 32 until 96) setRGB(x, y, 0xC86432)
        }, "png", File(pictures, "photo.png"))
        driver.launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
    }

    @Test
    fun olderAgeItemGivesAResultOfThePickedPhotoAndSavesIt() {
        // One free use lets the age item run without VIP; the last assertion checks that the make
        // used it up.
        SpecialEffectsModuleHelper.addFreeTimes(1)
        driver.tapHomeHeader("animationOne")
        val exec = pick<AgeChangeExecAct>()
        clickItem(exec, "ageList", 1)
        // Age 50, older: halfway to a warm grey of (124, 124, 124).
        assertSaved(exec, "/task/age", "age_", 172, 117, 87)
        assertFalse(SpecialEffectsModuleHelper.hasFreeTimes())
    }

    @Test
    fun cartoonItemGivesAResultOfThePickedPhotoAndSavesIt() {
        driver.tapHomeHeader("animationTwo")
        val exec = pick<CartoonChangeExecAct>()
        clickItem(exec, "cartoonList", 1)
        assertSaved(exec, "/task/cartoon", "cartoon_", 255, 85, 0)
    }

    @Test
    fun lockedAgeItemAsksANonVipForVip() {
        // photo.png is the only file written to Pictures, so index 0 of the scan is that photo;
        // this test adds no free use before the click.
        AgeChangeExecAct.handleMedia(driver.top, MediaFileScanner.loadMediaFiles(driver.app, pictures.path)[0], AgeChangeExecAct.Type.CHANGE_TO_YOUNG)
        val exec = driver.follow(10_000, { it is AgeChangeExecAct })
        clickItem(exec, "ageList", 1)
        assertTrue(popup() is GrantVipDialog)
        // The VIP dialog must come up without the age task ever reaching the backend.
        assertFalse(server.requests().contains("/task/age"))
    }

    /** Taps the detail screen's pick button, chooses photo.png from the album, returns the execute screen. */
    private inline fun <reified T : Activity> pick(): T {
        // Matched by class-name suffix, because the age and cartoon features each open their own
        // detail class.
        val detail = driver.follow(10_000, { it.javaClass.name.endsWith("DetailAct") })
        driver.viewByName(detail, "ivSet")!!.performClick()
        driver.pickFromGallery()
        return driver.follow(15_000, { it is T }) as T
    }

    private fun clickItem(exec: Activity, list: String, position: Int) {
        val recycler = driver.viewByName(exec, list) as RecyclerView
        // Scrolling, then letting the app run for a second, lets the RecyclerView bind the
        // position; otherwise findViewHolderForAdapterPosition can return null and the !! throws.
        recycler.scrollToPosition(position)
        driver.follow(1_000)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Waits for the task's answer, saves it and checks the save dialog and the gallery file's colour. */
    private fun assertSaved(exec: Activity, task: String, prefix: String, r: Int, g: Int, b: Int) {
        // Runs until the task path is among the recorded requests, then two more seconds so the
        // result is shown before Save is tapped.
        driver.follow(10_000, { server.requests().contains(task) })
        driver.follow(2_000)
        driver.viewByName(exec, "btSave")!!.performClick()
        driver.follow(10_000, { popup()?.javaClass?.simpleName == "SaveSuccessDialog" })
        assertEquals("SaveSuccessDialog", popup()?.javaClass?.simpleName)
        // single fails when no file or more than one file in Pictures starts with the prefix.
        val rgb = ImageIO.read(pictures.listFiles()!!.single { it.name.startsWith(prefix) }).getRGB(64, 64)
        // Each channel is unpacked from the packed int and may differ from the expected value by
        // at most 3, e.g. an expected 172 passes with 170 and fails with 168.
        listOf(r, g, b).zip(listOf(rgb shr 16 and 0xff, rgb shr 8 and 0xff, rgb and 0xff)).forEach { (want, got) ->
            assertTrue("colour $want vs $got", Math.abs(want - got) <= 3)
        }
    }

    /** The popup of the latest dialog. */

    companion object {
        /**
         * One Backend serves every test of the class; server is only a shortcut to it.
         */
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
