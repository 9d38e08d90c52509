package com.quaronia.nature.imagematting.stickerview.bean

import java.io.Serializable

/** 水印贴图的数据 */
data class NatureWaterMarkViewBean(
    val waterMarkType: NatureWaterMarkType
) : Serializable
