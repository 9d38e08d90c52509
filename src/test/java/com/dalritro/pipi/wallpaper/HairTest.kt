/*
 * Drives the hair change end to end under Robolectric against a class-wide Backend. openHairScreen
 * sets VIP on the server, writes a grey photo with a face oval, launches to the main screen and
 * goes through gender and photo to HairChangeExecAct. The tests then tap make and read the outcome
 * from the screen's presenter, which is reached by reflection, and from the views. One test checks
 * that a made style is listed in the mine tab. The failure test swaps the hair endpoint for one
 * that always fails, and restores it with HairEndpoints.register afterwards.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.os.Environment
import android.provider.Settings
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import backend.BackendServer
import backend.HairEndpoints
import com.brimelor.wallpaper.base.LoadingDialog
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeExecAct
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeExecPresenter
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeMakeResultAct
import com.dalritro.pipi.wallpaper.mine.MineStyleAct
import com.dalritro.pipi.wallpaper.mine.adapter.MineStyleAdapter
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiUrls

/**
 * From the main screen's hair button through gender, photo and the hairstyle screen to a
 * result the backend computed from the photo, compared and saved, and listed in my hairstyles;
 * then a failed request.
 */
@RunWith(RobolectricTestRunner::class)
class HairTest {

    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    @Before
    fun setUp() {
        driver = AppDriver()
        // A device id of its own for each test; openHairScreen marks VIP for the same string.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "hair-" + name.methodName)
    }

    @Test
    fun vipUserGetsARestyledPhotoComparesAndSavesIt() {
        val exec = openHairScreen(vip = true)
        driver.viewByName(exec, "tvMake")!!.performClick()
        // The selected level turns unlocked once the result has come back; the following checks
        // depend on that.
        driver.follow(15_000, { presenter(exec).selectedBean.isUnlock })
        assertEquals(View.VISIBLE, driver.viewByName(exec, "clResult")!!.visibility)
        // The result picture is read from the URL the presenter holds.
        val result = ImageIO.read(URL(presenter(exec).selectedBean.hairResultBean!!.resultUrl))
        // The grey photo's upper third (the hair) is recoloured, the rest stays grey.
        assertNotEquals(result.getRGB(0, 0), result.getRGB(0, result.height - 1))
        // Holding the compare view shows the photo, letting go the result again.
        fun hold(action: Int): Int? {
            // The touch is sent straight to the compare view at (0, 0) with the given action.
            driver.viewByName(exec, "imgCheckOriginHair")!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
            // Lets the screen settle, 1.5 s without activity, before the shown image is read.
            driver.follow(3_000, quietMs = 1_500)
            // Pixel (5, 5) lies in the photo's grey corner, outside the face oval.
            return ((driver.viewByName(exec, "imgResult") as ImageView).drawable as BitmapDrawable).bitmap.getPixel(5, 5)
        }
        assertEquals(ImageIO.read(photo()).getRGB(5, 5), hold(MotionEvent.ACTION_DOWN))
        assertEquals(result.getRGB(5, 5), hold(MotionEvent.ACTION_UP))

        driver.viewByName(exec, "ivSave")!!.performClick()
        // The loading dialog is shown at once when Save is tapped, before the save has finished.
        assertTrue(popup() is LoadingDialog)
        driver.follow(10_000, { popup()?.javaClass?.simpleName == "SaveSuccessDialog" })
        // The saved picture is the result, in the pictures folder the album reads.
        val url = presenter(exec).selectedBean.hairResultBean!!.resultUrl!!
        // The file is named after the URL's last path segment, in the folder where face.jpg is,
        // and must match the downloaded result byte for byte.
        assertTrue(File(photo().parentFile, url.substringAfterLast('/')).readBytes().contentEquals(URL(url).readBytes()))
    }

    /** The made hairstyle is listed in the mine tab's my hairstyles; a tap opens its result. */
    @Test
    fun aMadeHairstyleIsListedInMyHairstylesAndOpensItsResult() {
        val exec = openHairScreen(vip = true)
        driver.viewByName(exec, "tvMake")!!.performClick()
        driver.follow(15_000, { presenter(exec).selectedBean.isUnlock })
        // The most recently started main screen.
        val main = driver.started.last { it.javaClass.name == LaunchTest.MAIN }
        (driver.viewByName(main, "tabLayout") as TabLayout).getTabAt(3)!!.select()
        driver.follow(300)
        driver.viewByName(main, "clMineStyle")!!.performClick()
        val styles = driver.follow(5_000, { it is MineStyleAct })
        val adapter = (driver.viewByName(styles, "rvWork") as RecyclerView).adapter as MineStyleAdapter
        // The list fills after loading, so the test waits for the first item.
        driver.follow(5_000, { adapter.data.isNotEmpty() })
        val url = presenter(exec).selectedBean.hairResultBean!!.resultUrl
        // Exactly one entry, and it is the result just made.
        assertEquals(listOf(url), adapter.data.map { it.mineWorkBean.worksUrl })
        // The item listener is called directly for position 0, with a new View standing in for the
        // tapped item.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(driver.app), 0)
        val result = driver.follow(5_000, { it is HairChangeMakeResultAct })
        val extras = result.intent.extras!!
        // The URL is passed as a string extra, whatever its key.
        assertTrue(result is HairChangeMakeResultAct && extras.keySet().any { extras.getString(it) == url })
    }

    @Test
    fun failedRequestLeavesTheLevelLocked() {
        // Every hair request now answers with status 500.
        server.handle(ApiUrls.Path.HAIR) { throw BackendServer.Failure(500, "busy") }
        try {
            val exec = openHairScreen(vip = true)
            driver.viewByName(exec, "tvMake")!!.performClick()
            // At least 5 s with no activity, so a late result would have shown up by then.
            driver.follow(6_000, quietMs = 5_000)
            assertTrue(server.requests().contains(ApiUrls.Path.HAIR))
            assertFalse(presenter(exec).selectedBean.isUnlock)
            assertEquals(View.GONE, driver.viewByName(exec, "clResult")!!.visibility)
        } finally {
            // Puts the normal hair endpoints back, even when an assertion failed.
            HairEndpoints.register(server)
        }
    }

    @Test
    fun lockedLevelAsksANonVipForVipAndMakesNothing() {
        val exec = openHairScreen(vip = false)
        // Only requests made after the tap are checked.
        val before = server.requests().size
        driver.viewByName(exec, "tvMake")!!.performClick()
        driver.follow(3_000, quietMs = 2_000)
        assertFalse(server.requests().drop(before).contains(ApiUrls.Path.HAIR))
        // The VIP offer is found by a view named GrantVipDialog in any dialog shown.
        assertTrue(ShadowDialog.getShownDialogs().any { hasView(it.window!!.decorView, "GrantVipDialog") })
    }

    /** A returning user taps the hair button, chooses a gender and a photo (a face on grey) of the album. */
    private fun openHairScreen(vip: Boolean): Activity {
        server.store.markVip("hair-" + name.methodName, vip)
        ImageIO.write(BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB).apply {
            // 300×400 grey with a skin-coloured oval at x 75..224 and y 110..299, so pixel (5, 5)
            // stays grey.
            createGraphics().apply { color = Color.GRAY; fillRect(0, 0, 300, 400); color = Color(230, 190, 160); fillOval(75, 110, 150, 190) }
        }, "jpg", photo())
        // The first launch may stop at the gender screen; the second then carries on to the main
        // screen.
        driver.launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        driver.viewByName(main, "vChangeHair")!!.performClick()
        val detail = driver.follow(5_000, { it.javaClass.simpleName == "HairChangeDetailAct" })
        // A safe call, so a detail screen without the man choice still carries on.
        driver.viewByName(detail, "ivMan")?.performClick()
        driver.viewByName(detail, "ivSet")!!.performClick()
        driver.pickFromGallery()
        return driver.follow(15_000, { it is HairChangeExecAct })
    }

    /**
     * face.jpg in the app's Pictures folder, which the album reads.
     */
    private fun photo() = File(driver.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face.jpg")

    /**
     * The presenter is reached by reflection through the activity's getPresenter method.
     */
    private fun presenter(exec: Activity): HairChangeExecPresenter =
        exec.javaClass.getDeclaredMethod("getPresenter").apply { isAccessible = true }.invoke(exec) as HairChangeExecPresenter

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
