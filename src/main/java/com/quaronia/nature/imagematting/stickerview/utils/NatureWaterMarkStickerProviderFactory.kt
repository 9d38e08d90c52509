package com.quaronia.nature.imagematting.stickerview.utils

import android.content.Context
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkType
import com.quaronia.nature.imagematting.stickerview.bean.NatureWaterMarkViewBean
import com.quaronia.nature.imagematting.stickerview.watermark.NatureBaseWaterMarkView
import com.quaronia.nature.imagematting.stickerview.watermark.NatureRecordWaterView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取水印贴图的工厂类
 */
object NatureWaterMarkStickerProviderFactory {
    const val WATER_MARK_TYPE = "type_water_mark"
    const val CUTE_STICKER_TYPE = "type_cute_sticker"


    /***
     * 获取水印贴图数据
     * @param waterMarkType 水印类型
     */
    suspend fun getWaterMarkViewData(waterMarkType: NatureWaterMarkType): NatureWaterMarkViewBean {
        return withContext(Dispatchers.IO) {
            val beans = NatureWaterMarkViewBean(waterMarkType = waterMarkType)
            beans
        }
    }


    fun createWaterMarkView(
        context: Context,
        waterMarkViewBean: NatureWaterMarkViewBean
    ): NatureBaseWaterMarkView {
        return when (waterMarkViewBean.waterMarkType) {
            NatureWaterMarkType.BABY_GROWTH_RECORD_TYPE -> {
                NatureRecordWaterView(context, waterMarkViewBean = waterMarkViewBean)
            }
            else -> {
                NatureRecordWaterView(context, waterMarkViewBean = waterMarkViewBean)
            }
        }
    }

}
