package com.brimelor.wallpaper.base

/**
 * 教程视频的种类，url 为视频地址（CourseVideoDialog）
 */
enum class CourseType(val url: String)
