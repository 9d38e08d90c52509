package unnamed;

import android.view.MotionEvent;

public interface FlingListener {

    /**
     * 滑动事件
     *
     * @param e1        起始事件
     * @param e2        结束事件
     * @param velocityX 水平滑动速率
     * @param velocityY 垂直滑动速率
     * @return 是否处理事件
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
