package unnamed;

public interface CanvasPathSink {
    void setRect(float left, float top, float right, float bottom);

    void setRoundRect(float left, float top, float right, float bottom, float radius);

    void moveTo(float x, float y);

    void setCircle(float x, float y, float radius);
}
