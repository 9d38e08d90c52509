package unnamed;

/**
 * 按平台名创建已登记平台的 SDK 封装；平台未登记时返回 null。
 */
public class AdSourceProvider {
    public static AdRequestParams lookup(String platform) {
        AdInfo2 info = AdSourceManager.getAdInfo(platform);
        if (info == null || info.sdkClass == null) {
            return null;
        }
        try {
            AdRequestParams params = info.sdkClass.newInstance();
            params.attach(info);
            return params;
        } catch (ReflectiveOperationException e) {
            Logger2.error(null, "cannot create " + info.sdkClass.getName() + ": " + e);
            return null;
        }
    }
}
