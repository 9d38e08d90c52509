package com.brimelor.wallpaper.base.bean

import androidx.annotation.Keep

/**
 * 后端下发的首页标签项（MainTabBean.tabList 的元素）
 */
@Keep
class MainTab
