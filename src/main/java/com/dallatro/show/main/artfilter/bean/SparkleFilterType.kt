/*
 * Groups filters into four tabs, each with a display label.
 */
package com.dallatro.show.main.artfilter.bean

/** 滤镜分组，编辑页顶部的分类 */
enum class SparkleFilterType(val typeName: String) {
    POPULAR("热门"),
    FRESH("清新"),
    VINTAGE("复古"),
    MOOD("氛围")
}
