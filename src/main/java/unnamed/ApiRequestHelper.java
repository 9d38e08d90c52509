package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequestHelper {
    @Deprecated
    public static final int DEPRECATED_ZERO = 0;
    public static final int DEFAULT_ZERO = 0;

    /**
     * 拼接三段字符串，并追加分隔符与当前时间戳
     */
    public static String buildTimestampedQuery(String protocol, String host, String path) {
        StringBuilder sb = new StringBuilder();
        sb.append(protocol).append(host).append(path);
        if (sb.indexOf(StringDecoder.decode("")) == -1) {
            sb.append(StringDecoder.decode(""));
        } else {
            sb.append(StringDecoder.decode(""));
        }
        sb.append(StringDecoder.decode("")).append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * 获得App的配置信息
     */
    private static AppConfig loadAppConfig() {
        return ServiceLocator.get(AppConfig.class);
    }

    // 按环境类型（0、2、3）返回地址，其余类型与 2 相同
    public static String getServerHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getReportHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getAuthHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getConfigHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static JSONObject wrapArray(JSONArray array) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decode(""), array);
        } catch (Exception e) {
        }
        return jsonObj;
    }

    public static JSONObject attachDeviceInfo(JSONObject jsonObj, Context context) {
        try {
            jsonObj.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapObject(jsonObj);
    }

    /**
     * 获得设备ID
     */
    public static String getDeviceId(Context context) {
        String deviceId = ServiceLocator.get(AppConfig.class).getUserToken();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getDeviceId(context);
        }
        return deviceId;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject device = new JSONObject();
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        AccountService accountService = ServiceLocator.get(AccountService.class);
        if (context != null) {
            try {
                String deviceId;
                // mock 时使用固定值
                if (appConfig.isMock()) {
                    deviceId = StringDecoder.decode("");
                } else {
                    deviceId = appConfig.getUserToken();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo2.getDeviceId(context);
                    }
                }
                try {
                    device.put(StringDecoder.decode(""), !TextUtils.isEmpty(deviceId) ? CryptoUtil.encrypt(deviceId) : "");
                    device.put(StringDecoder.decode(""), !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // imei
                try {
                    String imei = DeviceInfo2.getImei(context);
                    device.put(StringDecoder.decode(""), !TextUtils.isEmpty(imei) ? CryptoUtil.encrypt(imei) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                device.put(StringDecoder.decode(""), StringDecoder.decode(""));
                device.put(StringDecoder.decode(""), appConfig.getAppKey());
                device.put(StringDecoder.decode(""), appConfig.getSdkVersionName());
                device.put(StringDecoder.decode(""), appConfig.getAppVersion());
                device.put(StringDecoder.decode(""), appConfig.getChannelId());
                device.put(StringDecoder.decode(""), appConfig.getSDKVersionCode());
                device.put(StringDecoder.decode(""), PackageUtils.getVersionName(context, context.getPackageName()));
                device.put(StringDecoder.decode(""), appConfig.getProductId());
                device.put(StringDecoder.decode(""), appConfig.getBuildNumber());
                try { // 区域
                    String region = appConfig.getRegion();
                    if (!TextUtils.isEmpty(region))
                        device.put(StringDecoder.decode(""), CryptoUtil.encrypt(region));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String deviceToken = appConfig.getDeviceToken();
                device.put(StringDecoder.decode(""), !TextUtils.isEmpty(deviceToken) ? URLEncoder.encode(deviceToken, StringDecoder.decode("")) : "");
                device.put(StringDecoder.decode(""), Build.BRAND);
                device.put(StringDecoder.decode(""), Build.MANUFACTURER);
                device.put(StringDecoder.decode(""), Build.MODEL);
                device.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                device.put(StringDecoder.decode(""), context.getPackageName());
                if (!TextUtils.isEmpty(appConfig.getRefreshToken()))
                    device.put(StringDecoder.decode(""), appConfig.getRefreshToken());
                if (accountService != null) {
                    UserInfo user = accountService.getUserInfo();
                    if (user != null) device.put(StringDecoder.decode(""), user.getUserId());
                }
                device.put(StringDecoder.decode(""), appConfig.getSignature());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return device;
    }

    public static String getStatHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static JSONObject wrapObject(JSONObject jsonObj) {
        JSONObject device = new JSONObject();
        try {
            device.put(StringDecoder.decode(""), jsonObj);
            return device;
        } catch (Exception e) {
        }
        return jsonObj;
    }

    @Nullable
    public static JSONObject unwrapObject(JSONObject jsonObject) {
        return jsonObject == null ? null : jsonObject.optJSONObject(StringDecoder.decode(""));
    }

    public static String getBaseHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }

    public static String getFallbackHost() {
        AppConfig config = loadAppConfig();
        if (config.getEnvType() == 0) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 2) {
            return StringDecoder.decode("");
        } else if (config.getEnvType() == 3) {
            return StringDecoder.decode("");
        }
        return StringDecoder.decode("");
    }
}
