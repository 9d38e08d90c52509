package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 重力壁纸的一组图层
 */
@Keep
class GravityGroup : Serializable
