package com.dalritro.pipi.wallpaper.home.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 落地壁纸元素组中的一个元素
 */
@Keep
class LandingElementBean : Serializable
