package com.brimelor.wallpaper.base.event_helper

import com.brimelor.wallpaper.base.EventHelper
import com.brimelor.wallpaper.base.bean.PageTag

/** The parameters of the save-success events: the page it came from, the unlock scene, the age item. */
class SaveSuccessEventHelper : EventHelper() {
    /**
     * The defaults stand until a screen fills them in: a null page and empty strings.
     */
    var fromPage: PageTag? = null
    var unlockScene: String = ""
    var ageId: String = ""
}
