/*
 * Clips the image to a rounded rectangle with per-corner radii, or to a centered circle when
 * autoCircle is set. The clip wraps the ImageView's own drawing in save, clip and restore. The
 * setters store the shape and invalidate, and the path is rebuilt from the current size on every
 * draw.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角 / 圆形图片：按四个角的半径（像素）裁剪，autoCircle 时裁成圆形。
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Path.addRoundRect reads x/y radius pairs clockwise: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private final float[] radii = new float[8];
    private boolean autoCircle;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCircle(Boolean autoCircle) {
        // A null Boolean counts as false instead of failing on unboxing.
        this.autoCircle = autoCircle != null && autoCircle;
        invalidate();
    }

    public void setCusCorner(int radius) {
        setCusCorner(radius, radius, radius, radius);
    }

    /** 左上、左下、右上、右下 */
    public void setCusCorner(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // The arguments come as left-top, left-bottom, right-top, right-bottom, so they are
        // reordered into the clockwise pairs.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            clipPath.reset();
            bounds.set(0, 0, w, h);
            if (autoCircle) {
                // The radius is half the shorter side; a 300×200 view gets a circle at (150,100)
                // with radius 100, and the sides are cropped.
                clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            } else {
                clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
            }
            // save/restore limits the clip to the image drawing only.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            // A zero-size view draws without a clip.
            super.onDraw(canvas);
        }
    }
}
