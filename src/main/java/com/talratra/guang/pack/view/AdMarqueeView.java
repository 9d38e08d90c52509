package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 广告卡片外圈的跑马灯边框：一圈渐变色描边绕着转。样式 1 为单色，2、3 用 setColors /
 * setMultiColors 给出的颜色。
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    /**
     * The first and last colors match, so the sweep shows no hard edge where 360° meets 0°.
     */
    private int[] colors = {0xFFFF9CB1, 0xFFFFFFFF, 0xFFFF9CB1};
    private int style = 1;
    private float angle;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels; at density 3 this is 12 px.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            // SweepGradient needs at least two colors, so a single color is doubled. The array is
            // cloned so later edits by the caller have no effect. Clearing the shader makes onDraw
            // rebuild it with the new colors.
            this.colors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors.clone();
            paint.setShader(null);
            invalidate();
        }
    }

    /** 两组颜色接成一圈 */
    public void setMultiColors(int[] first, int[] second) {
        int n1 = first == null ? 0 : first.length;
        int n2 = second == null ? 0 : second.length;
        if (n1 + n2 == 0) {
            return;
        }
        // The extra slot repeats the first color to close the ring, e.g. first {A,B} and second
        // {C} give {A,B,C,A}. If first is empty, all[0] is second's first color.
        int[] all = new int[n1 + n2 + 1];
        if (n1 > 0) System.arraycopy(first, 0, all, 0, n1);
        if (n2 > 0) System.arraycopy(second, 0, all, n1, n2);
        all[n1 + n2] = all[0];
        this.colors = all;
        paint.setShader(null);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach: 0 to 360 degrees in 2000 ms, linear and
        // repeating, so 180 degrees per second.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the update listener from invalidating a detached view.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // With zero size there is no center or rectangle to draw.
        if (w == 0 || h == 0) {
            return;
        }
        // The shader is built lazily, here rather than in the setters, because it needs the view's
        // center.
        if (paint.getShader() == null) {
            paint.setShader(new SweepGradient(w / 2f, h / 2f, colors, null));
        }
        // Rotating the local matrix about the center turns the gradient each frame without
        // building a new shader.
        matrix.setRotate(angle, w / 2f, h / 2f);
        paint.getShader().setLocalMatrix(matrix);
        // The stroke straddles the path, so the rectangle is inset by half its width to keep it
        // fully inside the view; a 12 px stroke is inset 6 px.
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, w - half, h - half);
        // The corner radius is one eighth of the shorter side, e.g. 25 px for a 400×200 view.
        float r = Math.min(w, h) / 8f;
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
