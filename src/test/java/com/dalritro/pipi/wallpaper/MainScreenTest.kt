package com.dalritro.pipi.wallpaper

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.home.adapter.EffectListAdapter
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import com.dalritro.pipi.wallpaper.home.elment.CategoryPopLayout
import com.dalritro.pipi.wallpaper.home.fragment.HomeItemFragment
import com.blankj.utilcode.util.SPUtils
import com.brimelor.base.my_enum.GenderEnum
import com.dallatro.show.NatureNice3030324MainActivity
import com.dalritro.pipi.wallpaper.dialog.GenderSelectDialog
import com.dalritro.pipi.wallpaper.dialog.HomeListGuideDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiUrls
import unnamed.TabItem

/**
 * The main screen (tabs, switching, back) and template browsing (categories and paged
 * templates from the backend, a tap opens the detail screen), from the launcher Activity of a
 * returning user; then the paging and VIP-tag rules the grid rests on.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @get:Rule
    val name = TestName()

    private val driver = AppDriver()

    /** Launches once as a returning user (the backend has seen this test's device): the first main screen. */
    private fun mainScreen(): FragmentActivity {
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + name.methodName)
        server.store.login("device-" + name.methodName)
        return driver.launch { it.javaClass.name == LaunchTest.MAIN } as FragmentActivity
    }

    /** The fragments on screen (their view at the screen's left edge), outermost first. */
    private fun shown(fm: FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.filter { f -> f.view?.let { it.isShown && IntArray(2).also(it::getLocationOnScreen)[0] == 0 } == true }
            .flatMap { listOf(it) + shown(it.childFragmentManager) }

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
        tabs.getTabAt(1)!!.view.performClick()
        assertEquals(setOf("img_face_change_1"), materials(shownGrid(main)).map { it.category?.categoryCode }.toSet())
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

    /**
     * The category pop-up of the grid's HomeFragment: opened by its more button, the tapped category's templates show;
     * a category the backend has no templates for stays empty and ends paging.
     */
    @Test
    fun theCategoryPopUpSwitchesCategory() {
        val all = server.store.array("materials.json")
        server.store.replace("materials.json", JsonArray().apply { all.filter { it.asJsonObject["categoryCode"].asString != "video_face_change_4" }.forEach(::add) })
        try {
            val main = mainScreen()
            val home = shownGrid(main).requireParentFragment().requireView()
            val pop = home.findViewById<ViewGroup>(R.id.categoryPopLayout)
            fun pick(index: Int) {
                home.findViewById<View>(R.id.imgHomeMore).performClick()
                driver.follow(300)
                assertEquals(View.VISIBLE, pop.visibility)
                pop.findViewById<ViewGroup>(R.id.listHomeCategoryPop).getChildAt(index).performClick()
            }
            pick(2)
            driver.follow(10_000, { shown(main.supportFragmentManager).filterIsInstance<HomeItemFragment>().any { materials(it).isNotEmpty() && materials(it)[0].category?.categoryCode == "video_face_change_3" } })
            assertEquals(View.GONE, pop.visibility)
            assertTrue(materials(shownGrid(main)).all { it.category?.categoryCode == "video_face_change_3" })

            val asked = server.requests().count { it == ApiUrls.Path.MATERIALS }
            pick(3)
            driver.follow(5_000, { server.requests().count { it == ApiUrls.Path.MATERIALS } > asked })
            driver.follow(1_000, quietMs = 1_000)
            val empty = adapter(shown(main.supportFragmentManager).filterIsInstance<HomeItemFragment>().single())
            assertTrue(empty.data.isEmpty())
            assertFalse(empty.loadMoreModule.hasLoadMoreView())

            // a pop-up given a selection and its tabs before its posted inflation has run keeps the tabs
            val early = CategoryPopLayout(main).setSelectedPosition(1)
            early.setTabs(arrayListOf(CategoryBean(), CategoryBean()))
            (main.window.decorView as ViewGroup).addView(early)
            driver.follow(300)
            assertEquals(2, early.findViewById<ViewGroup>(R.id.listHomeCategoryPop).childCount)
        } finally {
            server.store.replace("materials.json", all)
        }
    }

    /**
     * The first category's first page asks a user who was never asked for the gender, then shows the list guide on
     * the first template, whose tap opens that template; a later visit asks neither.
     */
    @Test
    fun firstGridLoadAsksTheGenderThenGuidesToTheFirstTemplate() {
        SPUtils.getInstance().clear()
        val main = mainScreen()
        shownGrid(main)
        driver.follow(5_000, { popup() is GenderSelectDialog })
        popup()!!.findViewById<View>(R.id.imgBoy).performClick()
        driver.follow(5_000, { popup() is HomeListGuideDialog })
        assertEquals(GenderEnum.BOY, session("getGender"))
        popup()!!.findViewById<View>(R.id.imgPreView).performClick()
        val detail = driver.follow(5_000, { it is EffectsDetailAct })
        assertEquals(0, detail.intent.getIntExtra(EffectsDetailAct.Extras.position, -1))

        val shownDialogs = ShadowDialog.getShownDialogs().size
        shownGrid(AppDriver().launch { it.javaClass.name == LaunchTest.MAIN } as FragmentActivity)
        driver.follow(1_000, quietMs = 1_000)
        assertFalse(ShadowDialog.getShownDialogs().drop(shownDialogs).any { hasView(it.window!!.decorView, "GenderSelectDialog") || hasView(it.window!!.decorView, "HomeListGuideDialog") })
    }

    /** With the platform switch on (AppSessionManager.isPremiumActive) the main screen shows the premium tab set; its route tab opens its route's page. */
    @Test
    fun premiumSessionShowsThePremiumTabSet() {
        // ARouter keeps the application of the test that first initialised it; this test's one starts the route.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, driver.app)
        backend.withPremiumSwitch {
            mainScreen()
            driver.follow(5_000, { it is NatureNice3030324MainActivity })
            val main = driver.started.last { it.javaClass.name == LaunchTest.MAIN }
            val tabs = driver.viewByName(main, "tabLayout") as TabLayout
            assertEquals(listOf("NatureHomeFragment", "Fragment", "NatureMineFragment"),
                (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView!!.tag as TabItem).fragment!!.javaClass.simpleName })
            assertTrue(driver.started.any { it is NatureNice3030324MainActivity })
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
