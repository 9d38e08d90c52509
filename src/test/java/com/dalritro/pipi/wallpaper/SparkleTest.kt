/*
 * Robolectric UI tests that drive the sparkle shell from launch to saved output. Each test calls
 * shell(), which sets a device id, writes two photos, launches the app, routes to the shell
 * activity and waits for it. From there, tab selection, a hand-laid RecyclerView and gallery picks
 * lead into the filter editor, the sticker screen or the matting detail. The tests check results
 * by reading the written files back with ImageIO and looking at pixels. The class-rule Backend is
 * shared by every test, so request counts are taken relative to a value read inside the test.
 */
package com.dalritro.pipi.wallpaper

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PathUtils
import com.dallatro.show.NatureNice3030324MainActivity
import com.dallatro.show.SparkleMineFragment
import com.dallatro.show.main.SparkleMainFragment
import com.dallatro.show.main.artfilter.bean.SparkleFilter
import com.dallatro.show.main.artfilter.page.SparkleFilterEditActivity
import com.dallatro.show.main.imgsticker.NatureImgStickerActivity
import com.dallatro.show.main.imgsticker.NatureImgStickerOptionFragment
import com.dallatro.show.specialeffect.page.SparkleImageMattingDetailActivity
import com.dallatro.show.specialeffect.page.SparkleSpecialEffectFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import unnamed.WebPageActivity
import unnamed.WebPageLauncher

/**
 * The sparkle shell, reached through its ARouter route after a normal launch; each tab's
 * job on photos picked from the app's Pictures folder (a subject of (200, 100, 50) on a dark ground,
 * a green one in the corner of another); the saved pictures are drawn as the screens show them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SparkleTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    /** A normal launch, then the route; the photo to pick lies in the app's Pictures folder. */
    private fun shell(): FragmentActivity {
        // The id is written before the launch so the launch sees it. The same value is used in
        // every test here, unlike the per-method ids in VipTest.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-sparkle")
        // 0xC86432 is the (200, 100, 50) subject named in the class comment.
        driver.writePhoto("photo.png", 0xC86432)
        // The range argument confines the green subject to that band, which gives the corner that
        // the sticker test looks for beside the sticker.
        driver.writePhoto("photo2.png", 0x32C864, 8 until 40)
        // The launch is accepted once either the gender screen or the main screen is current, so
        // the test does not depend on which of the two the app opens.
        driver.launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        // Navigation goes by route string rather than by class, so the ARouter mapping for this
        // path is exercised.
        ARouter.getInstance().build("/nature/NatureNice3030324SparkleMainPage").navigation(driver.app)
        // Waits up to 10 s for the shell. The cast is needed because tab() reads
        // supportFragmentManager.
        return driver.follow(10_000, { it is NatureNice3030324MainActivity }) as FragmentActivity
    }

    /** The tab's page, shown. */
    private inline fun <reified T : Fragment> tab(shell: FragmentActivity, index: Int): View {
        (driver.viewByName(shell, "tb_main") as TabLayout).getTabAt(index)!!.select()
        // The condition never holds, so this call only lets time pass and queued work run until
        // follow stops, giving the selected tab time to build its page.
        driver.follow(3_000, { false }, 1_000)
        // single() fails if the tab built no page of type T or more than one, and requireView()
        // fails if that page has no view yet.
        return shell.supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()
    }

    /**
     * Ids are looked up by resource name at run time. A name that matches nothing gives id 0.
     */
    private fun View.byName(name: String): View = findViewById(driver.app.resources.getIdentifier(name, "id", driver.app.packageName))

    /** Taps the image of the list's first item (the list laid out by hand). */
    private fun tapFirst(page: View, list: String) {
        val rv = page.byName(list) as RecyclerView
        // The list is measured and laid out at a fixed 1080 x 1920. Without this layout pass,
        // findViewHolderForAdapterPosition(0) returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // The click goes to the item's iv_img child, not to the item view itself.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.byName("iv_img").performClick()
    }

    /** The filter editor on the picked photo with the first filter of the main tab (CLEAR), its result come. */
    private fun filterEdit(): SparkleFilterEditActivity {
        // Tapping the filter leads to a gallery pick, and the editor opens only after
        // pickFromGallery delivers photo.png.
        tapFirst(tab<SparkleMainFragment>(shell(), 0), "rv_art_filters")
        driver.pickFromGallery("photo.png")
        val edit = driver.follow(15_000, { it is SparkleFilterEditActivity }) as SparkleFilterEditActivity
        // The editor is handed back only once its view model reports CLEAR, so callers start from
        // a settled filter.
        driver.follow(10_000, { edit.viewModel.currentFilter == SparkleFilter.CLEAR }, 1_000)
        return edit
    }

    /**
     * Walks subfolders too, so a save into a nested album under DCIM is still found.
     */
    private fun dcim() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).walk().filter { it.isFile }.toList()

    @Test
    fun filterEditSavesTheFilteredPhotoToDcim() {
        val edit = filterEdit()
        // the editor shows the result: the subject's colour of CLEAR (below) on its diagonal
        fun shown() = (edit.binding.ivExhibit.drawable as? BitmapDrawable)?.bitmap?.let { b -> (0 until minOf(b.width, b.height)).map { b.getPixel(it, it) } }
        // The check is polled because the result reaches the ImageView later. shown() samples the
        // diagonal, pixel (i, i) for i below the smaller side, and 0xFFCD379B is the opaque form
        // of the colour checked in the saved file.
        driver.follow(5_000, { shown()?.contains(0xFFCD379B.toInt()) == true })
        assertTrue(shown()!!.contains(0xFFCD379B.toInt()))
        edit.binding.tvBtnSave.performClick()
        // Waits for any saveState value, success or not; the file assertions below decide the
        // outcome.
        driver.follow(5_000, { edit.viewModel.saveState.value != null }, 1_000)
        // single() requires exactly one file under DCIM, so a second save or a stray file fails
        // the test.
        val saved = dcim().single()
        // CLEAR (option 1) of the stand-in: the subject inverted (55, 155, 205), channels turned by one
        assertEquals(0xCD379B, ImageIO.read(saved).getRGB(64, 64) and 0xffffff)
        // The save must also send a broadcast whose data path is exactly the saved file's absolute
        // path.
        assertTrue(shadowOf(driver.app).broadcastIntents.any { it.data?.path == saved.absolutePath })
    }

    @Test
    fun aFilterAskedWhileARequestRunsIsRefused() {
        val vm = filterEdit().viewModel
        // Only filter requests are counted. Because the server is shared across tests, the count
        // is compared against the value taken just before this test's call.
        fun requests() = server.requests().count { it == "/task/sparkle-filter" }
        val before = requests()
        vm.applyFilter(SparkleFilter.TOKYO)
        // Waits up to about 5 s (250 x 20 ms) for the TOKYO request to reach the server, so that
        // ROSE is asked while that request is running. Once the count changes, the remaining
        // iterations skip the sleep.
        repeat(250) { if (requests() == before) Thread.sleep(20) }
        vm.applyFilter(SparkleFilter.ROSE)
        driver.follow(3_000, { vm.currentFilter == SparkleFilter.TOKYO }, 1_000)
        // Exactly one new request shows that ROSE was refused outright; a second request sent
        // later would raise the count to before + 2.
        assertEquals(before + 1, requests())
        assertEquals(SparkleFilter.TOKYO, vm.currentFilter)
    }

    @Test
    fun funStickerOnThePickedPhotoIsSaved() {
        // photo2.png is picked so its green corner can be told apart from the sticker.
        tapFirst(tab<SparkleMainFragment>(shell(), 0), "rv_fun_stickers")
        driver.pickFromGallery("photo2.png")
        val sticker = driver.follow(15_000, { it is NatureImgStickerActivity }) as NatureImgStickerActivity
        // An idle wait that lets the sticker screen load before confirming.
        driver.follow(3_000, { false }, 1_000)
        val pictures = driver.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        driver.viewByName(sticker, "tv_btn_confirm")!!.performClick()
        // No wait follows the click, so the .jpg must already exist in the app's Pictures folder
        // when the click returns, and it must be the only one there.
        val saved = ImageIO.read(pictures.listFiles()!!.single { it.name.endsWith(".jpg") })
        // the photo's subject (its corner, beside the sticker) and the chosen sticker over it
        val chosen = BitmapFactory.decodeResource(driver.app.resources, sticker.viewModel.getSelectedSticker().value!!.resId)
        // Comparing the two results as a list shows which colour is missing when the assertion
        // fails.
        assertEquals(listOf(true, true), listOf(0x32C864, chosen.getPixel(0, 0)).map { hasColour(saved, it) })
        // re-created by the system (a rotation), the screen gets its sticker pages back
        val again = Robolectric.buildActivity(NatureImgStickerActivity::class.java, sticker.intent).setup().recreate().get()
        assertTrue(again.supportFragmentManager.fragments.any { it is NatureImgStickerOptionFragment })
    }

    @Test
    fun mattingCutsOutTwoPickedPhotosAndSavesThemOnTheMaterial() {
        // Index 1 is the special-effect tab. Its list must hold exactly two entries, and the first
        // one opens the matting detail.
        val page = tab<SparkleSpecialEffectFragment>(shell(), 1)
        assertEquals(2, (page.byName("rv_special_effect_list") as RecyclerView).adapter!!.itemCount)
        tapFirst(page, "rv_special_effect_list")
        val detail = driver.follow(5_000, { it is SparkleImageMattingDetailActivity }) as SparkleImageMattingDetailActivity
        for ((count, photo) in listOf("photo.png", "photo2.png").withIndex()) {
            detail.binding.tvBtnAddImg.performClick()
            driver.pickFromGallery(photo)
            // Each pick must add one element. Waiting for size > count after each pick keeps the
            // second pick from starting before the first element is placed.
            driver.follow(10_000, { detail.binding.cvImage.getElementList().size > count }, 1_000)
        }
        assertEquals(2, detail.binding.cvImage.getElementList().size)
        // a device with its storage mounted, the storage permission granted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        detail.binding.tvBtnSave.performClick()
        val album = File(PathUtils.getExternalDcimPath())
        // list() is null while the folder does not exist, and the safe call treats that case as
        // empty.
        driver.follow(2_000, { album.list()?.isNotEmpty() == true }, 1_000)
        val saved = ImageIO.read(album.listFiles()!!.single())
        // both cut-outs between the first material's background and its foreground band (its assets)
        assertEquals(listOf(true, true, true, true), listOf(0xC86432, 0x32C864, 0x7E57C2, 0xFFC107).map { hasColour(saved, it) })
    }

    @Test
    fun routeOpensTheShellWithItsThreeTabs() {
        val shell = shell()

        assertEquals(NatureNice3030324MainActivity::class.java, shell.javaClass)
        assertEquals(3, (driver.viewByName(shell, "tb_main") as TabLayout).tabCount)
        // The idle wait lets the pages be created. Only fragments that are added and have a view
        // count here, so all three pages must be built, not just the selected one.
        driver.follow(3_000, { false }, 1_000)
        assertEquals(
            setOf(SparkleMainFragment::class.java, SparkleSpecialEffectFragment::class.java, SparkleMineFragment::class.java),
            shell.supportFragmentManager.fragments.filter { it.isAdded && it.view != null }.map { it.javaClass }.toSet()
        )
    }

    @Test
    fun mineTabOpensEachOfItsPages() {
        val mine = tab<SparkleMineFragment>(shell(), 2)
        // Rows are clicked in this order, so the list of started intents lines up with the
        // expected paths below.
        val pages = listOf("csl_terms_of_service", "csl_privacy_agreement", "csl_user_feedback", "csl_launch_user_info_list", "csl_launch_third_party_sdk_info").map {
            mine.findViewById<View>(driver.app.resources.getIdentifier(it, "id", driver.app.packageName)).performClick()
            // Idling the main looper runs the click's startActivity first. nextStartedActivity
            // also removes that intent, so each row yields its own intent.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(driver.app).nextStartedActivity
        }
        assertEquals(List(5) { WebPageActivity::class.java.name }, pages.map { it.component!!.className })
        // Only the part from the last "/page" on is compared. For example, a URL ending in
        // "/h5/page/agreement" gives "/agreement", then "/page/agreement", so the host and any
        // prefix are ignored.
        assertEquals(listOf("/page/agreement", "/page/privacy", "/page/feedback", "/page/user-info", "/page/third-party-sdk"),
            pages.map { "/page" + it.getStringExtra(WebPageLauncher.EXTRA_URL)!!.substringAfterLast("/page") })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
        /**
         * A getter, so each read returns the backend's current server.
         */
        private val server get() = backend.server
    }
}
