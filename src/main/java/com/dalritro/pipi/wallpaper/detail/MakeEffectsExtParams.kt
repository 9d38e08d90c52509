/*
 * Carries the parameters for an effect-making event: the chosen item, several string tags and a
 * scene, with helpers that classify the item by its unlock flag and by its concrete bean type.
 */
package com.dalritro.pipi.wallpaper.detail

import com.brimelor.wallpaper.base.EventHelper
import com.brimelor.wallpaper.base.enum_class.FunctionScene
import com.dalritro.pipi.wallpaper.functions.age_change.AgeChangeBean
import com.dalritro.pipi.wallpaper.functions.hair_change.HairChangeBean
import com.dalritro.pipi.wallpaper.home.bean.MaterialBean
import unnamed.ExecutableItem

class MakeEffectsExtParams : EventHelper() {

    var bean: ExecutableItem? = null
    var objectId: String = ""
    var activityEnter: String = ""
    var eventType: String = ""

    var algExpName: String = ""

    var objectState: String = ""
    var nicePayType: String = ""

    var scene: FunctionScene = FunctionScene.UNKNOWN


    /**
     * Both unlock checks return false when bean is null or when execVipFeatures holds any value
     * other than 0 or 1.
     */
    fun adUnlock(): Boolean {
        return bean?.execVipFeatures == 0
    }

    fun vipUnlock(): Boolean {
        return bean?.execVipFeatures == 1
    }

    fun isAgeChange(): Boolean {
        return bean is AgeChangeBean
    }

    fun isVideoChange(): Boolean {
        return bean is MaterialBean
    }

    fun isStyleDesign(): Boolean {
        return bean is HairChangeBean
    }

}
