package com.brimelor.wallpaper.base.enum_class

/**
 * Pay channel; code is the channel code of the products and of the inner-buy service (1 WeChat,
 * 2 Alipay), des its name in logs and tracking.
 */
enum class PayType(val code: Int, val des: String) {
    /**
     * These codes must match VipProductBean.PayChannel.channelCode values.
     */
    WX(1, "wx"),
    ALI(2, "ali")
}
