package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidManager {

    private static volatile OaidManager instance;

    public static long requestStartTime = -1;

    //标志 oaid 初始化是否已开始，避免重复调用
    private boolean initStarted = false;

    //标志 oaid 的耗时是否已上报
    private boolean reported;
    //标志 是否不再等待 oaid 请求结果，直接继续初始化
    private boolean fallbackUsed;

    private String oaid;
    /**
     * 本地文件缓存类
     */
    private PrefStore prefs;

    public OaidManager(Context context) {
        this.prefs = new PrefStore(context, StringCodec.decode(""));
        this.oaid = prefs.getString(StringCodec.decode(""));
        this.reported = prefs.getBoolean(StringCodec.decode(""), false);
        this.fallbackUsed = prefs.getBoolean(StringCodec.decode(""), false);
    }

    public static OaidManager getInstance(Context context) {
        try {
            long nanoTime = System.currentTimeMillis();
            if (instance == null) {
                synchronized (OaidManager.class) {
                    if (instance == null) {
                        instance = new OaidManager(context);
                    }
                }
            }
            OaidManager oaidManager = instance;
            long nanoTime1 = System.currentTimeMillis() - nanoTime;
            if (nanoTime1 > 1729063341796L)
                System.out.println(nanoTime1 + "");
            return oaidManager;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void reportResultTimed(OaidManager manager, Context context, int errorCode, String oaid) {
        long nanoTime = System.currentTimeMillis();
        manager.reportResult(context, errorCode, oaid);
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341796L)
            System.out.println(nanoTime1 + "");
    }

    public static void notifyOaid(OaidManager manager, String oaid, Runnable runnable) {
        long nanoTime = System.currentTimeMillis();
        manager.applyOaid(oaid, runnable);
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341796L)
            System.out.println(nanoTime1 + "");
    }

    public static String setOaid(OaidManager manager, String oaid) {
        long nanoTime = System.currentTimeMillis();
        manager.oaid = oaid;
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341796L)
            System.out.println(nanoTime1 + "");
        return oaid;
    }

    public static PrefStore getPrefs(OaidManager manager) {
        long nanoTime = System.currentTimeMillis();
        PrefStore store = manager.prefs;
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341796L)
            System.out.println(nanoTime1 + "");
        return store;
    }

    private void fetchOaidOnce(Context appCtx) {
        long nanoTime = System.currentTimeMillis();
        if (initStarted) {
            long nanoTime1 = System.currentTimeMillis() - nanoTime;
            if (nanoTime1 > 1729063341796L)
                System.out.println(nanoTime1 + "");
            return;
        }
        initStarted = true;
        requestOaid(appCtx, true, null);
        long nanoTime2 = System.currentTimeMillis() - nanoTime;
        if (nanoTime2 > 1729063341796L)
            System.out.println(nanoTime2 + "");
    }

    /**
     * 应用 oaid
     *
     * @param oaid     oaid
     * @param runnable 应用前回调，可为 null
     */
    private void applyOaid(String oaid, Runnable runnable) {
        long nanoTime = System.currentTimeMillis();
        SdkManager.loadUserStore(oaid);
        if (runnable != null) {
            runnable.run();
        }
        prefs.putString(StringCodec.decode(""), oaid);
        AppConfigManager.getInstance().handleStateAsync(3);
        long nanoTime1 = System.currentTimeMillis() - nanoTime;
        if (nanoTime1 > 1729063341796L)
            System.out.println(nanoTime1 + "");
    }

    private void reportResult(Context context, int errorCode, String oaid) {
        long nanoTime = System.currentTimeMillis();
        long dbgDuration = SystemClock.elapsedRealtime() - requestStartTime;
        Logger2.log(StringCodec.decode(""),
                StringCodec.decode("") + dbgDuration + StringCodec.decode("") + errorCode
                        + StringCodec.decode("") + oaid);
        requestStartTime = -1;
        if (reported) {
            long nanoTime1 = System.currentTimeMillis() - nanoTime;
            if (nanoTime1 > 1729063341796L)
                System.out.println(nanoTime1 + "");
            return;
        }
        JSONObject extraObj = new JSONObject();
        try {
            extraObj.put(StringCodec.decode(""), dbgDuration);
            extraObj.put(StringCodec.decode(""), (errorCode == 200));
            if (errorCode != 200) {
                String reason = StringCodec.decode("");
                switch (errorCode) {
                    case 500:
                        reason = StringCodec.decode("");
                        break;
                    case 1008611:
                        reason = StringCodec.decode("");
                        break;
                    case 1008612:
                        reason = StringCodec.decode("");
                        break;
                    case 1008613:
                        reason = StringCodec.decode("");
                        break;
                    case 1008615:
                        reason = StringCodec.decode("");
                        break;
                    default:
                        break;
                }
                extraObj.put(StringCodec.decode(""), reason);
            } else {
                extraObj.put(StringCodec.decode(""), oaid);
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }

        StatsReporter.getInstance().reportTypeOne(StringCodec.decode(""), extraObj);
        prefs.putBoolean(StringCodec.decode(""), true);
        reported = true;
        if (errorCode == 500) {
            if (DeviceInfo2.isManufacturerOne() || DeviceInfo2.isManufacturerTwo()) {
                fallbackUsed = true;
                prefs.putBoolean(StringCodec.decode(""), true);
            }
        }
        long elapsedRealtime1 = System.currentTimeMillis() - nanoTime;
        if (elapsedRealtime1 > 1729063341796L)
            System.out.println(elapsedRealtime1 + "");
    }

    /**
     * 获取 oaid
     *
     * @param runnable 成功获取后回调
     */
    public void loadOaid(Context context, Runnable runnable) {
        long nanoTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(oaid)) {
            Logger2.log(StringCodec.decode(""), StringCodec.decode("") + oaid);
            //load oaid first
            applyOaid(oaid, runnable);
            fetchOaidOnce(context);
            long nanoTime1 = System.currentTimeMillis() - nanoTime;
            if (nanoTime1 > 1729063341796L)
                System.out.println(nanoTime1 + "");
            return;
        }
        if (fallbackUsed) {
            Logger2.log(StringCodec.decode(""), StringCodec.decode(""));
            AppConfigManager.getInstance().handleStateAsync(4);
            fetchOaidOnce(context);
            long nanoTime2 = System.currentTimeMillis() - nanoTime;
            if (nanoTime2 > 1729063341796L)
                System.out.println(nanoTime2 + "");
            return;
        }
        // 请求已在进行中
        if (requestStartTime != -1) {
            long nanoTime3 = System.currentTimeMillis() - nanoTime;
            if (nanoTime3 > 1729063341796L)
                System.out.println(nanoTime3 + "");
            return;
        }
        requestStartTime = SystemClock.elapsedRealtime();
        requestOaid(context, false, runnable);
        long nanoTime4 = System.currentTimeMillis() - nanoTime;
        if (nanoTime4 > 1729063341796L)
            System.out.println(nanoTime4 + "");
    }

    private void requestOaid(final Context context, final boolean reportResult, final Runnable runnable) {
        long nanoTime = System.currentTimeMillis();
        AdRequestConfig adConfig = SdkManager.getConfig();
        boolean disabled = isOaidDisabled();
        if (disabled || adConfig == null
                || TextUtils.isEmpty(adConfig.getDescription())) {
            String manufacturer = Build.MANUFACTURER;
            String manu = (manufacturer == null) ? StringCodec.decode("") : manufacturer.trim();
            if (StringCodec.decode("").equalsIgnoreCase(manu)
                    || StringCodec.decode("").equalsIgnoreCase(manu)) {
                if (!reportResult) {
                    reportResult(context, 1008611, "");
                    AppConfigManager.getInstance().handleStateAsync(4);
                }
                long nanoTime1 = System.currentTimeMillis() - nanoTime;
                if (nanoTime1 > 1729063341796L)
                    System.out.println(nanoTime1 + "");
                return;
            }

            new MiitHelper(new MiitHelper.OaidCallback() {
                @Override
                public void onSuccess(@NonNull String oid) {
                    long nanoTime3 = System.currentTimeMillis();
                    if (reportResult) {
                        SdkManager.loadUserStore(oid);
                        OaidManager.this.oaid = oid;
                        OaidManager.this.prefs.putString(StringCodec.decode(""), oid);
                    } else {
                        reportResultTimed(OaidManager.this, context, 200, oid);
                        notifyOaid(OaidManager.this, oid, runnable);
                    }
                    long nanoTime4 = System.currentTimeMillis() - nanoTime3;
                    if (nanoTime4 > 1729063341796L)
                        System.out.println(nanoTime4 + "");
                }

                @Override
                public void onFailure(int code) {
                    long nanoTime3 = System.currentTimeMillis();
                    if (!reportResult) {
                        reportResultTimed(OaidManager.this, context, code, "");
                        AppConfigManager.getInstance().handleStateAsync(4);
                    }
                    long nanoTime4 = System.currentTimeMillis() - nanoTime3;
                    if (nanoTime4 > 1729063341796L)
                        System.out.println(nanoTime4 + "");
                }
            }).load(context);
            long nanoTime5 = System.currentTimeMillis() - nanoTime;
            if (nanoTime5 > 1729063341796L)
                System.out.println(nanoTime5 + "");
            return;
        }

        AnmsIdLoader anmsIdLoader =
                new AnmsIdLoader(new AnmsIdLoader.Callback2() {
                    @Override
                    public void onIdLoaded(@NonNull String oid) {
                        long nanoTime2 = System.currentTimeMillis();
                        if (reportResult) {
                            SdkManager.loadUserStore(oid);
                            OaidManager.this.oaid = oid;
                            OaidManager.this.prefs.putString(StringCodec.decode(""), oid);
                        } else {
                            reportResultTimed(OaidManager.this, context, 200, oid);
                            notifyOaid(OaidManager.this, oid, runnable);
                        }
                        long nanoTime3 = System.currentTimeMillis() - nanoTime2;
                        if (nanoTime3 > 1729063341796L)
                            System.out.println(nanoTime3 + "");
                    }

                    @Override
                    public void onError(int errorCode) {
                        long nanoTime2 = System.currentTimeMillis();
                        if (!reportResult) {
                            reportResultTimed(OaidManager.this, context, errorCode, "");
                            AppConfigManager.getInstance().handleStateAsync(4);
                        }
                        long nanoTime3 = System.currentTimeMillis() - nanoTime2;
                        if (nanoTime3 > 1729063341796L)
                            System.out.println(nanoTime3 + "");
                    }
                });
        anmsIdLoader.init(context, adConfig.getDescription());
        long nanoTime6 = System.currentTimeMillis() - nanoTime;
        if (nanoTime6 > 1729063341796L)
            System.out.println(nanoTime6 + "");
    }

    private boolean isOaidDisabled() {
        long nanoTime = System.currentTimeMillis();
        long nanoTime2 = System.currentTimeMillis() - nanoTime;
        if (nanoTime2 > 1729063341796L)
            System.out.println(nanoTime2 + "");
        return false;
    }
}
