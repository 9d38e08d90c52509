package unnamed

import com.brimelor.base.vip.PayFailScene

/**
 * Result of a payment.
 */
interface PayCallback {
    fun onSuccess()

    /**
     * The default does nothing, so implementers must supply only onSuccess.
     */
    fun onFail(failScene: PayFailScene) {}
}
