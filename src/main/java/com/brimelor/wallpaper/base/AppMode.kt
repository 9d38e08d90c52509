package com.brimelor.wallpaper.base

/** Monetisation mode: in-app ads (IAA) or in-app purchases (IAP). */
enum class AppMode {
    /**
     * Exactly one mode applies, so code that branches on it has two cases.
     */
    IAA,
    IAP
}
