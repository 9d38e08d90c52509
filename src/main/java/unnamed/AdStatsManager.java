package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsManager {
    private static AdStatsManager instance;
    private static volatile String pendingSource;
    private Context context;
    private EventQueue eventQueue;
    private List<PendingEvent> pendingEvents;

    private AdStatsManager(Context context) {
        this.context = context.getApplicationContext();
        eventQueue = new EventQueue(this.context);
    }

    public static void setPendingSource(String source) {
        pendingSource = source;
    }

    private UROIAdEnum.ADN parseAdNetwork(String network) {
        return StringDecoder.decode("").equals(network)
                ? UROIAdEnum.ADN.bytedance_pangle
                : StringDecoder.decode("").equals(network)
                ? UROIAdEnum.ADN.gdt
                : StringDecoder.decode("").equals(network)
                ? UROIAdEnum.ADN.baidu
                : UROIAdEnum.ADN.other;
    }

    public static AdStatsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdStatsManager.class) {
                if (instance == null) {
                    instance = new AdStatsManager(context);
                }
            }
        }
        return instance;
    }

    public static String injectExtraInfo(String jsonStr, String source, String channel) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONObject extraInfo = json.optJSONObject(StringDecoder.decode(""));
            if (extraInfo == null) {
                extraInfo = new JSONObject();
                json.put(StringDecoder.decode(""), extraInfo);
            }
            extraInfo.put(StringDecoder.decode(""), source);
            extraInfo.put(StringDecoder.decode(""), channel);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonStr;
        }
    }

    private boolean isSameDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        return cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    private void addPendingEvent(String eventName, JSONObject params) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, params));
    }

    public void reportAdImpression(String adType, String adId, String adPosition) {
        if (TextUtils.isEmpty(adId)) return;

        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), adId);
            if (!TextUtils.isEmpty(adPosition)) {
                params.put(StringDecoder.decode(""), adPosition);
            }
            if (!TextUtils.isEmpty(adType)) {
                params.put(StringDecoder.decode(""), adType);
            }
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdError(String errorCode, String errorMsg) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), errorCode);
            params.put(StringDecoder.decode(""), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(""), params);
    }

    public void reportAppStart() {
        sendEvent(StringDecoder.decode(""), null);
    }

    public void reportAdClick(String adType, String adId) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), adType);
            if (!TextUtils.isEmpty(adId)) {
                params.put(StringDecoder.decode(""), adId);
            }
            sendEvent(StringDecoder.decode(""), params);
            AdEventHandler.getInstance().handleEvent(context, StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportRewardVerify(String adId) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), adId);
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdShow(String adType) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), adType);
            if (!TextUtils.isEmpty(pendingSource)) {
                params.put(StringDecoder.decode(""), pendingSource);
                pendingSource = null;
            }
            sendEvent(StringDecoder.decode(""), params);
            AdEventHandler.getInstance().handleEvent(context, StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void flushEvents(boolean isDebugMode) {
        if (!isDebugMode) {
            if (pendingEvents != null) {
                List<PendingEvent> events = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
                for (PendingEvent event : events) {
                    sendEvent(event.eventName, event.params);
                }
            }
            CacheManager.getInstance(context).flush();
        }
    }

    public void saveSessionInfo() {
        DeviceInfo3 deviceInfo = new DeviceInfo3();
        CacheManager.getInstance(context).saveDeviceInfo(deviceInfo.toJson());
    }

    public void reportAdRequest(int requestType, String slotId, String adType, String position, String city) {
        AdReporter.getInstance(context).reportAdRequest(requestType, slotId, adType, position, city);
    }

    public void reportPageView(String pageName) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), pageName);
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdWithExtras(AdRequest adRequest, String eventType, String secondaryType, int count, @Nullable Map<String, Object> extras, Map<String, Object> customParams) {
        AdReporter.getInstance(context).reportAdWithExtras(adRequest, eventType, secondaryType, count, extras, customParams);
    }

    public void reportUserEvent(String eventName, JSONObject params) {
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringDecoder.decode(""), eventName);
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdPlay(AdRequest adRequest, String platformId, String placeId, int adType, @Nullable Map<String, Object> extras) {
        AdReporter.getInstance(context).reportAdPlay(adRequest, platformId, placeId, adType, extras);
    }

    public void reportAdCompletion(int eventType, AdRequest adRequest, String platformId, String placeId,
                                   long duration, Map<String, Object> extraParams) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), eventType);
            params.put(StringDecoder.decode(""), adRequest.getSlotId());
            params.put(StringDecoder.decode(""), platformId);
            params.put(StringDecoder.decode(""), placeId);

            UserInfo userInfo = ServiceLocator.get(AccountService.class).getUserInfo();
            String cityId = userInfo != null ? userInfo.getCurrentCity() : null;
            params.put(StringDecoder.decode(""), cityId);

            if (duration > 0) {
                params.put(StringDecoder.decode(""), duration);
            }

            if (extraParams != null) {
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdLoadEvent(String eventType, String platformId, String placeId, int adType,
                                  @Nullable Map<String, Object> extraParams) {
        AdReporter.getInstance(context).reportAdLoadEvent(eventType, platformId, placeId, adType, extraParams);
    }

    public void noOp() {
    }

    public void reportAdInteraction(AdRequest adRequest, String eventType, String secondaryType, int count,
                                    @Nullable Map<String, Object> extras, Map<String, Object> customParams) {
        AdReporter.getInstance(context).reportAdInteraction(adRequest, eventType, secondaryType, count, extras, customParams);
    }

    public void sendEvent(String eventName, JSONObject params) {
        // Held back while reporting is off, until flushEvents is called
        if (!ServiceLocator.get(AppConfig.class).isReportEnabled()) {
            addPendingEvent(eventName, params);
        } else {
            eventQueue.enqueue(eventName, params);
        }
    }

    public void reportDuration(String eventName, long duration) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), eventName);
            params.put(StringDecoder.decode(""), duration);
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdFail(int eventType, String slotId, String placeId, String adId) {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(""), eventType);
            params.put(StringDecoder.decode(""), slotId);
            params.put(StringDecoder.decode(""), placeId);
            if (!TextUtils.isEmpty(adId)) {
                params.put(StringDecoder.decode(""), adId);
            }
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdNative(AdRequest adRequest, String eventType, String secondaryType, int count, @Nullable Map<String, Object> extras) {
        AdReporter.getInstance(context).reportAdNative(adRequest, eventType, secondaryType, count, extras);
    }

    public void sendEventMap(String eventName, Map<?, ?> params) {
        try {
            JSONObject jsonParams = params == null ? null : new JSONObject(params);
            sendEvent(eventName, jsonParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportAppEvent(String eventName, JSONObject params) {
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringDecoder.decode(""), eventName);
            sendEvent(StringDecoder.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportDeviceInfo() {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
            params.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(AppConfig.class).reportEvent(StringDecoder.decode(""), params);
    }

    public void trackUrlOpen(String placeId, long duration) {
        if (TextUtils.isEmpty(placeId) || duration <= 0) {
            Logger2.logError(null, StringDecoder.decode(""));
            return;
        }

        if (!isSameDay(duration)) {
            Logger2.logError(null, StringDecoder.decode(""));
            return;
        }

        Uri.Builder builder = Uri.parse(placeId).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.appendQueryParameter(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));

        String finalUrl = builder.build().toString();
        Logger2.logDebug(null, StringDecoder.decode("") + finalUrl);
        eventQueue.enqueueUrl(finalUrl);
    }

    public class PendingEvent {
        public String eventName;
        public JSONObject params;

        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
