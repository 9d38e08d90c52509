/*
 * Carries an integer state and a free flag, defaulting to zero and false.
 */
package com.dalritro.pipi.wallpaper.functions.hair_change

import androidx.annotation.Keep

@Keep
data class MakingMessage(
    var state: Int = 0,
    var isFree: Boolean = false
)
