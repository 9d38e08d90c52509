package com.quaronia.nature.model

import androidx.annotation.Keep

@Keep
data class NatureImgResultUrlBean(
    var resultUrl: String = "",
)
