/*
 * Holds one art-filter result URL, and toString appends that URL to a decoded prefix.
 */
package com.dalritro.pipi.wallpaper.functions.art_filter

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class ArtFilterResultBean(
   val resultUrl: String="")
{
     override fun toString(): String {
         return StringDecoder.decode("dkBCdVpVRFFKZVdFRl9NclFZWRpEVkBMXEBtRV4L") + resultUrl + ")"
     }
}
