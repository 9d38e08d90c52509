package com.brimelor.base.bean

/**
 * How a bean is unlocked: by watching an ad, by VIP only, or free.
 */
enum class UnlockType {
    Advertise,
    VIP,
    /**
     * Free beans open with no ad and no VIP at all.
     */
    Free
}
