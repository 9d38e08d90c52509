/*
 * Subclasses MaterialBean without adding members; @Keep preserves it through code shrinking.
 */
package com.dalritro.pipi.wallpaper.functions.img_sticker.bean

import androidx.annotation.Keep

import com.dalritro.pipi.wallpaper.home.bean.MaterialBean

@Keep
class ImgStickerBean: MaterialBean() {
}
