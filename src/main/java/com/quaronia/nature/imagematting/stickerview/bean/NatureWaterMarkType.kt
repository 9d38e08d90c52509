package com.quaronia.nature.imagematting.stickerview.bean

/** 水印贴图的种类 */
enum class NatureWaterMarkType {
    /** 宝宝成长记录 */
    BABY_GROWTH_RECORD_TYPE
}
