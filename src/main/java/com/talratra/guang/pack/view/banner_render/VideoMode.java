package com.talratra.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅视频素材的摆放方式：0 与 1 两种（见 BannerImageRender）。
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1})
public @interface VideoMode {
}
