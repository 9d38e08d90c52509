package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * The device's city for the SDK config. This build asks no location permission and has no
 * location provider, so the city is unknown (""): requests are answered with it at once.
 */
public final class LocationManager2 {

    /** Receives the city ("" when unknown). */
    public interface CityCallback {
        void onCity(String city);
    }

    private static final LocationManager2 INSTANCE = new LocationManager2();

    private LocationManager2() {
    }

    public static LocationManager2 getInstance() {
        return INSTANCE;
    }

    public String getCity() {
        return "";
    }

    /**
     * An empty set that cannot be modified.
     */
    public Set<String> getLocations() {
        return Collections.emptySet();
    }

    public void requestLocation(Context context, CityCallback callback) {
        // The callback runs at once on the calling thread, before requestLocation returns.
        callback.onCity(getCity());
    }

    public void requestLocation(Context context, CityCallback callback, long timeoutMs) {
        // timeoutMs is ignored because the answer is immediate.
        requestLocation(context, callback);
    }
}
