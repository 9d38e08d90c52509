/*
 * Holds the converted image URL that Gson parses; @Keep preserves the field name.
 */
package com.dalritro.pipi.wallpaper.functions.cartoon_change

import androidx.annotation.Keep

@Keep
data class CartoonResultBean(var resultUrl: String = "")
