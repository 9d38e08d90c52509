/*
 * Robolectric tests of the VIP flow. Each test takes a device id from its method name, launches
 * the app, taps the main screen's imgGrantVip and inspects the dialog views found among
 * Robolectric's shown dialogs. Purchases go through the offer dialog and must end in
 * PayFailedDialog with the user still not VIP. Other tests write to the class-wide backend's store
 * directly (VIP flag, expiry, paid orders, activation codes) and then check what a new launch, a
 * dialog or the SDK reports.
 */
package com.dalritro.pipi.wallpaper

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.VipEndpoints
import com.brimelor.base.bean.DeviceUserInfo
import com.brimelor.base.vip.adapter.VipProductAdapter
import com.brimelor.base.vip.dialog.GrantVipDialog
import com.brimelor.base.vip.dialog.PayFailedDialog
import com.brimelor.base.vip.dialog.VipStateDialog
import com.google.android.exoplayer2.ui.StyledPlayerView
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
import unnamed.AlipayPresenter
import unnamed.PaymentPlugin
import unnamed.SdkManager
import unnamed.ServiceLocator
import unnamed.VipGuide

/** The VIP offer, purchases (which this host cannot pay), the paid and expired membership, activation codes. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * TestName supplies the running method's name, so each test has its own device record even
     * though the backend outlives single tests.
     */
    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    /**
     * Computed on every read, so it is only meaningful while a test is running.
     */
    private val device: String get() = "vip-" + name.methodName

    @Before
    fun setUp() {
        // The driver is created first so driver.app exists to hold the id, and the id is in place
        // before any launch in the test.
        driver = AppDriver()
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, device)
    }

    @Test
    fun vipEntryOpensTheOfferWithTheBackendsProducts() {
        // A separate driver does a first launch that may stop at either screen. The test's own
        // driver then launches again and waits specifically for main.
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        driver.viewByName(main, "imgGrantVip")!!.performClick()
        // products() stays empty until the offer dialog shows its list, so this polls until the
        // list is filled.
        driver.follow(5_000, { products().isNotEmpty() }, quietMs = 3_000)
        assertTrue(server.requests().contains("/vip/products"))
        // Every shown product id must be one of the three plan ids; a null id fails the check.
        assertTrue(products().isNotEmpty() && products().all { it in listOf("vip_week", "vip_month", "vip_year") })
        // its background video plays through MyVideoPlayer
        assertTrue(popup(GrantVipDialog::class.java)!!.findViewById<StyledPlayerView>(id("playerView")).player!!.playWhenReady)
        // Opening the offer alone must not change membership.
        assertFalse(session("isVip") as Boolean)
    }

    @Test
    fun aWeChatPurchaseEndsInTheFailureDialogAndTheUserStaysNotVip() {
        purchase("llWxPay")
        // Checked after the failure: the order was created on the backend even though payment
        // failed.
        assertTrue(server.requests().contains("/vip/order/create"))
    }

    /** Alipay's SDK cannot pay here: its plugin (the app's AlipayPresenter) reports the failure. */
    @Test
    fun anAlipayPurchaseReachesItsPluginAndEndsInTheFailureDialog() {
        purchase("llAliPay")
        // The plugin is read after the purchase, so at that point the registered payment plugin
        // must be the app's AlipayPresenter.
        assertTrue(ServiceLocator.get(PaymentPlugin::class.java) is AlipayPresenter)
        assertTrue(server.requests().contains("/vip/order/create"))
    }

    @Test
    fun anOrderMarkedPaidMakesTheNextDeviceLoginVipAndTheStateDialogShowsItsDate() {
        // Reuses the WeChat test to leave a created order on the backend, then marks the most
        // recent order id paid.
        aWeChatPurchaseEndsInTheFailureDialogAndTheUserStaysNotVip()
        VipEndpoints.markPaid(server, VipEndpoints.orderIds(server).last())
        // A new launch must now report VIP.
        val main = AppDriver().launch { it.javaClass.name == LaunchTest.MAIN }
        assertTrue(session("isVip") as Boolean)
        driver.viewByName(main, "imgGrantVip")!!.performClick()
        // The expected text is the string the store holds for this device, so the dialog must show
        // it unchanged.
        val date = server.store.record(device).get("vipDate").asString
        driver.follow(5_000, { vipDate() == date }, quietMs = 3_000)
        assertTrue(date.isNotEmpty() && vipDate() == date)
    }

    /** The state dialog's video plays until the dialog closes, which frees its player; the guide stays marked shown. */
    @Test
    fun theStateDialogPlaysUntilClosedAndLeavesTheGuideMarkedShown() {
        // The device is VIP before launch, which is why the tap below is expected to open the
        // state dialog.
        server.store.markVip(device, true)
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        // Cleared after launch and before the tap, so the final isShown() check reflects only this
        // dialog.
        VipGuide.clearShown()
        driver.viewByName(main, "imgGrantVip")!!.performClick()
        driver.follow(5_000, { popup(VipStateDialog::class.java)?.findViewById<StyledPlayerView>(id("playerView"))?.player != null }, quietMs = 2_000)
        val dialog = popup(VipStateDialog::class.java)!!
        val player = dialog.findViewById<StyledPlayerView>(id("playerView")).player!!
        // Reads a private field of the player by reflection. getDeclaredField throws if the player
        // class has no field by that name.
        fun released() = player.javaClass.getDeclaredField("playerReleased").apply { isAccessible = true }.getBoolean(player)
        assertFalse(released())
        dialog.findViewById<View>(id("imgBack")).performClick()
        // With no condition, follow only lets pending work run before release is checked.
        driver.follow(1_000, quietMs = 1_000)
        assertTrue(released())
        assertTrue(VipGuide.isShown())
    }

    /** The stand-in answers a passed membership as not VIP; the app reads the login's VIP flag. */
    @Test
    fun anExpiredMembershipLeavesTheUserNotVip() {
        server.store.markVip(device, true)
        // Expiry is one second in the past while the VIP flag stays true.
        server.store.record(device).addProperty("memberExpire", System.currentTimeMillis() - 1_000)
        // Launches until the stored account's deviceId equals this test's id, which marks that
        // this device's account info has loaded.
        driver.launch { (session("loadAccountInfo") as DeviceUserInfo?)?.deviceId == device }
        assertEquals(device, (session("loadAccountInfo") as DeviceUserInfo).deviceId)
        assertFalse(session("isVip") as Boolean)
    }

    @Test
    fun anActivationCodeIsAnsweredFromTheStoredCodesAndAnUnknownOneRefused() {
        driver.launch { it.javaClass.name == LaunchTest.GENDER }
        // The stored codes become one entry, c1, expiring a day from now (86_400_000 ms); c0 is
        // not stored.
        server.store.replace("activation_codes.json", JsonParser.parseString("""[{"code":"c1","expireTime":${System.currentTimeMillis() + 86_400_000}}]"""))
        val answers = mutableListOf<Any>()
        for ((i, code) in listOf("c0", "c1").withIndex()) {
            // Success adds the value passed to the first callback and failure adds the error's
            // code, so answers gets one entry per code.
            SdkManager.getInnerBuyService().activateCode(code, { answers.add(it) }, { answers.add(it.code) })
            // Waiting for answers.size > i keeps c1 from being sent before c0 has been answered.
            driver.follow(5_000, { answers.size > i }, quietMs = 3_000)
        }
        // The expected pair, 0 for c0 and an empty string for c1, pins the value each code
        // produced, in request order.
        assertEquals(listOf<Any>(0, ""), answers)
    }

    /** WeChat answers at the package's wxapi Activities; they reach the app's callbacks. */
    @Test
    fun weChatsAnswerAddressesReachTheCallbackActivities() {
        for (callback in listOf("WXEntryActivity", "WXPayEntryActivity")) {
            // Builds an explicit intent to the class name under the app package. The resolved
            // entry's targetActivity must name the class in com.dallatro.show.wxapi.
            val intent = Intent().setClassName(driver.app, driver.app.packageName + ".wxapi." + callback)
            assertEquals("com.dallatro.show.wxapi.$callback", driver.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
        }
    }

    private fun purchase(button: String) {
        openOffer()
        val dialog = popup(GrantVipDialog::class.java)!!
        // The button picks the payment method before the agreement box is ticked; rlGrantVip then
        // starts the order.
        dialog.findViewById<View>(id(button)).performClick()
        dialog.findViewById<android.widget.CheckBox>(id("cbAgree")).isChecked = true
        dialog.findViewById<View>(id("rlGrantVip")).performClick()
        // Every purchase must end with the failure dialog shown and the VIP flag still false.
        driver.follow(10_000, { popup(PayFailedDialog::class.java) != null }, quietMs = 2_000)
        assertTrue(popup(PayFailedDialog::class.java) != null)
        assertFalse(session("isVip") as Boolean)
    }

    private fun vipDate() = popup(VipStateDialog::class.java)?.findViewById<TextView>(id("tvVipDate"))?.text?.toString()

    private fun openOffer() {
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        driver.viewByName(main, "imgGrantVip")!!.performClick()
        driver.follow(5_000, { products().isNotEmpty() }, quietMs = 3_000)
    }

    private fun products(): List<String?> {
        // Returns empty when the offer dialog or its list is absent, so callers can poll before
        // the dialog appears.
        val list = popup(GrantVipDialog::class.java)?.findViewById<RecyclerView>(id("vipList")) ?: return emptyList()
        // The cast requires the list's adapter to be a VipProductAdapter.
        return (list.adapter as VipProductAdapter).data.map { it.showGoodsId }
    }

    /** The shown popup of that class, if any. */
    private fun <T : View> popup(cls: Class<T>): T? {
        // Depth-first search of a view tree for the first view of the class, starting with the
        // root itself.
        fun find(v: View): View? = if (cls.isInstance(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Only dialogs still showing are searched, in the order Robolectric lists them. The first
        // match wins and is cast to the requested class.
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView) }?.let { cls.cast(it) }
    }

    /**
     * A name that matches no id gives 0.
     */
    private fun id(name: String) = driver.app.resources.getIdentifier(name, "id", driver.app.packageName)

    companion object {
        // Shared by all tests; the per-test device ids keep their records apart in its store.
        @ClassRule
        @JvmField
        val backend = Backend()
        private val server get() = backend.server
    }
}
