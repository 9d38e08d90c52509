package com.dalritro.pipi.wallpaper

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.VipEndpoints
import com.brimelor.base.vip.adapter.VipProductAdapter
import com.brimelor.base.vip.dialog.GrantVipDialog
import com.brimelor.base.vip.dialog.PayFailedDialog
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job J13: a non-VIP user's VIP entry on the main screen opens the offer with the backend's products. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    @get:Rule
    val name = TestName()

    private lateinit var driver: AppDriver

    private val device: String get() = "vip-" + name.methodName

    @Before
    fun setUp() {
        driver = AppDriver()
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, device)
    }

    @Test
    fun vipEntryOpensTheOfferWithTheBackendsProducts() {
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        driver.viewByName(main, "imgGrantVip")!!.performClick()
        driver.follow(5_000, { products().isNotEmpty() }, quietMs = 3_000)
        assertTrue(server.requests().contains("/vip/products"))
        assertTrue(products().isNotEmpty() && products().all { it in listOf("vip_week", "vip_month", "vip_year") })
        assertFalse(session("isVip") as Boolean)
    }

    @Test
    fun aWeChatPurchaseEndsInTheFailureDialogAndTheUserStaysNotVip() {
        openOffer()
        val dialog = popup(GrantVipDialog::class.java)!!
        dialog.findViewById<View>(id("llWxPay")).performClick()
        dialog.findViewById<android.widget.CheckBox>(id("cbAgree")).isChecked = true
        dialog.findViewById<View>(id("rlGrantVip")).performClick()
        driver.follow(10_000, { popup(PayFailedDialog::class.java) != null }, quietMs = 2_000)
        assertTrue(server.requests().contains("/vip/order/create"))
        assertTrue(popup(PayFailedDialog::class.java) != null)
        assertFalse(session("isVip") as Boolean)
    }

    @Test
    fun anOrderMarkedPaidMakesTheNextDeviceLoginVip() {
        aWeChatPurchaseEndsInTheFailureDialogAndTheUserStaysNotVip()
        VipEndpoints.markPaid(server, VipEndpoints.orderIds(server).last())
        AppDriver().launch { it.javaClass.name == LaunchTest.MAIN }
        assertTrue(session("isVip") as Boolean)
    }

    private fun openOffer() {
        AppDriver().launch { it.javaClass.name == LaunchTest.GENDER || it.javaClass.name == LaunchTest.MAIN }
        val main = driver.launch { it.javaClass.name == LaunchTest.MAIN }
        driver.viewByName(main, "imgGrantVip")!!.performClick()
        driver.follow(5_000, { products().isNotEmpty() }, quietMs = 3_000)
    }

    private fun products(): List<String?> {
        val list = popup(GrantVipDialog::class.java)?.findViewById<RecyclerView>(id("vipList")) ?: return emptyList()
        return (list.adapter as VipProductAdapter).data.map { it.showGoodsId }
    }

    /** The shown popup of that class, if any. */
    private fun <T : View> popup(cls: Class<T>): T? {
        fun find(v: View): View? = if (cls.isInstance(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView) }?.let { cls.cast(it) }
    }

    private fun id(name: String) = driver.app.resources.getIdentifier(name, "id", driver.app.packageName)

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
