package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 管理用户信息和登录状态
 */
public class UserSessionManager {
    private static final String storeName =      StringDecoder.decode("");
    private static final String serverCtimeKey = StringDecoder.decode("");
    private static final String timeStampKey =    StringDecoder.decode("");

    private static final String userInfoKey = StringDecoder.decode("");
    private static final String loginTimeKey = StringDecoder.decode("");
    private long serverCtime;
    private long timeStamp;
    private UserInfo currentUser;
    private boolean weixinBound;
    private boolean aliBound;
    private boolean loginFailed = false;
    private boolean loginPending = false;
    private final ApiUploadClient userApi;
    private final List<Callbacks.BeanAction<UserInfo>> successListeners;
    private final List<Callbacks.ErrorCallback> errorListeners;
    private List<LoginCallback> loginCallbacks;

    public UserSessionManager(Context context) {
        userApi      = new ApiUploadClient(context);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners   = new CopyOnWriteArrayList<>();

        MMKV varStore = MmkvProvider.getMmkv(storeName);
        serverCtime = varStore.decodeLong(serverCtimeKey);
        timeStamp = varStore.decodeLong(timeStampKey);
        loginCallbacks = new CopyOnWriteArrayList<>();
    }

    private void onLoginResponse(JSONObject response) {
        long now = System.currentTimeMillis();
        Logger2.i(
                StringDecoder.decode(""), 
                StringDecoder.decode("") + response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserToCache(currentUser);
        persistServerCtime(currentUser.getCtime());
        if(currentUser != null && currentUser.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    /**
     * 时间戳校准
     */
    private void onRefreshResponse(JSONObject response) {
        long now = System.currentTimeMillis();
        UserInfo userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        if(userInfo != null) {
            // 时间戳校准
            currentUser = userInfo;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();
            ServerClock.saveTimestamp(currentUser.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    private void onUserInfoResponse(JSONObject response) {
        long now = System.currentTimeMillis();
        UserInfo userInfo = JSON.parseObject(response.toString(), UserInfo.class);

        updateUserInfo(userInfo, false);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    private void updateUserInfo(UserInfo userInfo, boolean isCache) {
        long now = System.currentTimeMillis();
        currentUser = userInfo;
        if (currentUser != null) {
            AppConfigManager.getInstance().setReady(true);
            weixinBound = currentUser.isBindWeixinFlag();
            aliBound = currentUser.isBindAliFlag();

            if (!isCache) {
                ServerClock.saveTimestamp(currentUser.getCurrentTimeStamp());
                AdLoadHelper.refreshConfig();
                persistServerCtime(currentUser.getCtime());
                saveUserToCache(currentUser);
            }

            DeviceIdManager.getInstance().retryPendingRequest();

            for(Callbacks.BeanAction<UserInfo> successCallback : successListeners) {
                if(successCallback != null) {
                    successCallback.onSuccess(currentUser);
                }
            }
        }

        successListeners.clear();
        errorListeners.clear();

        if(loginCallbacks != null) {
            for (LoginCallback loginCallback : loginCallbacks) {
                loginCallback.onSuccess(currentUser);
            }
        }

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
    }

    private void persistServerCtime(long value) {
        long now = System.currentTimeMillis();
        if(value == 0) {
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }
        serverCtime = value;
        MmkvProvider.getMmkv(storeName)
            .encode(serverCtimeKey, serverCtime);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    private UserInfo loadCachedUser() {
        long now = System.currentTimeMillis();
        try {
            String json = MmkvProvider.getMmkv(storeName)
                    .decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
                return null;
            }
            UserInfo cachedUser = JSON.parseObject(json, UserInfo.class);
            if (TextUtils.isEmpty(cachedUser.getDeviceId()) ||
                    cachedUser.getDeviceId().equals(SdkManager.getSecureId(SdkManager.getApplication()))) {

                // 把缓存的用户对象时间戳更新为设备当前时间戳。
                cachedUser.setCurrentTimeStamp(System.currentTimeMillis());
                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
                return cachedUser;
            }
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return null;
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
        return null;
    }

    private void onLoginError(VolleyError error) {
        long now = System.currentTimeMillis();

        // 登录失败我们应该仍然尝试从缓存里读取用户数据。
        // 加载缓存的用户信息
        UserInfo cachedUser = loadCachedUser();

        // 有有效的缓存时使用缓存
        if (cachedUser != null) {
            updateUserInfo(cachedUser, true);
        } else {
            loginFailed = true;

            AppConfigManager.getInstance().setReady(false);

            for (Callbacks.ErrorCallback errorCallback : errorListeners) {
                if (errorCallback != null) {
                    errorCallback.onError(error);
                }
            }
            if(loginCallbacks != null) {
                for (LoginCallback loginCallback : loginCallbacks) {
                    loginCallback.onFail(error.getMessage());
                }
            }
        }

        successListeners.clear();
        errorListeners.clear();

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    private void applyLoginResponse(Callbacks.BeanAction<UserInfo> callback, JSONObject response) {
        long now = System.currentTimeMillis();
        Logger2.i(
                StringDecoder.decode(""),
                StringDecoder.decode("")+ response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserToCache(currentUser);
        persistServerCtime(currentUser.getCtime());
        if(currentUser != null && currentUser.isBindWeixinFlag()) {
            weixinBound = true;
        }

        if(callback != null) {
            callback.onSuccess(currentUser);
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    private void saveUserToCache(UserInfo user) {
        long now = System.currentTimeMillis();
        user.setDeviceId(SdkManager.getSecureId(SdkManager.getApplication()));
        TaskRunner2.execute(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();

                MMKV varStore = MmkvProvider.getMmkv(storeName);
                varStore.encode(userInfoKey, JSON.toJSONString(user));
                varStore.encode(loginTimeKey, System.currentTimeMillis());
                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
            }
        });
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public void bindAliAccount(String userId) {
        long now = System.currentTimeMillis();
        if(!TextUtils.isEmpty(userId) && currentUser != null) {
            currentUser.setAliUserId(userId);
            currentUser.setBindAliFlag(true);
            aliBound = true;
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public void login(
            ServerConfig initData,
            Callbacks.BeanAction<UserInfo> callback,
            Callbacks.ErrorCallback errorCallback) {
        long now = System.currentTimeMillis();
        if(initData == null) {
            if(errorCallback != null) {
                errorCallback.onError(new VolleyError(StringDecoder.decode("")));
            }
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
            return;
        }
        ServerConfig.Descriptor settings = initData.getSettings();
        String appId = "";
        String deviceId = "";
        if(settings != null) {
            appId = settings.getOwner();
            deviceId = settings.getLabel();
        }

        userApi.submitReport(
                deviceId,
                appId,
                initData.getRegion(),
                initData.getToken(),
                response -> applyLoginResponse(callback, response),
                error -> {
                    long now2 = System.currentTimeMillis();
                    Logger2.e(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    if (errorCallback != null) {
                        errorCallback.onError(error);
                    }
                    long elapsed2 = System.currentTimeMillis() - now2;
                    if (elapsed2 > 1729063341939L) System.out.println(elapsed2 + "ms)");
                });
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public void refreshUser(Callbacks.BeanAction<UserInfo> callback, Callbacks.ErrorCallback errorCallback) {
        long now = System.currentTimeMillis();
        userApi.fetchEntries(
                response -> {
                    long now2 = System.currentTimeMillis();
                    if(callback != null) {
                        callback.onSuccess(JSON.parseObject(response.toString(), UserInfo.class));
                    }
                    long elapsed2 = System.currentTimeMillis() - now2;
                    if (elapsed2 > 1729063341939L) System.out.println(elapsed2 + "ms)");
                },
                error -> {
                    long now2 = System.currentTimeMillis();
                    if (errorCallback != null) {
                        Logger2.w(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                        errorCallback.onError(error);
                    }
                    long elapsed2 = System.currentTimeMillis() - now2;
                    if (elapsed2 > 1729063341939L) System.out.println(elapsed2 + "ms)");
                });
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
    }

    /**
     * 返回已保存的时间戳，未设置时返回 serverCtime。
     */
    public long getTimeStamp() {
        long now = System.currentTimeMillis();
        if(timeStamp > 0) {
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return timeStamp;
        }
        long result = serverCtime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
        return result;
    }


    public void retryPendingLogin() {
        long now = System.currentTimeMillis();
        if(loginPending) {
            loginPending = false;
            userApi.deleteEntries(
                    response -> onRefreshResponse(response),
                    new Callbacks.ErrorCallback() {
                        @Override
                        public void onError(VolleyError error) {
                            // 错误被忽略
                            long now2 = System.currentTimeMillis();
                            long elapsed2 = System.currentTimeMillis() - now2;
                            if (elapsed2 > 1729063341938L) System.out.println(elapsed2 + "ms)");
                        }
                    });
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public void loadUserInfo(Callbacks.BeanAction<UserInfo> callback, Callbacks.ErrorCallback errorCallback) {
        long now = System.currentTimeMillis();
        if(currentUser != null) {
            // 如果已经完成，直接刷新回调
            if(callback != null) {
                callback.onSuccess(currentUser);
            }
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
            return;
        }

        if(successListeners.isEmpty() && errorListeners.isEmpty()) {
            if(callback != null) {
                successListeners.add(callback);
            }
            if (errorCallback != null) {
                errorListeners.add(errorCallback);
            }

            // 开发模式下始终刷新用户信息
            if (!SdkManager.isDebugMode()) {
                UserInfo cachedUser = loadCachedUser();
                long loginTime = MmkvProvider.getMmkv(storeName).decodeLong(loginTimeKey);
                // 如果缓存未超过30分钟，认为缓存有效。
                if (cachedUser != null && (System.currentTimeMillis() - loginTime) < 30 * 60 * 1000) {
                    Logger2.i(null, StringDecoder.decode(""));
                    loginPending = true;
                    updateUserInfo(cachedUser, true);
                    long elapsed = System.currentTimeMillis() - now;
                    if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
                    return;
                }
            }

            loginFailed = false;
            userApi.deleteEntries(
                    response -> onUserInfoResponse(response),
                    error -> onLoginError(error));
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
            return;
        }
        // 如果登录刷新正在进行，则把回调挂起，以待刷新回调
        if(callback != null) {
            successListeners.add(callback);
        }
        if (errorCallback != null) {
            errorListeners.add(errorCallback);
        }

        Logger2.i(null, StringDecoder.decode(""));
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");

    }

    public long getServerCtime() {
        long now = System.currentTimeMillis();
        long result = serverCtime;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
        return result;
    }

    public void setTimeStamp(long timeStamp) {
        long now = System.currentTimeMillis();
        if(timeStamp == 0) {
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }
        this.timeStamp = timeStamp;
        MmkvProvider.getMmkv(storeName).encode(timeStampKey, this.timeStamp);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public boolean isWeixinBound() {
        long now = System.currentTimeMillis();
        boolean result = this.weixinBound;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
        return result;
    }

    public void requestWeixinBind(String code, Callbacks.BeanAction<JSONObject> callback, Callbacks.ErrorCallback errorCallback) {
        long now = System.currentTimeMillis();
        if(currentUser == null) {
            errorCallback.onError(new VolleyError(StringDecoder.decode("")));
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }

        Map<String, String> formData = new HashMap<>();
        formData.put(
                StringDecoder.decode(""),
                code);
        userApi.uploadEntries(formData, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public void addLoginCallback(LoginCallback loginCallback) {
        long now = System.currentTimeMillis();
        if(currentUser != null) {
            loginCallback.onSuccess(currentUser);
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }
        if(loginFailed) {
            loginCallback.onFail(StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }
        if(loginCallbacks != null) {
            loginCallbacks.add(loginCallback);
        }
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }

    public boolean isAliBound() {
        long now = System.currentTimeMillis();
        boolean result = this.aliBound;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
        return result;
    }

    public UserInfo getCurrentUser() {
        long now = System.currentTimeMillis();
        UserInfo result = currentUser;
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
        return result;
    }

    public void requestAliBind(String code, Callbacks.BeanAction<JSONObject> callback, Callbacks.ErrorCallback errorCallback) {
        long now = System.currentTimeMillis();
        if(currentUser == null) {
            errorCallback.onError(new VolleyError(StringDecoder.decode("")));
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
            return;
        }

        Map<String, String> formData = new HashMap<>();
        formData.put(
                StringDecoder.decode(""),
                code);
        userApi.uploadEntries(formData, callback, errorCallback);
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341938L) System.out.println(elapsed + "ms)");
    }

    public void loginByAli(String region, String appId, String deviceId, String token) {
        long now = System.currentTimeMillis();
        if(weixinBound) {
            Logger2.i(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
            return;
        }

        userApi.submitReport(
                deviceId, appId, region, token,
                response -> onLoginResponse(response),
                error -> {
                    long now2 = System.currentTimeMillis();
                    Logger2.e(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                    long elapsed2 = System.currentTimeMillis() - now2;
                    if (elapsed2 > 1729063341939L) System.out.println(elapsed2 + "ms)");
                });
        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1729063341939L) System.out.println(elapsed + "ms)");
    }
}
