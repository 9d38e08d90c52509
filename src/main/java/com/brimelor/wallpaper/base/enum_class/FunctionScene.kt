/*
 * Lists the app's functions. Each has a lower-snake-case des matching its constant name, and
 * UNKNOWN is GrantParams' default.
 */
package com.brimelor.wallpaper.base.enum_class

/**
 * 功能场景：决定制作接口、保存方式和上报的场景名
 */
enum class FunctionScene(val des: String) {
    IMG_FACE_CHANGE("img_face_change"),
    VIDEO_FACE_CHANGE("video_face_change"),
    VIDEO_FACE_CHANGE_FIRST_MAKE("video_face_change_first_make"),
    PORTRAIT_DRIVER("portrait_driver"),
    HAIR_CHANGE("hair_change"),
    AGE_CHANGE_OLD("age_change_old"),
    AGE_CHANGE_YOUNG("age_change_young"),
    IMG_STICKER("img_sticker"),
    MIX_VIDEO_IMG("mix_video_img"),
    UNKNOWN("unknown")
}
