/*
 * Describes one matting material by its name, visit count, and cover, video, UI-JSON and
 * extra-JSON URLs; @Keep protects it from shrinking, and Serializable lets it be passed in a
 * Bundle or Intent.
 */
package com.dallatro.show.specialeffect.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SparkleImageMattingMaterial(
    val coverUrl: String,
    val extraJsonUrl: String,
    val name: String,
    val uiJsonUrl: String,
    val videoUrl: String,
    val visitCount: String
) : Serializable
