/*
 * Ties each ad placement to a code string, a readable description and one AdType format. The code
 * string always equals the digits after AD_ in the constant's name. Its prefix matches the format:
 * 11 is full-screen, 22 interstitial, 33 and 55 native, 44 rewarded, and 99 the debug splash.
 */
package com.brimelor.base.ad

/**
 * App 的广告位：广告位编号（后台按它下发广告源配置）、说明、广告形式
 */
enum class AdTag(val adCode: String, val adDes: String, val adType: AdType) {
    /**
     * adCode is a String, so a code read from config must match by string equality, e.g. "11001"
     * and not the number 11001.
     */
    AD_11001("11001", "launch splash, first launch", AdType.FULL),
    AD_11002("11002", "launch splash", AdType.FULL),
    AD_11003("11003", "back-to-foreground splash", AdType.FULL),
    AD_22009("22009", "preloaded interstitial", AdType.INSERT),
    AD_22010("22010", "preloaded interstitial 2", AdType.INSERT),
    AD_33001("33001", "exit dialog native", AdType.NATIVE),
    AD_33002("33002", "template list native", AdType.NATIVE),
    AD_33003("33003", "template list native 2", AdType.NATIVE),
    AD_33004("33004", "save success native", AdType.NATIVE),
    AD_33005("33005", "function save success native", AdType.NATIVE),
    AD_44001("44001", "new user gift reward", AdType.MOTIVATIONAL),
    /** 视频换脸的看广告解锁；首个提交里没有这个广告位的编号，44002 是这里补的 */
    AD_44002("44002", "video face change unlock reward", AdType.MOTIVATIONAL),
    AD_44006("44006", "hairstyle level 1 reward", AdType.MOTIVATIONAL),
    AD_44007("44007", "hairstyle level 2 reward", AdType.MOTIVATIONAL),
    AD_44008("44008", "hairstyle level 3 reward", AdType.MOTIVATIONAL),
    AD_44016("44016", "close vip reward", AdType.MOTIVATIONAL),
    AD_55001("55001", "making page native", AdType.NATIVE),
    AD_99991("99991", "debug splash", AdType.FULL)
}
