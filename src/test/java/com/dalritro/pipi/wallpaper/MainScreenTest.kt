package com.dalritro.pipi.wallpaper

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.fragment.HomeItemFragment
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs S2 (main screen: tabs, switching, back) and J1 (template browsing: categories and paged
 * templates from the backend, a tap opens the detail screen), from the launcher Activity of a
 * returning user; then the paging and VIP-tag rules the grid rests on.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val name = TestName()

    private val driver = AppDriver()

    /** Launches twice on this test's device: the second launch is a returning user's main screen. */
    private fun mainScreen(): FragmentActivity {
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        return driver.launch { it.javaClass.name == LaunchTest.MAIN } as FragmentActivity
    }

    /** The resumed (shown) fragments, outermost first. */
    private fun shown(fm: FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.filter { it.isResumed }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** The shown template grid, once its first page has arrived. */
    private fun shownGrid(main: FragmentActivity): HomeItemFragment {
        driver.follow(10_000, { shown(main.supportFragmentManager).any { it is HomeItemFragment && adapter(it).data.isNotEmpty() } })
        return shown(main.supportFragmentManager).filterIsInstance<HomeItemFragment>().single()
    }

    private fun adapter(grid: HomeItemFragment) = grid.recyclerView!!.adapter as EffectListAdapter

    private fun materials(grid: HomeItemFragment) = adapter(grid).data.filterIsInstance<MaterialBean>()

    /** The tab page the main screen's pager shows (at its left edge). */
    private fun shownTab(main: FragmentActivity) =
        main.supportFragmentManager.fragments.single { (it.view?.parent as? View)?.left == 0 }.javaClass.simpleName

    /** The grid's item view at a data position, the list laid out tall enough to hold it. */
    private fun item(grid: HomeItemFragment, position: Int): View {
        val list = grid.recyclerView!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(adapter(grid).headerLayoutCount + position)!!.itemView
    }

    @Test
    fun mainScreenShowsItsTabsSwitchesPagesAndAsksBeforeLeaving() {
        val main = mainScreen()
        val tabs = driver.viewByName(main, "tabLayout") as TabLayout
        assertEquals(4, tabs.tabCount)
        assertEquals("ChangeFaceFragment", shownTab(main))
        tabs.getTabAt(3)!!.select()
        driver.follow(300)
        assertEquals("MineFragment", shownTab(main))
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(driver.app.resources.getIdentifier("tvExit", "id", driver.app.packageName)) != null)
        assertFalse(main.isFinishing)
    }

    @Test
    fun videoTabListsTheBackendsTemplatesAndATapOpensTheirDetail() {
        val main = mainScreen()
        val grid = shownGrid(main)
        val categories = driver.describe(grid.requireParentFragment().requireView()).filter { "#tvTabItem" in it }
        assertEquals(listOf("热门", "最新", "搞笑", "古风"), categories.map { it.substringAfter('"').trimEnd('"') })
        assertEquals((1..10).map { "m%04d".format(it) }, materials(grid).map { it.materialId })

        item(grid, 0).performClick()
        val detail = driver.follow(5_000, { it is EffectsDetailAct })
        assertTrue(detail is EffectsDetailAct)
        val extras = detail.intent
        @Suppress("UNCHECKED_CAST")
        assertEquals(10, (extras.getSerializableExtra(EffectsDetailAct.Extras.materials) as List<MaterialBean>).size)
        assertEquals(0, extras.getIntExtra(EffectsDetailAct.Extras.position, -1))
        assertEquals("video_face_change_1", (extras.getSerializableExtra(EffectsDetailAct.Extras.category) as CategoryBean).categoryCode)
        assertEquals(FunctionScene.VIDEO_FACE_CHANGE, extras.getSerializableExtra(EffectsDetailAct.Extras.scene))
    }

    @Test
    fun scrollingLoadsTheNextPageAndTheLastShortPageEndsPaging() {
        val grid = shownGrid(mainScreen())
        assertEquals(LoadMoreStatus.Complete, adapter(grid).loadMoreModule.loadMoreStatus)
        adapter(grid).loadMoreModule.loadMoreToLoading()
        driver.follow(5_000, { materials(grid).size > 10 })
        assertEquals((1..15).map { "m%04d".format(it) }, materials(grid).map { it.materialId })
        assertEquals(LoadMoreStatus.End, adapter(grid).loadMoreModule.loadMoreStatus)
    }

    @Test
    fun vipTemplatesCarryTheVipTagAndListAdsStandAtTheConfiguredPlaces() {
        val grid = shownGrid(mainScreen())
        val data = adapter(grid).data
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0), data.map { it.itemType })
        fun vipTag(id: String) = item(grid, data.indexOfFirst { (it as? MaterialBean)?.materialId == id })
            .findViewById<View>(R.id.imgVipTag).visibility
        assertEquals(View.VISIBLE, vipTag("m0003"))
        assertEquals(View.GONE, vipTag("m0004"))
    }

    /** The category pop-up of the grid's HomeFragment: opened by its more button, the tapped category's templates show. */
    @Test
    fun theCategoryPopUpSwitchesCategory() {
        val main = mainScreen()
        val home = shownGrid(main).requireParentFragment().requireView()
        home.findViewById<View>(R.id.imgHomeMore).performClick()
        driver.follow(300)
        val pop = home.findViewById<ViewGroup>(R.id.categoryPopLayout)
        assertEquals(View.VISIBLE, pop.visibility)
        pop.findViewById<ViewGroup>(R.id.listHomeCategoryPop).getChildAt(2).performClick()
        driver.follow(10_000, { shown(main.supportFragmentManager).filterIsInstance<HomeItemFragment>().any { materials(it).isNotEmpty() && materials(it)[0].category?.categoryCode == "video_face_change_3" } })
        assertEquals(View.GONE, pop.visibility)
        assertTrue(materials(shownGrid(main)).all { it.category?.categoryCode == "video_face_change_3" })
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
