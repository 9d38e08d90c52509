package unnamed;

import android.os.Build;

/**
 * 用于记录Android版本，方便各个组件使用
 */
public class AndroidSdkVersion {
    /**
     * Android 版本是否小于6.0
     */
    public static boolean isBeforeAndroid6() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Android 版本是否等于7.0
     */
    public static boolean isAndroid7() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }

    /**
     * Android 版本是否大于等于8.0
     */
    public static boolean isAtLeastAndroid8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Android 版本是否大于等于9
     */
    public static boolean isAtLeastAndroid9() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Android 版本是否大于等于10
     */
    public static boolean isAtLeastAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Android 版本是否大于等于7.0
     */
    public static boolean isAtLeastAndroid7() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static final int ANDROID_11 = Build.VERSION_CODES.R;

    public static boolean isAtLeastAndroid11() {
        return Build.VERSION.SDK_INT >= ANDROID_11;
    }

    public static final int ANDROID_13 = Build.VERSION_CODES.TIRAMISU;

    public static boolean isAtLeastAndroid13() {
        return Build.VERSION.SDK_INT >= ANDROID_13;
    }

    /**
     * 压缩等处理是否可用（Android 7.0 及以上）
     */
    public static boolean isSupported() {
        return isAtLeastAndroid7();
    }
}
