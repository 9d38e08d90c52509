package unnamed

import com.brimelor.base.vip.PayFailScene

/**
 * A PayCallback whose failure is named onFailure.
 */
interface PayResultListener : PayCallback {
    fun onFailure(failScene: PayFailScene)

    /**
     * Routes every onFail to onFailure. Implementers therefore handle failure only there.
     */
    override fun onFail(failScene: PayFailScene) = onFailure(failScene)
}
