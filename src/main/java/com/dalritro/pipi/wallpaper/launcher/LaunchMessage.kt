package com.dalritro.pipi.wallpaper.launcher

/** The stages of the launch chain, in order; [code] is the handler message of each. */
enum class LaunchMessage(val code: Int) {
    /**
     * The handler matches on these codes, so keep them distinct and in stage order.
     */
    INIT(1),
    REQUEST_AB_CODE(2),
    REQUEST_AD_SWITCH(3),
    REQUEST_APP_CONFIG(4),
    REQUEST_USER_INFO(5),
    EXECUTE_AD_AND_GO(6)
}
