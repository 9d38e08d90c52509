/*
 * Registers launch handlers: four answer store JSON files as they are, device login refuses an
 * empty device id with 401, the SDK config gains the current time, one config value is looked up
 * by key, and statistics reports are counted per device.
 */
package backend;

import com.google.gson.JsonObject;

/**
 * The endpoints of the launch chain: the platform switch, ad switch, app config, main tabs and
 * device login; the SDK's config and its statistics reports (counted per device).
 * Paths are those of unnamed.ApiUrls in the app.
 */
final class LaunchEndpoints {

    static final String SWITCH = "/app/switch";
    static final String AD_SWITCH = "/app/ad-switch";
    static final String APP_CONFIG = "/app/config";
    static final String MAIN_TAB = "/app/main-tab";
    static final String DEVICE_LOGIN = "/device/login";
    static final String SDK_CONFIG = "/sdk/config";
    static final String SDK_CONFIG_VALUE = "/sdk/config-value";
    static final String STATS = "/stats/report";

    private LaunchEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.handle(SWITCH, call -> store.file("switch.json"));
        server.handle(AD_SWITCH, call -> store.file("ad_switch.json"));
        server.handle(APP_CONFIG, call -> store.file("app_config.json"));
        server.handle(MAIN_TAB, call -> store.file("main_tab.json"));
        server.handle(DEVICE_LOGIN, call -> {
            if (call.deviceId.isEmpty()) throw new BackendServer.Failure(401, "no device id");
            JsonObject info = new JsonObject();
            info.add("accountInfo", store.login(call.deviceId));
            return info;
        });
        server.handle(SDK_CONFIG, call -> {
            JsonObject config = store.file("sdk_config.json").getAsJsonObject();
            config.addProperty("timestamp", System.currentTimeMillis());
            return config;
        });
        server.handle(SDK_CONFIG_VALUE, call -> {
            JsonObject config = store.file("sdk_config.json").getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("key", call.string("key"));
            value.add("value", config.get(call.string("key")));
            return value;
        });
        server.handle(STATS, call -> {
            JsonObject record = store.record(call.deviceId);
            int reports = record.has("reports") ? record.get("reports").getAsInt() + 1 : 1;
            record.addProperty("reports", reports);
            JsonObject answer = new JsonObject();
            answer.addProperty("received", reports);
            return answer;
        });
    }
}
