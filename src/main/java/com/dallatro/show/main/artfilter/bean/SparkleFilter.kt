/*
 * Defines each filter preset with its name, the option number sent when stylising and its group.
 * Its companion holds the intent keys for the filter edit screen.
 */
package com.dallatro.show.main.artfilter.bean

/**
 * 滤镜预设：名字（也是结果缓存的 key）、请求风格化时发给服务端的选项值、所属分组。
 * ORIGIN_POPULAR 是原图，不做转换。
 */
enum class SparkleFilter(val itemName: String, val optionValue: Int, val type: SparkleFilterType) {
    /**
     * Option values run from 0 to 27 in declaration order, so each equals the constant's ordinal.
     * The groups take consecutive ranges: POPULAR 0–6, FRESH 7–13, VINTAGE 14–19 and MOOD 20–27.
     * Inserting a constant mid-list would shift ordinals but not option values.
     */
    ORIGIN_POPULAR("原图", 0, SparkleFilterType.POPULAR),
    CLEAR("清透", 1, SparkleFilterType.POPULAR),
    EARLY_SUMMER("初夏", 2, SparkleFilterType.POPULAR),
    HEARTBEAT("心动", 3, SparkleFilterType.POPULAR),
    ROSE("玫瑰", 4, SparkleFilterType.POPULAR),
    WARM_SUN("暖阳", 5, SparkleFilterType.POPULAR),
    TOKYO("东京", 6, SparkleFilterType.POPULAR),
    SWEET_MINT("薄荷", 7, SparkleFilterType.FRESH),
    FRESH_AND_REFINED("清雅", 8, SparkleFilterType.FRESH),
    WHITE_TEA("白茶", 9, SparkleFilterType.FRESH),
    NATURE("自然", 10, SparkleFilterType.FRESH),
    ANOTHER_CLEAR("透亮", 11, SparkleFilterType.FRESH),
    FRUIT("果味", 12, SparkleFilterType.FRESH),
    BEACH("海滩", 13, SparkleFilterType.FRESH),
    PHOTO("胶片", 14, SparkleFilterType.VINTAGE),
    BLACK_AND_WHITE("黑白", 15, SparkleFilterType.VINTAGE),
    MATT_GRAY("雾灰", 16, SparkleFilterType.VINTAGE),
    STREET_PHOTOGRAPHY("街拍", 17, SparkleFilterType.VINTAGE),
    AFTERNOON("午后", 18, SparkleFilterType.VINTAGE),
    WINTER_SUN("冬阳", 19, SparkleFilterType.VINTAGE),
    THROBBING("悸动", 20, SparkleFilterType.MOOD),
    CONFESSION("告白", 21, SparkleFilterType.MOOD),
    CHARM("魅力", 22, SparkleFilterType.MOOD),
    FIRST_KISS("初吻", 23, SparkleFilterType.MOOD),
    LOVE("爱恋", 24, SparkleFilterType.MOOD),
    CHERRY_PUDDING("樱桃布丁", 25, SparkleFilterType.MOOD),
    SWEET("甜美", 26, SparkleFilterType.MOOD),
    FRAGRANCE("芬芳", 27, SparkleFilterType.MOOD);

    /**
     * The keys are shared by whoever starts the edit screen and the screen that reads them, so
     * both sides must use these constants.
     */
    companion object {
        /** 滤镜编辑页的参数：照片和选中的滤镜 */
        const val EXTRA_MEDIA = "sparkle_filter_media"
        const val EXTRA_FILTER = "sparkle_filter"
    }
}
