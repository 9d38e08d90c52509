package com.brimelor.base.view.stickerview.bean

/** 水印贴图的种类 */
enum class WaterMarkType {
    /** 宝宝成长记录 */
    BABY_GROWTH_RECORD_TYPE
}
