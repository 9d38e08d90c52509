package unnamed

import android.app.Activity
import android.content.Context
import com.brimelor.base.vip.PayViewHelper
import com.brimelor.base.vip.bean.VipProductBean
import com.brimelor.wallpaper.base.enum_class.PayType

/**
 * One purchase: the product, the pay type, where it was started from (source, the item to unlock)
 * and who hears the result.
 */
class PayTask2(val activity: Activity, val product: VipProductBean, val payType: PayType) {

    /** A failure asks the user to retry or close while this is true. */
    var needConfirm = true
    /**
     * source is also returned by taskId and getPayName, so setScene changes all three.
     */
    var source = ""
    var item: ExecutableItem? = null
    var payCallback: PayCallback? = null
    /**
     * Stays null until setViewHelper is called. viewHelper reads it as is.
     */
    private var helper: PayViewHelper? = null

    val viewHelper: PayViewHelper?
        get() = helper
    val bean: ExecutableItem?
        get() = item
    val taskId: String
        get() = source

    fun setScene(scene: String) {
        source = scene
    }

    fun setExecutable(executable: ExecutableItem?) {
        item = executable
    }

    fun setViewHelper(viewHelper: PayViewHelper) {
        helper = viewHelper
    }

    /**
     * Stored as payCallback. It replaces any callback assigned directly, and the reverse also
     * holds.
     */
    fun setResultListener(listener: PayResultListener) {
        payCallback = listener
    }

    /**
     * The Context is the Activity the task was created with.
     */
    fun getContext(): Context = activity

    fun getGoods(): VipProductBean = product

    fun getPayMode(): PayType = payType

    fun getPayName(): String = source

    fun getExecutableItem(): ExecutableItem? = item
}

/** PayTask2 under the name PaySuccessfulDialog uses. */
typealias PayTask = PayTask2
