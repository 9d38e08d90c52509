/*
 * Process-wide singleton; isReady checks the privacy flag first, so PlatformManager is queried
 * only after consent.
 */
package unnamed;

/**
 * 广告 SDK 是否可以开始工作：平台已初始化且用户已同意隐私协议
 */
public class StateChecker {
    private static final StateChecker INSTANCE = new StateChecker();

    public static StateChecker getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return SdkManager.isPrivacyAccepted() && PlatformManager.getInstance().isInitialized();
    }
}
