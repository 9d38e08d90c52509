/*
 * Looks up a platform's SDK version from its AdSourceManager registration. getVersionInfo builds a
 * VersionInfo from the registered version, its string form and the registered key, and every other
 * lookup delegates to it.
 */
package unnamed;

/**
 * 广告平台 SDK 的版本：当前集成的版本与要求的最低版本
 */
public class AdIdMapper {
    public static class VersionInfo {
        public final int versionCode;
        private final String versionName;
        private final String mappedId;

        public VersionInfo(int versionCode, String versionName, String mappedId) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.mappedId = mappedId;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getMappedId() {
            return mappedId;
        }
    }

    /** 平台集成的版本（来自平台登记信息） */
    public static VersionInfo getVersionInfo(String platform) {
        AdInfo2 info = AdSourceManager.getAdInfo(platform);
        // Returns null for an unregistered platform; for example, version 3 with key k yields code
        // 3, name "3" and mapped id k.
        return info == null ? null : new VersionInfo(info.version, String.valueOf(info.version), info.key);
    }

    public static VersionInfo findVersionInfo(String platform) {
        return getVersionInfo(platform);
    }

    public static VersionInfo getCurrentVersion(String platform) {
        return getVersionInfo(platform);
    }

    /** 要求的最低版本：与登记的版本相同 */
    public static VersionInfo getRequiredVersion(String platform) {
        VersionInfo current = getVersionInfo(platform);
        // Unlike getCurrentVersion, this never returns null: an unregistered platform yields
        // version 0 with name "0" and no mapped id.
        return current != null ? current : new VersionInfo(0, "0", null);
    }
}
