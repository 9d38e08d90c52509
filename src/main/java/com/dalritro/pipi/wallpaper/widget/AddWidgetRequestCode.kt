package com.dalritro.pipi.wallpaper.widget

/** The widgets the app asks the launcher to pin; [code] is the request code of the pin callback. */
enum class AddWidgetRequestCode(val code: Int) {
    /**
     * Each code must differ so a pin result maps back to one widget.
     */
    QUICK_ENTRY(1001)
}
