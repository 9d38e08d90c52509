/*
 * Data class of a job id, processing time and process id, with defaults allowing a no-argument
 * constructor.
 */
package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

@Keep
data class SubmitTaskBean(
    var jobId: String = "",
    var processTime: Long = 0,
    var processId: String = "",
)
