package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 作者信息，随壁纸数据一起下发
 */
@Keep
class AuthorBean : Serializable
