package unnamed;

/** The device's orientation angles. */
public final class OrientationSensor {

    private OrientationSensor() {
    }

    /** Receives the orientation angles and the rotation around the screen's axis (radians). */
    public interface AngleListener {
        void setAngle(float[] angles, float zRadians);
    }
}
