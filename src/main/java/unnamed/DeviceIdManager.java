package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class DeviceIdManager {

    private static volatile DeviceIdManager instance;
    private Context context;
    private String pendingDeviceId;
    private int retryCount = 0;
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private volatile String queryResult = null;
    private List<Runnable> pendingRunnables = new CopyOnWriteArrayList<>();
    private List<BidCallback<String>> pendingCallbacks = new CopyOnWriteArrayList<>();

    private void persistIdResponse(final String deviceId, JSONObject response) {
        final long startTime = System.currentTimeMillis();
        new PrefStore(context, StringDecoder.decode(""))

                .put(StringDecoder.decode(""), deviceId);

        Logger2.info(StringDecoder.decode(""),

                StringDecoder.decode(""));

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    private void requestUserBinding(final String deviceId) {
        final long startTime = System.currentTimeMillis();
        final AccountService userService = ServiceLocator.get(AccountService.class);
        userService.requestUserInfo(deviceId,
          response -> persistIdResponse(deviceId, response),
          error -> {
              final long startTime1 = System.currentTimeMillis();
              Logger2.info(StringDecoder.decode(""),

                      StringDecoder.decode("") + error.networkResponse);
              final long elapsed1 = System.currentTimeMillis() - startTime1;
              if (elapsed1 > 1729063341921L) System.out.println(elapsed1 + "ms)");
          });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    private void handleDeviceIdChange(final String deviceId) {
        final long startTime = System.currentTimeMillis();

        if (!deviceId.equals(SdkManager.getUserStore().getUserId())) {
            SdkManager.switchUser(deviceId);

            if (ServiceLocator.get(AccountService.class).getUserInfo() == null) {
                pendingDeviceId = deviceId;
                Logger2.warn(StringDecoder.decode(""),

                        StringDecoder.decode(""));
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
                return;
            }
            requestUserBinding(deviceId);
        } else {
            Logger2.warn(StringDecoder.decode(""),

                    StringDecoder.decode(""));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    private void fetchDeviceLabel() {
        final long startTime = System.currentTimeMillis();
        final long tickStart = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, tag -> onDeviceIdReceived(tickStart, tag));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    private String buildCheckCode() {
        final long startTime = System.currentTimeMillis();
        String code = null;
        try {

            String rootKey = SdkManager.getAppKey() + SdkManager.getSecureId(context);

            // CRC32 of the key, formatted, followed by the key itself and a fixed suffix
            CRC32 crc32 = new CRC32();
            crc32.update(rootKey.getBytes());
            long crcValue = crc32.getValue();

            code = String.format(StringDecoder.decode(""), crcValue).toLowerCase() + rootKey
                    + StringDecoder.decode("");

        } catch (Exception ignored) {

        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
        return code;
    }

    private void handleQueryIdResult(final long startTime, final String resultId) {
        final long startTime1 = System.currentTimeMillis();
        boolean isNull = TextUtils.isEmpty(resultId);

        boolean valid = false;
        if (!isNull) {
            char[] chars = resultId.trim().toCharArray();
            for (char c : chars) {
                if (c != '0') {
                    valid = true;
                    break;
                }
            }
        }
        Logger2.info(StringDecoder.decode(""),

                StringDecoder.decode("") + resultId);

        if (!valid) {
            final String error = StringDecoder.decode("");
            Logger2.debug(StringDecoder.decode(""), error);
            if (SdkManager.isDebugMode() && DeviceInfo2.isNetworkConnected(context)) {
                DataUploader.upload(context, error, true);
            }

            retryCount++;
            if (retryCount <= 1) {
                requestQueryId();
                final long elapsed = System.currentTimeMillis() - startTime1;
                if (elapsed > 1729063341922L) System.out.println(elapsed + "ms)");
                return;
            }
        } else {

            Logger2.info(StringDecoder.decode(""),

                    StringDecoder.decode(""));

            handleDeviceIdChange(resultId);
        }

        final long duration = SystemClock.elapsedRealtime() - startTime;
        Logger2.info(StringDecoder.decode(""),

                StringDecoder.decode("") + duration + StringDecoder.decode(""));
        Analytics.track(StringDecoder.decode(""), SdkManager.getUserStore().getUserId(), duration);

        initialized.set(true);

        ResultListener listener = SdkManager.getConfig().getListener();
        if (listener != null) {
            listener.onResult(valid, SdkManager.getUserStore().getUserId());
        }

        if (pendingRunnables.size() > 0) {
            for (Runnable runnable : pendingRunnables) {
                runnable.run();
            }
            pendingRunnables.clear();
        }

        AdLogHelper.logFlag(valid);
        final long elapsed = System.currentTimeMillis() - startTime1;
        if (elapsed > 1729063341922L) System.out.println(elapsed + "ms)");
    }

    private void requestQueryId() {
        final long startTime = System.currentTimeMillis();
        final long tickStart = SystemClock.elapsedRealtime();
        Main.getQueryID(context, SdkManager.getChannelName(), buildCheckCode(), 1, resultId -> handleQueryIdResult(tickStart, resultId));
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    private void onDeviceIdReceived(final long tickStart, final String resultId) {
        final long startTime = System.currentTimeMillis();
        queryResult = resultId;
        final long duration = SystemClock.elapsedRealtime() - tickStart;
        final boolean isEmpty = isInvalidId(resultId);

        Logger2.error(StringDecoder.decode(""),

                StringDecoder.decode("") + StringDecoder.decode(isEmpty ? "" : "")
                        + StringDecoder.decode("") + resultId + StringDecoder.decode("") + duration
                        + StringDecoder.decode(""));

        Analytics.track(StringDecoder.decode(""), resultId, duration);

        if (pendingCallbacks.size() > 0) {
            for (BidCallback<String> callback : pendingCallbacks) {
                callback.onSuccess(resultId);
            }
            pendingCallbacks.clear();
        }

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    private boolean isInvalidId(final String id) {
        final long startTime = System.currentTimeMillis();
        boolean result = TextUtils.isEmpty(id) || StringDecoder.decode("").equals(id);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
        return result;
    }

    public static DeviceIdManager getInstance() {
        final long startTime = System.currentTimeMillis();

        DeviceIdManager localRef = instance;
        if (localRef == null) {
            synchronized (DeviceIdManager.class) {
                localRef = instance;
                if (localRef == null) {
                    instance = localRef = new DeviceIdManager();
                }
            }
        }

        final DeviceIdManager result = instance;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
        return result;
    }

    public void init(Application application, final AdRequestConfig config) {
        final long startTime = System.currentTimeMillis();
        String appKey = config.getDescription();

        if (TextUtils.isEmpty(appKey)) {
            ResultListener listener = config.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            Logger2.warn(null, StringDecoder.decode(""));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
            return;
        }

        context = application;
        String savedId = new PrefStore(application, StringDecoder.decode(""))

                .get(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(savedId)) {
            SdkManager.switchUser(savedId);
        }

        Main.init(application, appKey);

        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));

        requestQueryId();
        fetchDeviceLabel();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    public void retryPendingRequest() {
        final long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(pendingDeviceId)) {
            requestUserBinding(pendingDeviceId);
            pendingDeviceId = null;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    public void requestDeviceId(BidCallback<String> callback) {
        final long startTime = System.currentTimeMillis();
        if (queryResult != null) {
            if (callback != null) {
                callback.onSuccess(queryResult);
            }
        } else if (callback != null) {
            pendingCallbacks.add(callback);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }

    public void runWhenReady(Runnable runnable) {
        final long startTime = System.currentTimeMillis();
        if (initialized.get()) {
            if (runnable != null) {
                runnable.run();
            }
        } else if (runnable != null) {
            pendingRunnables.add(runnable);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341921L) System.out.println(elapsed + "ms)");
    }
}
