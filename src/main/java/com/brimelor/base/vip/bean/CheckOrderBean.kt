package com.brimelor.base.vip.bean

import androidx.annotation.Keep

/**
 * Answer of an order check: checkStatus is true once the order is paid.
 */
@Keep
class CheckOrderBean {
    /**
     * The default is false, so an answer without this field reads as unpaid.
     */
    var checkStatus: Boolean = false
}
