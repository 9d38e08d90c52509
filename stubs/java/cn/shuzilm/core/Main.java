package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Shuzilm device-id SDK (not served, native): the device's id is one random id
 * made at first use and kept in the app's preferences; every query hands it back at once.
 */
public final class Main {

    private static final Map<String, String> CONFIG = new HashMap<>();
    private static Context appContext;

    private Main() {
    }

    public static void init(Context context, String appKey) {
        // appKey is ignored here. Only the application context is kept, for getDeviceLabel.
        appContext = context.getApplicationContext();
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(deviceId(context));
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(deviceId(context));
    }

    public static void getDeviceLabel(int type, Listener listener) {
        listener.handler(appContext == null ? "" : deviceId(appContext));
    }

    public static void getQueryID(Context context, String channel, String checkCode, int type, Listener listener) {
        listener.handler(deviceId(context));
    }

    private static synchronized String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("shuzilm", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
