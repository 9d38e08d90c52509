/*
 * Four kinds of external link target, plain constants with no data.
 */
package com.brimelor.base

/**
 * 外部跳转的种类（MediaLinkHandler）
 */
enum class LinkType {
    QQ_GROUP, DOU_YIN, KUAI_SHOU, QQ_CUSTOMER_SERVICES
}
