/*
 * Holds a status string and numeric code, plus video details that stay null unless set.
 */
package com.dalritro.pipi.wallpaper.core

import androidx.annotation.Keep

@Keep
class FaceTaskResultBean {
     var jobStatus: String = ""
     var jobStatusCode: Int = 0
     var videoInfo: FaceTaskVideoInfo? = null
}
