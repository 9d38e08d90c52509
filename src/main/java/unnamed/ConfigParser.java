/*
 * Turns a backend config answer into a ConfigResponse. Fields are read from the object nested
 * under ApiUrls.DATA, or from the root when that is absent. parseAppConfig builds on parseResponse
 * and copies its fields into an AdFailure.
 */
package unnamed;

import org.json.JSONObject;

/** Reads the SDK config answers of the backend (the data of /sdk/config) into their beans. */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static ConfigResponse parseResponse(JSONObject json) {
        JSONObject data = data(json);
        ConfigResponse response = new ConfigResponse();
        // Set to 200 whatever the JSON says, so isSuccess is true for every parsed answer.
        response.code = 200;
        response.content = data.optString("content");
        response.extra = data.optString("extra");
        response.count = data.optInt("count");
        response.flag = data.optBoolean("flag");
        response.switchOn = data.optBoolean("switchOn");
        response.verified = data.optBoolean("verified");
        response.timestamp = data.optLong("timestamp");
        return response;
    }

    /**
     * extra and timestamp are not copied.
     */
    public static AdFailure parseAppConfig(JSONObject json) {
        ConfigResponse response = parseResponse(json);
        AdFailure config = new AdFailure();
        config.code = response.code;
        config.content = response.content;
        config.count = response.count;
        config.flag = response.flag;
        config.switchOn = response.switchOn;
        config.verified = response.verified;
        return config;
    }

    private static JSONObject data(JSONObject json) {
        JSONObject data = json == null ? null : json.optJSONObject(ApiUrls.DATA);
        // Null input gives an empty object, so every opt call returns its default: empty string, 0
        // or false.
        return data != null ? data : json != null ? json : new JSONObject();
    }
}
