package com.brimelor.base.vip

/**
 * Why a payment ended without success, as passed to PayCallback.onFail.
 */
enum class PayFailScene {
    /**
     * UNKNOWN is the only value, so onFail cannot tell failure reasons apart.
     */
    UNKNOWN
}
