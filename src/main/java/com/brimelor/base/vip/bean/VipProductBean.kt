package com.brimelor.base.vip.bean

import androidx.annotation.Keep

/**
 * A VIP product of the backend's product list.
 */
@Keep
class VipProductBean {
    /**
     * Only the id is non-null. The other texts are typed nullable and need checks before use.
     */
    var showGoodsId: String = ""
    var showGoodsName: String? = ""
    var showAmount: String? = ""
    var showDoc: String? = ""
    var originAmountDoc: String? = ""
    var goodsExtDoc: String? = ""
    var commodityProperty: String? = ""

    /** 1: paid by signing an agreement, 2: plain payment. */
    var signType: Int = 0
    var discountList: ArrayList<Discount>? = null
    var payChannel: ArrayList<PayChannel>? = null

    /** A discount pays for another goods id than the one shown. */
    @Keep
    class Discount {
        var actualGoodsId: String? = ""
    }

    /** A channel the product can be paid through, by PayType code. */
    @Keep
    class PayChannel {
        /**
         * This matches PayType.code: 1 is WeChat and 2 is Alipay.
         */
        var channelCode: Int = 0
    }
}
