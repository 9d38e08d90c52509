package com.brimelor.wallpaper.base

/** Who operates the app: a company or a person. */
enum class MainBodyType {
    /**
     * There are two cases only; no value stands for unknown.
     */
    COMPANY,
    PERSONAL
}
