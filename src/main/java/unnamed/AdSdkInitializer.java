package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲 SDK 初始化：全局只 {@link TTAdSdk#init} 一次，{@link TTAdSdk#start} 异步回调结果。
 * 广告配置变化通过 {@link TTAdSdk#updateAdConfig} 更新。
 */
public class AdSdkInitializer extends AdRequestParams {

    // 等待初始化结果的回调，结果分发后清空
    private final Set<InitCallback> callbacks = new HashSet<>();
    // 是否正在初始化，防止重复并发 init
    private final AtomicBoolean initializing = new AtomicBoolean(false);

    //region 配置 JSON

    private String buildConfigJson(boolean enabled) {
        var targetCostMillis = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jsonObject.put(StringDecoder.decode(""), enabled ? StringDecoder.decode("") : StringDecoder.decode(""));

            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        var jsonString = jsonArray.toString();
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        return jsonString;
    }

    //endregion

    //region 权限请求

    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(Activity activity) {
        var targetCostMillis = System.currentTimeMillis();
        List<String> missing = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) missing.add(StringDecoder.decode(""));
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) missing.add(StringDecoder.decode(""));
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) missing.add(StringDecoder.decode(""));
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) missing.add(StringDecoder.decode(""));

        if (missing.size() > 0) {
            String[] arr = new String[missing.size()];
            missing.toArray(arr);
            activity.requestPermissions(arr, 1025);
        }
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        
    }

    //endregion

    //region 回调分发

    private void notifyCallbacks(boolean success, String msg, InitCallback current) {
        var targetCostMillis = System.currentTimeMillis();
        initializing.set(false);
        if (current != null) {
            current.onResult(success, msg);
        }
        synchronized (callbacks) {
            if (callbacks.size() > 0) {
                for (InitCallback cb : callbacks) {
                    cb.onResult(success, msg);
                }
                callbacks.clear();
            }
        }
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        
    }

    public static void dispatchResult(AdSdkInitializer initializer, boolean success, String msg,
            InitCallback callback) {
        var targetCostMillis = System.currentTimeMillis();
        initializer.notifyCallbacks(success, msg, callback);
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
    }

    //endregion

    //region 平台白名单

    @Override
    public boolean isRequiredPlatform(int value) {
        var targetCostMillis = System.currentTimeMillis();
        boolean checkResult = value == 2 || value == 5;
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        return checkResult;
    }

    @Override
    public boolean isAllowed() {
        var targetCostMillis = System.currentTimeMillis();
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        return true;
    }

    //endregion

    //region AdRequestParams 实现

    @Override
    public String getName() {
        var targetCostMillis = System.currentTimeMillis();
        String tag = StringDecoder.decode("");
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        return tag;
    }

    @Override
    public void initSdk(Context context, AdRequestConfig config) {
        var targetCostMillis = System.currentTimeMillis();
        Logger2.info(null, StringDecoder.decode(""));
        initWithCallback(context, config, null);
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334620L) {
            System.out.println(targetCostMillis + "ms)");
        }
        
    }

    //endregion

    //region 网络类型

    @Override
    public boolean isNetworkType(int n) {
        var targetCostMillis = System.currentTimeMillis();
        boolean checkResult = n == 2
                || n == 4
                || n == 6
                || n == 8
                || n == 12;
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        return checkResult;
    }

    //endregion

    //region Activity 生命周期

    @Override
    public void onActivityResume(Activity activity) {
        var targetCostMillis = System.currentTimeMillis();
        super.onActivityResume(activity);
        if (permissionPending && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions(activity);
        }
        permissionPending = false;
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        
    }

    //endregion

    //region 主流程 initWithCallback

    @Override
    public void initWithCallback(Context context, AdRequestConfig config, InitCallback callback) {
        var targetCostMillis = System.currentTimeMillis();
        // 已有一次初始化在执行：登记本次 callback 等待 dispatchResult，或直接回调成功后返回
        if (!initializing.compareAndSet(false, true)) {
            if (callback != null) {
                if (!isInitInProgress()) {
                    synchronized (callbacks) {
                        callbacks.add(callback);
                    }
                    Logger2.info(null, StringDecoder.decode(""));
                } else {
                    callback.onResult(true, null);
                    Logger2.info(null, StringDecoder.decode(""));
                }
            }
            targetCostMillis = System.currentTimeMillis() - targetCostMillis;
            if (targetCostMillis > 1729063334620L) {
                System.out.println(targetCostMillis + "ms)");
            }
            return;
        }
        Logger2.info(null, StringDecoder.decode(""));
        String appId = getPlatform();
        String appKey = config.getTermsUrl();
        if (TextUtils.isEmpty(appKey)) {
            List<String> cfg = config.getAdIds(appId);
            if (cfg != null && cfg.size() > 0) {
                appKey = cfg.get(0);
            }
        }
        // 未取得 appId：记录日志，当次回调与所有等待回调都带失败原因退出
        if (TextUtils.isEmpty(appKey)) {
            String errMsg = StringDecoder.decode("");
            Logger2.error(null, errMsg);
            notifyCallbacks(false, errMsg, callback);
            targetCostMillis = System.currentTimeMillis() - targetCostMillis;
            if (targetCostMillis > 1729063334620L) {
                System.out.println(targetCostMillis + "ms)");
            }
            return;
        }

        // 初始化 SDK
        TTAdConfig.Builder cfg = new TTAdConfig.Builder()
                .appId(appKey)
                .useTextureView(true)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)                     // 下载通知
                .debug(config.isDebug())
                .directDownloadNetworkType(4, 3, 5, 2)     // 允许直接下载的网络类型
                .supportMultiProcess(true);                // 支持多进程
        cfg.customController(new DeviceInfoController(context));
        TTAdSdk.init(context, cfg.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                var targetCostMillis = System.currentTimeMillis();
                AdSdkInitializer.this.onInitSuccess();
                Logger2.info(null, StringDecoder.decode(""));
                dispatchResult(AdSdkInitializer.this, true, null, callback);
                targetCostMillis = System.currentTimeMillis() - targetCostMillis;
                if (targetCostMillis > 1729063334619L) {
                    System.out.println(targetCostMillis + "ms)");
                }
            }

            @Override
            public void fail(int i, String s) {
                var targetCostMillis = System.currentTimeMillis();
                String msg = String.format(Locale.CHINA,
                        StringDecoder.decode(""),
                        i, s);
                Logger2.error(null, msg);
                dispatchResult(AdSdkInitializer.this, false, msg, callback);
                targetCostMillis = System.currentTimeMillis() - targetCostMillis;
                if (targetCostMillis > 1729063334619L) {
                    System.out.println(targetCostMillis + "ms)");
                }
            }
        });
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334620L) {
            System.out.println(targetCostMillis + "ms)");
        }
        
    }

    //endregion

    //region 广告配置更新

    @Override
    public void applyPrivacyConfig(boolean enabled) {
        var targetCostMillis = System.currentTimeMillis();
        String data = buildConfigJson(enabled);
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(data).build());
        Logger2.debug(null, getName() + StringDecoder.decode("") + enabled);
        targetCostMillis = System.currentTimeMillis() - targetCostMillis;
        if (targetCostMillis > 1729063334621L) {
            System.out.println(targetCostMillis + "ms)");
        }
        
    }

    //endregion

    //region DeviceInfoController

    /** 设备信息控制器：IMEI 由 {@link DeviceInfo2} 提供，OAID 由 {@link SdkManager#getUserStore()} 提供。 */
    public static final class DeviceInfoController extends TTCustomController {
        private Context appContext;

        private DeviceInfoController(Context context) {
            // getDevImei 会用 appContext，所以构造期把它缓存起来
            this.appContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            var targetCostMillis = System.currentTimeMillis();
            targetCostMillis = System.currentTimeMillis() - targetCostMillis;
            if (targetCostMillis > 1729063334620L) {
                System.out.println(targetCostMillis + "ms)");
            }
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            var targetCostMillis = System.currentTimeMillis();
            targetCostMillis = System.currentTimeMillis() - targetCostMillis;
            if (targetCostMillis > 1729063334620L) {
                System.out.println(targetCostMillis + "ms)");
            }
            return false;
        }

        @Override
        public String getDevImei() {
            var targetCostMillis = System.currentTimeMillis();
            String imei = DeviceInfo2.getImei(appContext);
            targetCostMillis = System.currentTimeMillis() - targetCostMillis;
            if (targetCostMillis > 1729063334620L) {
                System.out.println(targetCostMillis + "ms)");
            }
            return imei;
        }

        @Override
        public String getDevOaid() {
            var targetCostMillis = System.currentTimeMillis();
            String oaid = SdkManager.getUserStore().getOaid();
            targetCostMillis = System.currentTimeMillis() - targetCostMillis;
            if (targetCostMillis > 1729063334620L) {
                System.out.println(targetCostMillis + "ms)");
            }
            return oaid;
        }
    }

    //endregion
}
