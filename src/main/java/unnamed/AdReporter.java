package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 广告请求、播放、交互等统计事件：整理成事件交给 {@link AdStatsManager} 发送
 */
public class AdReporter {
    private static AdReporter instance;
    private final Context context;

    private AdReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdReporter getInstance(Context context) {
        if (instance == null) {
            instance = new AdReporter(context);
        }
        return instance;
    }

    private void send(String event, Object... keyValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                Object value = keyValues[i + 1];
                params.put(String.valueOf(keyValues[i]), value instanceof Map ? new JSONObject((Map<?, ?>) value) : value);
            }
        } catch (JSONException ignored) {
        }
        AdStatsManager.getInstance(context).sendEvent(event, params);
    }

    public void reportAdRequest(int requestType, String slotId, String adType, String position, String city) {
        send("ad_request", "type", requestType, "slot", slotId, "adType", adType, "position", position, "city", city);
    }

    public void reportAdWithExtras(AdRequest request, String eventType, String secondaryType, int count,
                                   Map<String, Object> extras, Map<String, Object> customParams) {
        send(eventType, "position", request == null ? null : request.getKey(), "sub", secondaryType,
                "count", count, "extras", extras, "custom", customParams);
    }

    public void reportAdPlay(AdRequest request, String platformId, String placeId, int adType, Map<String, Object> extras) {
        send("ad_play", "position", request == null ? null : request.getKey(), "platform", platformId,
                "place", placeId, "adType", adType, "extras", extras);
    }

    public void reportAdLoadEvent(String eventType, String platformId, String placeId, int adType, Map<String, Object> extras) {
        send(eventType, "platform", platformId, "place", placeId, "adType", adType, "extras", extras);
    }

    public void reportAdInteraction(AdRequest request, String eventType, String secondaryType, int count,
                                    Map<String, Object> extras, Map<String, Object> customParams) {
        reportAdWithExtras(request, eventType, secondaryType, count, extras, customParams);
    }

    public void reportAdNative(AdRequest request, String eventType, String secondaryType, int count, Map<String, Object> extras) {
        reportAdWithExtras(request, eventType, secondaryType, count, extras, null);
    }
}
