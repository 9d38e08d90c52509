package com.dalritro.pipi.wallpaper.functions.img_sticker.bean

import android.graphics.Bitmap

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 套图LAYOUT对应布局
 *
 * @property index 序号
 * @property type 图片类型
 * @property url 图片URL
 * @property bitmap 图片位图
 */
@Keep

data class ImgStickerLayout(
    val index: Int = 0,
    val type: Int = 1,
    val url: String = "",
    var bitmap: Bitmap? = null,
) : Serializable
