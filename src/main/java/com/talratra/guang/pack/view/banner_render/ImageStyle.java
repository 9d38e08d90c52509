package com.talratra.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅图片的显示方式：0 按原图，1（STYLE_ADAPTIVE）按宽高比自适应。
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface ImageStyle {
}
