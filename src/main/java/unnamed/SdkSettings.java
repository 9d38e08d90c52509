/*
 * A single instance, returned by both accessors, that answers whether external storage is usable
 * and where the app's databases live.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * SDK 的存储设置：外部存储是否可写，以及应用数据库的路径
 */
public final class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public static SdkSettings getPaths() {
        return INSTANCE;
    }

    public boolean isStorageAvailable() {
        // True only for MEDIA_MOUNTED, so storage mounted read-only counts as unavailable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Resolves the path through the application from SdkManager, which can fall back to
     * AppChannel's application.
     */
    public String getDatabasePath(String dbName) {
        return SdkManager.getApplication().getDatabasePath(dbName).getPath();
    }

    public String getDatabaseDirectory() {
        // Built from the app's data directory plus "databases".
        return new File(SdkManager.getApplication().getApplicationInfo().dataDir, "databases").getPath();
    }
}
