package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.BinderThread;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationSensor.AngleListener {

    public static final float MAX_ANGLE = 45.0f;
    private final GestureCallback callback;
    private final float sensitivity;
    private final GestureDetector gestureDetector;
    private final PointF lastTouch = new PointF();
    private final PointF offset = new PointF();
    private volatile float angle;

    public interface GestureCallback {
        boolean onSingleTapUp(MotionEvent e);

        void onOffsetChanged(PointF offset);
    }

    public RotationGestureListener(Context context, GestureCallback callback, float sensitivity) {
        this.callback = callback;
        this.sensitivity =  sensitivity;
        this.gestureDetector = new GestureDetector(context, this);
        this.angle = (float) Math.PI;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastTouch.set(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float deltaX = (e2.getX() - lastTouch.x) / sensitivity;
        float deltaY = (e2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(e2.getX(), e2.getY());

        double currentAngle = angle;
        float cos = (float) Math.cos(currentAngle);
        float sin = (float) Math.sin(currentAngle);
        offset.x -= (cos * deltaX - sin * deltaY);
        float newY = offset.y + (sin * deltaX + cos * deltaY);
        offset.y = Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, newY));

        callback.onOffsetChanged(offset);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return callback.onSingleTapUp(e);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @BinderThread
    @Override
    public void setAngle(float[] angles, float zRadians) {
        this.angle = -zRadians;
    }
}
