package com.quaronia.nature.imagematting.stickerview.watermark

import android.content.Context
import android.widget.FrameLayout
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean

/** 水印贴图的视图基类，持有它的数据 */
abstract class NatureBaseWaterMarkView(
    context: Context,
    val waterMarkViewBean: NatureWaterMarkViewBean
) : FrameLayout(context)
