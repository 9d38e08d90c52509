/*
 * A FrameLayout that adds one behaviour: it returns its first child.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包着平台素材视图（视频或图片）的容器；横幅渲染时取出里面的素材视图。
 */
public class MediaViewLayout extends FrameLayout {
    public MediaViewLayout(Context context) {
        this(context, null);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 里面的素材视图；没有子视图时为自身 */
    public View getMediaViewLayout() {
        // Only child 0 is returned; any other children are ignored.
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
