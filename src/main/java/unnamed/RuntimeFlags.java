/*
 * On exactly when SdkManager reports debug mode.
 */
package unnamed;

/**
 * 运行时开关：调试包打开，正式包关闭
 */
public class RuntimeFlags {
    public static boolean isEnabled() {
        return SdkManager.isDebugMode();
    }
}
