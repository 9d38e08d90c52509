package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.functions.art_filter.ArtFilterExecAct
import com.dalritro.pipi.wallpaper.functions.img_sticker.ImgStickerDetailAct
import com.dalritro.pipi.wallpaper.functions.img_sticker.ImgStickerItemFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiUrls
import unnamed.StringDecoder

/**
 * Art filter and image stickers: after a normal launch, the picked photo (album of
 * the app's Pictures folder) gets a style computed by the stand-in backend and is saved; from the
 * sticker page of the home grid's header the tapped sticker template's layers load, two photos cut
 * out by the backend are added and the composition, drawn as the screen shows it, is saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtStickerTest {

    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver
    private lateinit var pictures: File

    @Before
    fun setUp() {
        driver = AppDriver()
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        pictures = driver.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // A subject of (200, 100, 50) on a dark ground; a green one in the corner of another.
        driver.writePhoto("photo.png", 0xC86432)
        driver.writePhoto("photo2.png", 0x32C864, 8 until 40)
        driver.launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
    }

    @Test
    fun tappedTemplateWithTwoCutOutPhotosIsSaved() {
        // the home grid's header banner shows the sticker page; its first list's second template is tapped
        val main = driver.tapHomeHeader("banner_image")
        val rvList = { driver.viewByName(main, "rvList") as? RecyclerView }
        driver.follow(10_000, { rvList()?.findViewHolderForAdapterPosition(1) != null })
        rvList()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = driver.follow(10_000, { it is ImgStickerDetailAct })
        val background = driver.viewByName(detail, "flBackground") as ViewGroup
        driver.follow(10_000, { background.childCount > 0 })
        assertEquals(2, (driver.viewByName(detail, "tbCategory") as TabLayout).tabCount)
        for ((count, photo) in listOf("photo.png", "photo2.png").withIndex()) {
            driver.viewByName(detail, "tvAddImage")!!.performClick()
            driver.pickFromGallery(photo)
            driver.follow(10_000, { server.requests().count { it == "/task/matting" } > count })
            driver.follow(2_000)
        }
        val before = pictures.list()!!.toSet()
        driver.viewByName(detail, "tvConfirm")!!.performClick()
        driver.follow(5_000, { popup()?.javaClass?.simpleName == "SaveSuccessDialog" })
        assertEquals("SaveSuccessDialog", popup()?.javaClass?.simpleName)
        val saved = ImageIO.read(pictures.listFiles()!!.single { it.name.endsWith(".jpg") && it.name !in before })
        // both cut-outs over the tapped template's background and element (the stand-in's pictures)
        fun layer(name: String) = ImageIO.read(URL(server.url() + "/media/sticker_$name.png")).getRGB(0, 0)
        assertEquals(listOf(true, true, true, true, false),
            listOf(0xC86432, 0x32C864, layer("bg_s0002"), layer("element_s0002"), layer("bg_s0001")).map { hasColour(saved, it) })
        // back on the main screen closes the sticker page before it asks about leaving
        main.onBackPressed()
        assertNull(driver.viewByName(main, "ivBanner"))
    }

    /** A sticker list whose view is made anew (as the back stack does) asks for its stickers again. */
    @Test
    fun aStickerListWhoseViewIsMadeAnewAsksForItsStickersAgain() {
        val main = driver.tapHomeHeader("banner_image") as FragmentActivity
        fun asked() = server.requests().count { it == ApiUrls.Path.STICKERS }
        val lists = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ImgStickerItemFragment>() }
        driver.follow(10_000, { lists().isNotEmpty() && asked() > 0 }, quietMs = 3_000)
        val list = lists().first()
        val before = asked()
        list.parentFragmentManager.beginTransaction().detach(list).commitNow()
        list.parentFragmentManager.beginTransaction().attach(list).commitNow()
        driver.follow(5_000, { asked() > before }, quietMs = 1_000)
        assertEquals(before + 1, asked())
    }

    @Test
    fun pickedPhotoWithAChosenStyleIsSaved() {
        ArtFilterExecAct.launch(driver.top, "")
        val art = pickPhoto<ArtFilterExecAct>()
        assertEquals(4, (driver.viewByName(art, "tlCategory") as TabLayout).tabCount)
        // the style strip, laid out by hand at its second item, the first style (filter id 1)
        val list = driver.viewByName(art, "rvFilter") as RecyclerView
        list.scrollToPosition(1)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        driver.follow(10_000, { server.requests().contains("/task/art-filter") }, 1_000)
        driver.follow(2_000)
        driver.viewByName(art, "btSave")!!.performClick()
        driver.follow(10_000, { popup()?.javaClass?.simpleName == "SaveSuccessDialog" })
        assertEquals("SaveSuccessDialog", popup()?.javaClass?.simpleName)
        val saved = pictures.listFiles()!!.single { it.name.contains("art_") }
        // the subject (200, 100, 50) inverted (55, 155, 205), channels turned by the style's id
        assertEquals(0xCD379B, ImageIO.read(saved).getRGB(64, 64) and 0xffffff)
    }

    @Test
    fun openedOnItsSecondTabTheArtFilterMarksThatTabAlone() {
        ArtFilterExecAct.launch(driver.top, StringDecoder.decode("3pG41aqW"))
        val art = pickPhoto<ArtFilterExecAct>()
        driver.follow(1_000)
        val tabs = driver.viewByName(art, "tlCategory") as TabLayout
        val marked = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<View>(R.id.vTabItem).visibility == View.VISIBLE }
        assertEquals(listOf(false, true, false, false), marked)
    }

    /** Chooses photo.png in the camera stand-in's album, returns the screen that follows. */
    private inline fun <reified T : Activity> pickPhoto(): T {
        driver.pickFromGallery("photo.png")
        return driver.follow(15_000, { it is T }) as T
    }


    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
