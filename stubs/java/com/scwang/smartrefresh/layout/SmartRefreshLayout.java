// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, the 1.x package the code names; the
// served 2.x successor is built against the old support library): a ViewGroup holding one content
// view under a refresh header. Pulling down while the content under the finger is at its top drags
// the content; letting go past the header's height starts a refresh and calls the listener, and
// finishRefresh() brings the content back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends ViewGroup {
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    private View header;
    private OnRefreshListener listener;
    private int offset;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshHeader(View header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    /**
     * The success flag is ignored, and the content snaps straight back to the top. The library's
     * header instead shows a finished or failed state and animates the return.
     */
    public void finishRefresh(boolean success) {
        refreshing = false;
        moveTo(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) return getChildAt(i);
        }
        return null;
    }

    private void moveTo(int y) {
        offset = Math.max(0, y);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        View content = content();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        header.layout(0, offset - header.getMeasuredHeight(), r - l, offset);
        View content = content();
        if (content != null) content.layout(0, offset, r - l, offset + b - t);
    }

    private static boolean canScrollUp(View view, float x, float y) {
        if (view.canScrollVertically(-1)) return true;
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return canScrollUp(child, x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY());
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop
                && !canScrollUp(content, ev.getX(), ev.getY() - content.getTop())) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && !onInterceptTouchEvent(ev)) return ev.getActionMasked() == MotionEvent.ACTION_DOWN && content() != null && !refreshing;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is half the finger travel from the down point, a plain ratio unlike
                // the library's damped drag. For example, 300 px down moves the content 150 px,
                // and letting go there refreshes only if the header is at most 150 px tall.
                moveTo((int) ((ev.getY() - downY) / 2));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= header.getMeasuredHeight()) {
                    refreshing = true;
                    moveTo(header.getMeasuredHeight());
                    if (listener != null) listener.onRefresh(this);
                } else {
                    moveTo(0);
                }
                break;
        }
        return true;
    }
}
