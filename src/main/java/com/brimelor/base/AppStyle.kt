package com.brimelor.base

/** The app's UI style: natural (plain) or not, as the server's main-tab config says. */
enum class AppStyle {
    /**
     * There are only two styles, so code that picks a style has no third case.
     */
    NATURAL_MODE,
    NO_NATURAL_MODE
}
