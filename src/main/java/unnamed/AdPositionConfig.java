package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionConfig extends AdRequestParams {
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();
    private String appId;
    
    @Override
    public void setPrivacyAgreed(boolean agreed) {
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        Logger2.logVerbose(null, getSdkTag() + StringCipher.decode("") + agreed);
    }
    
    @Override
    public String getSdkTag() {
        return StringCipher.decode("");
    }
    
    @Override
    public void initSdk(Context context, AdRequestConfig adRequestConfig) {
        Logger2.logInfo(null, StringCipher.decode(""));
        initAndStart(context, adRequestConfig, null);
    }
    
    @Override
    public void initAndStart(final Context context, AdRequestConfig adRequestConfig, final InitCallback initCallback) {
        if (!this.initializing.compareAndSet(false, true)) {
            if (initCallback != null && !isInitialized()) {
                synchronized (this.pendingCallbacks) {
                    this.pendingCallbacks.add(initCallback);
                }
                Logger2.logInfo(null, StringCipher.decode(""));
            } else if (initCallback != null) {
                initCallback.onInitResult(true, null);
                Logger2.logInfo(null, StringCipher.decode(""));
            }
        } else {
            String adPlacementId = getPlatform();
            this.appId = adRequestConfig.getAppIdFromConfig();
            if (TextUtils.isEmpty(this.appId)) {
                List<String> sdkPlacementIds = adRequestConfig.getPlacementIds(adPlacementId);
                if (sdkPlacementIds != null && sdkPlacementIds.size() > 0) {
                    this.appId = sdkPlacementIds.get(0);
                }
            }
            if (TextUtils.isEmpty(this.appId)) {
                StringCipher.decode("");
                Logger2.logWarn(null, StringCipher.decode(""));
                invokeCallbacks(false, StringCipher.decode(""), initCallback);
                return;
            }
            Map<String, Boolean> map = new HashMap<>();
            map.put(StringCipher.decode(""), false);
            GlobalSetting.setConvOptimizeInfo(map);
            Map<String, Boolean> map2 = new HashMap<>();
            map2.put(StringCipher.decode(""), false);
            map2.put(StringCipher.decode(""), false);
            if (SdkManager.checkSdkState()) {
                map2.put(StringCipher.decode(""), false);
                map2.put(StringCipher.decode(""), false);
            }
            if (SdkManager.isDebugMode()) {
                Logger2.logDebug(null, StringCipher.decode("") + map2.toString());
            }
            GlobalSetting.setAgreeReadPrivacyInfo(map2);
            GlobalSetting.setEnableCollectAppInstallStatus(false);
            MultiProcessFlag.setMultiProcess(true);
            GDTAdSdk.initWithoutStart(context, this.appId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    final boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                    Logger2.logDebug(null, AdPositionConfig.this.getSdkTag() + StringCipher.decode("") + AdPositionConfig.getAppId(AdPositionConfig.this) + StringCipher.decode("") + isMainThread);
                    Runnable successRunnable = () -> onSuccessCallback(initCallback);
                    if (isMainThread) {
                        successRunnable.run();
                    } else {
                        ThreadHelper.postToMainThread(successRunnable);
                    }
                }
                
                @Override
                public void onStartFailed(Exception e) {
                    final boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                    String errorMsg = AdPositionConfig.this.getSdkTag() + StringCipher.decode("") + AdPositionConfig.getAppId(AdPositionConfig.this) + StringCipher.decode("") + isMainThread;
                    Logger2.logWarn(null, errorMsg);
                    Runnable failureRunnable = () -> onFailureCallback(errorMsg, initCallback);
                    if (isMainThread) {
                        failureRunnable.run();
                    } else {
                        ThreadHelper.postToMainThread(failureRunnable);
                    }
                }
                
                private void onSuccessCallback(InitCallback initCallback) {
                    markInitialized();
                    dispatchResult(AdPositionConfig.this, true, null, initCallback);
                }
                
                private void onFailureCallback(String errorMsg, InitCallback initCallback) {
                    dispatchResult(AdPositionConfig.this, false, errorMsg, initCallback);
                }
            });
        }
    }

    public static void dispatchResult(AdPositionConfig adPositionConfig, boolean success, String errorMsg, InitCallback initCallback) {
        adPositionConfig.invokeCallbacks(success, errorMsg, initCallback);
    }
    
    private void invokeCallbacks(boolean success, String errorMsg, InitCallback initCallback) {
        final boolean isMainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
        if (SdkManager.isDebugMode()) {
            Logger2.logDebug(null, getSdkTag() + StringCipher.decode("") + this.appId + StringCipher.decode("") + isMainThread);
        }
        this.initializing.set(false);
        if (initCallback != null) {
            initCallback.onInitResult(success, errorMsg);
        }
        synchronized (this.pendingCallbacks) {
            if (this.pendingCallbacks.size() > 0) {
                for (InitCallback callback : this.pendingCallbacks) {
                    callback.onInitResult(success, errorMsg);
                }
                this.pendingCallbacks.clear();
            }
        }
    }
    
    @Override
    public int getVersionCode() {
        return 30210;
    }
    
    @Override
    public String getSdkType() {
        return StringCipher.decode("");
    }
    
    @Override
    public boolean isFullScreenType(int i) {
        return 6 == i;
    }
    
    @Override
    public boolean isSplashType(int i) {
        return 6 == i || 12 == i;
    }
    
    @Override
    public void onActivityCreated(Activity activity) {
        super.onActivityCreated(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions(activity);
        }
    }
    
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(Activity activity) {
        List<String> list = new ArrayList<>();
        if (activity.checkSelfPermission(StringCipher.decode("")) != PackageManager.PERMISSION_GRANTED) {
            list.add(StringCipher.decode(""));
        }
        if (activity.checkSelfPermission(StringCipher.decode("")) != PackageManager.PERMISSION_GRANTED) {
            list.add(StringCipher.decode(""));
        }
        if (activity.checkSelfPermission(StringCipher.decode("")) != PackageManager.PERMISSION_GRANTED) {
            list.add(StringCipher.decode(""));
        }
        if (list.size() > 0) {
            activity.requestPermissions(list.toArray(new String[0]), 1024);
        }
    }
    
    public static String getAppId(AdPositionConfig adPositionConfig) {
        return adPositionConfig.appId;
    }
    
    public String logAndGetAppId() {
        Logger2.logDebug(null, getSdkTag() + StringCipher.decode("") + this.appId);
        return this.appId;
    }
}
