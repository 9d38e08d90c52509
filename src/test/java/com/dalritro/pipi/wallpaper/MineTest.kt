/*
 * Takes a returning user to the mine tab and checks my works, the about page and saved selfies.
 * mineTab first launches with a separate driver to register the device, then launches again to the
 * main screen and selects tab 3. myWorks opens MineWorkAct and waits for a fresh /works/list
 * request before it returns the adapter. Works are added on the backend with addWork before the
 * launch, and a deletion is checked both in the backend record and in the list.
 */
package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalritro.pipi.wallpaper.detail.activity.EffectsDetailAct
import com.dalritro.pipi.wallpaper.mine.MineWorkFragment
import com.dalritro.pipi.wallpaper.mine.bean.MinePictureBeanWrapper
import com.dalritro.pipi.wallpaper.detail.SpecialEffectsModuleHelper
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.dalritro.pipi.wallpaper.mine.adapter.MineWorkAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A returning user's mine tab opens my works, listed from the backend's records of the
 * device; one replays in MakeResultAct, deleting one removes it from the backend; about opens;
 * a saved selfie is deleted in edit mode.
 */
@RunWith(RobolectricTestRunner::class)
class MineTest {

    @get:Rule
    val name = TestName()

    private val driver = AppDriver()

    /**
     * A per-test device id, so works added for one test never show in another.
     */
    private val device get() = "device-" + name.methodName

    /** A returning user's main screen, switched to the mine tab. */
    private fun mineTab(): FragmentActivity {
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, device)
        // This first launch makes the device known to the backend; the next launch lands on
        // MainActivity.
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN } as FragmentActivity
        (driver.viewByName(main, "tabLayout") as TabLayout).getTabAt(3)!!.select()
        // Gives the switch to tab 3, the mine tab, time to settle before its views are used.
        driver.follow(300)
        return main
    }

    /** My works from the mine tab: the first tab's list once it has loaded. */
    private fun myWorks(main: Activity): MineWorkAdapter {
        // Counts the earlier /works/list requests, so the wait below needs a new one from this
        // page.
        val asked = server.requests().count { it == "/works/list" }
        driver.viewByName(main, "clMineWork")!!.performClick()
        val works = driver.follow(5_000, { it.javaClass.simpleName == "MineWorkAct" }) as FragmentActivity
        // The first MineWorkFragment is the first tab's page.
        val page = works.supportFragmentManager.fragments.filterIsInstance<MineWorkFragment>().first()
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.rvWork).adapter as MineWorkAdapter
        // Waits for this page's list request, then gives its reply 300 ms to fill the adapter.
        driver.follow(5_000, { server.requests().count { it == "/works/list" } > asked }, 5_000)
        driver.follow(300)
        return adapter
    }

    /**
     * Works are told apart by the materialId of their template.
     */
    private fun ids(adapter: MineWorkAdapter) = adapter.data.map { it.mineWorkBean.materialId }

    @Test
    fun myWorksListTheDevicesWorksOneReplaysAndAboutOpens() {
        server.addWork(device, "img_face_change", "m0001")
        server.addWork(device, "img_face_change", "m0002")
        val main = mineTab()
        val adapter = myWorks(main)
        // m0001 was added before m0002, and the list shows the newest first.
        assertEquals(listOf("m0002", "m0001"), ids(adapter))

        // The click listener is called directly with a throwaway View; position 1 is m0001.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(driver.app), 1)
        val result = driver.follow(5_000, { it.javaClass.simpleName == "MakeResultAct" })
        assertEquals("MakeResultAct", result.javaClass.simpleName)
        // The result screen gets the work's worksUrl as its video path.
        assertEquals(adapter.data[1].mineWorkBean.worksUrl, result.intent.getStringExtra(EffectsDetailAct.Extras.videoPath))

        driver.viewByName(main, "clAbout")!!.performClick()
        assertEquals("AboutAct", driver.follow(5_000, { it.javaClass.simpleName == "AboutAct" }).javaClass.simpleName)
    }

    @Test
    fun deletingAWorkRemovesItFromTheBackendAndTheList() {
        server.addWork(device, "img_face_change", "m0001")
        server.addWork(device, "img_face_change", "m0002")
        val works = myWorks(mineTab())
        // The top Activity is MineWorkAct, which holds the edit and delete buttons.
        val act = driver.top
        // In edit mode an item click selects it, so position 0 (m0002) is marked for deletion.
        driver.viewByName(act, "tvEdit")!!.performClick()
        works.getOnItemClickListener()!!.onItemClick(works, View(driver.app), 0)
        driver.viewByName(act, "tvDelete")!!.performClick()
        driver.follow(300)
        // the confirm dialog's delete button
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).performClick()
        // Reads the materialIds still in the device's backend record.
        fun left() = server.store.record(device).getAsJsonArray("works").map { it.asJsonObject.get("materialId").asString }
        // the request is logged when it arrives, the record changes when its handler has run
        driver.follow(5_000, { left().size < 2 }, 500)
        assertEquals(listOf("m0001"), left())
        // The list only changes after the backend has answered, so it is waited for separately.
        driver.follow(5_000, { works.data.size == 1 }, 500)
        assertEquals(listOf("m0001"), ids(works))
    }

    @Test
    fun aSavedSelfieIsDeletedInEditMode() {
        // Clearing preferences removes the selfies saved by earlier tests.
        SPUtils.getInstance().clear()
        // Saves a.jpg and then b.jpg; the list shows the latest first.
        listOf("/sdcard/a.jpg", "/sdcard/b.jpg").forEach { SpecialEffectsModuleHelper.addSelfiePicture(LocalMedia.create().apply { path = it }, 0) }
        val main = mineTab()
        driver.viewByName(main, "tvMineEdit")!!.performClick()
        val list = driver.viewByName(main, "minePicList") as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<MinePictureBeanWrapper, *>
        assertEquals(listOf("/sdcard/b.jpg", "/sdcard/a.jpg"), adapter.data.map { it.minePictureBean!!.path })
        // In edit mode a tap on position 0 deletes b.jpg from both storage and the list.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(driver.app), 0)
        driver.follow(300)
        assertEquals(listOf("/sdcard/a.jpg"), SpecialEffectsModuleHelper.getSelfiePictures().map { it.path })
        assertEquals(listOf("/sdcard/a.jpg"), adapter.data.map { it.minePictureBean!!.path })
    }

    @Test
    fun noWorksShowsTheEmptyView() {
        // No works were added for this device, so the list is empty.
        val works = myWorks(mineTab())
        val page = (driver.top as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MineWorkFragment>().first()
        assertTrue(works.data.isEmpty())
        // clEmpty is shown in place of the list.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.clEmpty).visibility)
    }

    companion object {
        /**
         * One Backend per class; its device records persist between tests, which is why each test
         * uses its own device id.
         */
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
