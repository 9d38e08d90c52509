package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdLogHelper {
    public static HashSet<String> reportedIds;

    /** Prints the elapsed time since {@code startTime} when it exceeds the threshold. */
    private static void PrintWarn(long startTime) {
        long l = System.currentTimeMillis() - startTime;
        if (l > 1729063341814L) {
            System.out.println(l + "ms)");
        }
    }

    public static void logAdEvent(String str) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + str
                        + StringDecoder.decode(
                        ""));
        PrintWarn(startTime);
    }

    public static void logBootstrap() {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        Logger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        PrintWarn(startTime);
    }

    public static void reportAdOnce(AdRequestParams adRequestParams) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }
        if (adRequestParams == null) {
            PrintWarn(startTime);
            return;
        }
        String positionId = adRequestParams.getPositionId();
        if (reportedIds.contains(positionId)) {
            PrintWarn(startTime);
            return;
        }
        reportedIds.add(positionId);
        AdIdMapper.VersionInfo versionInfo =
                AdIdMapper.findVersionInfo(positionId);
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + positionId
                        + StringDecoder.decode("")
                        + (versionInfo != null
                        ? versionInfo.getMappedId()
                        : adRequestParams.getFallbackId()));
        PrintWarn(startTime);
    }

    public static void logAdStage(String str) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + str
                        + StringDecoder.decode(""));
        PrintWarn(startTime);
    }

    public static void logAdError(String str, AdError3 adError3) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("") + str + StringDecoder.decode("") + (adError3 != null ?
                        (StringDecoder.decode("")
                                + adError3.getCode()
                                + StringDecoder.decode("")
                                + adError3.getMessage())
                        : ""));
        PrintWarn(startTime);
    }

    public static void logAdLoadResult(int i, String str, boolean z, boolean z2) {
        String str2;
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (5 == i) {
            str2 = StringDecoder.decode("");
        } else if (6 == i) {
            str2 = StringDecoder.decode("");
        } else if (7 == i) {
            str2 = StringDecoder.decode("");
        } else if (10 == i) {
            str2 = StringDecoder.decode("");
        } else if (10029 == i) {
            str2 = StringDecoder.decode("");
        } else {
            str2 = 10030 == i
                    ? StringDecoder.decode("")
                    : "";
        }
        if (z) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + i
                            + str2
                            + StringDecoder.decode("")
                            + str
                            + StringDecoder.decode(""));
            PrintWarn(startTime);
            return;
        }
        if (z2) {
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + i
                            + str2
                            + StringDecoder.decode("")
                            + str
                            + StringDecoder.decode(""));
            PrintWarn(startTime);
            return;
        }
        Logger2.warn(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + i
                        + str2
                        + StringDecoder.decode("")
                        + str
                        + StringDecoder.decode(""));
        PrintWarn(startTime);
    }

    public static void logErrorCode(int i, String str) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        String str2 =
                183002 != i
                        ? (183004 != i
                        ? ""
                        : StringDecoder.decode(""))
                        : (StringDecoder.decode("")
                        + StringDecoder.decode(
                        SdkManager.getRequestConfig().getSourceType() == 1
                                ? ""
                                : "")
                        + StringDecoder.decode(""));
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + i
                        + StringDecoder.decode("")
                        + str
                        + str2);
        PrintWarn(startTime);
    }

    public static void logAdRequest(String str, String str2) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        String str3 =
                StringDecoder.decode("")
                        + str
                        + StringDecoder.decode("");
        PositionConfigBean positionConfig = PositionConfigCache.get(str);
        if (positionConfig != null) {
            str3 =
                    str3
                            + StringDecoder.decode("")
                            + positionConfig.getStgId();
        }
        String str4 = str3 + StringDecoder.decode("") + str2;
        if (str2.contains(StringDecoder.decode(""))) {
            str4 =
                    str4
                            + StringDecoder.decode("");
        } else if (str2.contains(StringDecoder.decode(""))
                || str2.contains(StringDecoder.decode(""))
                || str2.contains(StringDecoder.decode(""))) {
            str4 =
                    str4
                            + StringDecoder.decode("");
        } else if (str2.contains(StringDecoder.decode(""))
                || str2.contains(StringDecoder.decode(""))) {
            str4 =
                    str4
                            + StringDecoder.decode("");
        } else if (str2.contains(StringDecoder.decode(""))) {
            str4 =
                    str4
                            + StringDecoder.decode("");
        }
        Logger2.info(StringDecoder.decode(""), str4);
        PrintWarn(startTime);
    }

    public static void initSdkCheck(AdRequestConfig adRequestConfig) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (adRequestConfig == null) {
            PrintWarn(startTime);
            return;
        }
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode(""));
        String str = StringDecoder.decode("")
                + StringDecoder.decode(adRequestConfig.getSourceType() == 1 ? "" : "")
                + StringDecoder.decode(adRequestConfig.isBackupMode() ? "" : "");
        if (adRequestConfig.getSourceType() != 1 || adRequestConfig.isBackupMode()) {
            Logger2.warn(StringDecoder.decode(""),
                    str + StringDecoder.decode(""));
        } else {
            Logger2.info(StringDecoder.decode(""), str);
        }
        String str2 = SdkManager.getRunMode();
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + adRequestConfig.getAdSlotId()
                        + StringDecoder.decode("")
                        + str2
                        + (StringDecoder.decode("").equals(str2)
                        ? ""
                        : (StringDecoder.decode(""))));
        Logger2.info(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + (adRequestConfig.isPreload() ? StringDecoder.decode("") : StringDecoder.decode("")));
        String str3 = SdkManager.getConfiguredPackageName(SdkManager.getApplication());
        String str4 = AppUtils.getPackageName(SdkManager.getApplication());
        if (!str3.equals(str4)) {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + str3
                            + StringDecoder.decode("")
                            + str4
                            + StringDecoder.decode(""));
        } else {
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + str3);
        }
        ThreadUtils.runDelayed(() -> {
            long taskStart = System.currentTimeMillis();
            if (!InitStatus.isInitReady(0)) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            PrintWarn(taskStart);
        }, 5000L);
        ThreadUtils.runDelayed(() -> {
            long taskStart = System.currentTimeMillis();
            if (!PlatformManager.getInstance().isInitialized()) {
                Logger2.warn(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }
            PrintWarn(taskStart);
        }, DateUtils.MINUTE_IN_MILLIS);
        PrintWarn(startTime);
    }

    public static void logFlag(boolean z) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (z) {
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("") + SdkManager.getAppConfig().getAppId());
        } else {
            Logger2.warn(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }
        PrintWarn(startTime);
    }

    public static void logFailure(AdFailure adFailure, String str) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + str);
        }
        if (adFailure == null) {
            PrintWarn(startTime);
            return;
        }
        Logger2.info(
                StringDecoder.decode(""),
                StringDecoder.decode("")
                        + adFailure.code
                        + StringDecoder.decode("")
                        + adFailure.message
                        + StringDecoder.decode("")
                        + adFailure.adSource
                        + StringDecoder.decode("")
                        + adFailure.placementId);
        PrintWarn(startTime);
    }

    public static void logPlatform(String str, boolean z) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (z) {
            Logger2.info(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + str
                            + StringDecoder.decode(""));
            PrintWarn(startTime);
            return;
        }
        Logger2.warn(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + str
                        + StringDecoder.decode(""));
        PrintWarn(startTime);
    }

    public static void logCheckState(boolean z) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        if (z || StateChecker.getInstance().isReady()) {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode(""));
            PrintWarn(startTime);
            return;
        }
        Logger2.warn(StringDecoder.decode(""),
                StringDecoder.decode(""));
        PrintWarn(startTime);
    }

    public static void logLoaderState(String id, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (!SdkManager.isDebugMode()) {
            PrintWarn(startTime);
            return;
        }
        String msg = StringDecoder.decode("")
                + id
                + StringDecoder.decode("");
        if (adLoader != null && adLoader.getAdSource() != null) {
            msg =
                    msg + (StringDecoder.decode("") +
                            adLoader.getAdSource().getSourceId());
        }
        Logger2.info(StringDecoder.decode(""), msg);
        PrintWarn(startTime);
    }

    /** 应用配置到达时记下城市（调试包打印） */
    public static void logConfigLocation(AdFailure config, String city) {
        logFailure(config, city);
    }
}
