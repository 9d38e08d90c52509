package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {

    private static final String TAG=StringDecoder.decode("");

    private String channel=null;
    private Map<String, Object> baseInfo;

    private final JsonStore jsonStore;
    private final TimeStore timeStore;

    private List<PendingEvent> pendingEvents;
    private SimpleDateFormat dateFormat;

    public static class SingletonHolder {
        private static final StatsReporter INSTANCE = new StatsReporter();

        private SingletonHolder() {}

        public static StatsReporter getInstance() {
            long s = System.currentTimeMillis();
            try {
                return INSTANCE;
            }finally {
                long e = System.currentTimeMillis()-s;
                if(e>1729063341927L) {
                    System.out.println(e + "ms)");
                }
            }
        }
    }
    public interface EventTypes {
        String EVENT_TYPE_ONE = StringDecoder.decode("");
        String EVENT_TYPE_TWO = StringDecoder.decode("");
        String EVENT_TYPE_THREE = StringDecoder.decode("");
    }

    public static StatsReporter getInstance() {
        long s = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    /**
     * 判断是否是同一天
     *
     * @return 与记录的日期相同或尚无记录时为 true
     */
    private boolean isSameDate(long date) {
        long s = System.currentTimeMillis();
        try {
            String today = timeStore.getToday();
            if (TextUtils.isEmpty(today)) {
                return true;
            }
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
            }
            return today.equals(dateFormat.format(date));
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    public class PendingEvent {
        public String name;
        public String key;
        public JSONObject data;
        public Callbacks.BeanAction<JSONObject> success;
        public Callbacks.ErrorCallback failed;

        public PendingEvent(String name, String key, JSONObject data) {
            this.name = name;
            this.key = key;
            this.data = data;
        }
    }

    private StatsReporter() {
        if (!AdSettings.getInstance().isOfflineMode()) { // 如果是离线模式不获取渠道号 和 初始化公共参数
            channel = ChannelUtils.getChannel(SdkManager.getApplication());
            baseInfo = buildBaseInfo();
        }
        jsonStore = new JsonStore();
        timeStore = new TimeStore();
    }

    public void initialize(boolean offlineMode) {
        long s = System.currentTimeMillis();
        try {
            if (!offlineMode) {
                // 获取渠道号
                channel = ChannelUtils.getChannel(SdkManager.getApplication());
                // 初始化公共参数
                baseInfo = buildBaseInfo();

                if (pendingEvents != null) {
                    List<PendingEvent> events;
                    synchronized (pendingEvents) {
                        events = new ArrayList<>(pendingEvents);
                        pendingEvents.clear();
                    }
                    for (PendingEvent event : events) {
                        dispatchEvent(event.name, event.key, event.data, event.success, event.failed);
                    }
                }
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    public JSONObject getCachedJson() {
        long s = System.currentTimeMillis();
        try {
            synchronized (jsonStore) {
                return jsonStore.get();
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    public void reportTypeOne(String key,JSONObject extend ) {
        long s = System.currentTimeMillis();
        try {
            doReport(EventTypes.EVENT_TYPE_ONE,key, extend);
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }


    public void reportWithCallback(JSONObject json, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback failed) {
        long s = System.currentTimeMillis();
        try {
            dispatchEvent(EventTypes.EVENT_TYPE_THREE, null, json, success, failed);
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }
    public void reportKey(String key) {
        long s = System.currentTimeMillis();
        try {
            doReport(EventTypes.EVENT_TYPE_ONE, key, new JSONObject());
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    public void reportObject(JSONObject object) {
        long s = System.currentTimeMillis();
        try {
            doReport(EventTypes.EVENT_TYPE_TWO, null ,object);
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    /**
     * 合并数据到缓存
     *
     * @param json 待合并数据
     */
    public void mergeCache(JSONObject json) {
        long s = System.currentTimeMillis();
        try {
            if (json == null) {
                return;
            }
            synchronized (jsonStore) {
                JSONObject jsonObject = jsonStore.get();
                DeviceInfoUtil.mergeJson(json, jsonObject);
                jsonStore.save(jsonObject);
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    /**
     * 移除缓存中的指定key
     *
     * @param key 需要移除的key
     */
    public void removeCacheKey(String key) {
        long s = System.currentTimeMillis();
        try {
            synchronized (jsonStore) {
                JSONObject jsonObject = jsonStore.get();
                jsonObject.remove(key);
                jsonStore.save(jsonObject);
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    /**
     * 清楚缓存（保留了渠道号和公共参数）
     */
    public void clearCache() {
        long s = System.currentTimeMillis();
        try {
            synchronized (jsonStore) {
                jsonStore.save(new JSONObject());
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }
    private Map<String, Object> buildBaseInfo() {
        long s = System.currentTimeMillis();
        try {
            Map<String, Object> data = new HashMap<>();
            data.put(StringDecoder.decode(""), StringDecoder.decode(""));
            try {
                AppConfig appConfig=ServiceLocator.get(AppConfig.class);
                data.put(StringDecoder.decode(""), appConfig.getAppKey());
                data.put(StringDecoder.decode(""),appConfig.getSDKVersionCode());
                data.put(StringDecoder.decode(""), appConfig.getSDKVersionCode());
            } catch (Exception ignored) {
            }

            String release = Build.VERSION.RELEASE;
            data.put(StringDecoder.decode(""), release == null ? StringDecoder.decode("") : release);
            data.put(StringDecoder.decode(""), DeviceInfoUtil.getDeviceInfo());
            String model = Build.MODEL;
            if (TextUtils.isEmpty(model)) {
                data.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                data.put(StringDecoder.decode(""),model.trim());
            }
            try {
                PackageInfo packageInfo = SdkManager.getApplication().getPackageManager()
                        .getPackageInfo(SdkManager.getApplication().getPackageName(), 0);
                data.put(StringDecoder.decode(""), packageInfo.versionName);
            } catch (Exception e) {
                Logger2.info(TAG, StringDecoder.decode(""));
                Logger2.error(TAG, e);
            }
            DisplayMetrics displayMetrics = SdkManager.getApplication().getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;

            try {
                WindowManager wm = (WindowManager) SdkManager.getApplication().getSystemService(StringDecoder.decode(""));

                Display defaultDisplay = wm.getDefaultDisplay();
                int orientation = defaultDisplay.getRotation();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Point size = new Point();
                    defaultDisplay.getRealSize(size);

                    width = size.x;
                    height = size.y;
                }

                data.put(StringDecoder.decode(""), DeviceInfoUtil.getAdjustedWidth(orientation, width, height));
                data.put(StringDecoder.decode(""), DeviceInfoUtil.getAdjustedHeight(orientation, width, height));
            } catch (Exception e) {
                data.put(StringDecoder.decode(""), width);
                data.put(StringDecoder.decode(""), height);
            }

            if (!TextUtils.isEmpty(channel)) {
                data.put(StringDecoder.decode(""), channel);
            }
            return Collections.unmodifiableMap(data);
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }

    /**
     * 事件分发
     *
     * @param name 事件类型
     * @param extra K-V
     */
    private void dispatchEvent(String name, String key, JSONObject extra, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback failed) {
        long s = System.currentTimeMillis();
        try {
            if (AdSettings.getInstance().isOfflineMode()) {
                addPendingEvent(name, key, extra, success, failed); // 存入缓存在最后初始化后统一上报
                return;
            }

            try {
                if (EventTypes.EVENT_TYPE_ONE.equals(name)) {
                    JSONObject dataJson = new JSONObject(baseInfo);
                    synchronized (jsonStore) {
                        DeviceInfoUtil.copyJson(jsonStore.get(), dataJson);
                    }
                    DeviceInfoUtil.copyJson(extra, dataJson);

                    String curChannel=ChannelReader.readChannel(SdkManager.getApplication());
                    dataJson.put(StringDecoder.decode(""), curChannel.equals(StringDecoder.decode("")));

                    dataJson.put(StringDecoder.decode(""),curChannel);

                    long curDate=System.currentTimeMillis();
                    dataJson.put(StringDecoder.decode(""), isSameDate(curDate));

                    if(dataJson.has(StringDecoder.decode("")) && baseInfo.containsKey(StringDecoder.decode(""))) {
                        dataJson.put(StringDecoder.decode(""), baseInfo.get(StringDecoder.decode("")));
                    }

                    if(SdkManager.isDebugMode()) {
                        JSONObject log = new JSONObject();
                        log.put(key, dataJson);
                        Logger2.debug(StringDecoder.decode(""), JsonUtils.formatJson(log.toString()));
                    }
                    ReportManager.getInstance().report(key,dataJson);
                } else {
                    JSONObject dataJson=new JSONObject();
                    DeviceInfoUtil.copyJson(extra,dataJson);
                    if (EventTypes.EVENT_TYPE_TWO.equals(name)) {
                       ReportManager.getInstance().send(dataJson,success,failed);
                    } else if (EventTypes.EVENT_TYPE_THREE.equals(name)) {
                        ReportManager.getInstance().sendWithCallback(dataJson,success,failed);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }


    private void doReport(String name,String key, JSONObject extra) {
        long s = System.currentTimeMillis();
        try {
            dispatchEvent(name,key, extra, null, null);
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }
    private void addPendingEvent(String name, String key, JSONObject data, Callbacks.BeanAction<JSONObject> success, Callbacks.ErrorCallback failed) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        PendingEvent event = new PendingEvent(name, key, data);
        event.success = success;
        event.failed = failed;
        synchronized (pendingEvents) {
            pendingEvents.add(event);
        }
    }
    private void addPendingEvent(String name, String key, JSONObject data) {
        long s = System.currentTimeMillis();
        try {
            if (pendingEvents == null) {
                pendingEvents = new ArrayList<>();
            }
            synchronized (pendingEvents) {
                pendingEvents.add(new PendingEvent(name, key, data));
            }
        } finally {
            long e = System.currentTimeMillis()-s;
            if(e>1729063341927L) {
                System.out.println(e + "ms)");
            }
        }
    }
}
