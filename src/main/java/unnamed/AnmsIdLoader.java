package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * 广告匿名id加载器
 */
public class AnmsIdLoader {
    public static final int ERROR_CODE = -1;
    private static final long TIMEOUT_MS = 3000; // 3秒超时
    public static final int INIT_DELAY_MS = 200;  // 获取ID任务的延迟200ms
    public static final int RETRY_DELAY_MS = 500; // 超时时回调的错误码

    // 占位ID，表示对应的ID尚未返回
    private static final String placeholderId = StringDecoder.decode("");


    private Callback2 callback;
    /**
     * 回调接口，用于封装异步返回的结果
     */
    public interface Callback2 {
        /** 获取ID失败，参数为错误码 */
        void onError(int errorCode);
        /** 获取到有效ID */
        void onIdLoaded(@NonNull String id);
    }
    /** 是否支持HMS通道 */
    private boolean isHmsSupported = false;
    /** OAID参数临时存储 */
    private String openAnmsId = StringDecoder.decode("");
    /** HMS-OAID参数临时存储 */
    private String hmsOpenAnmsId = StringDecoder.decode("");
    /** 内部主线程Handler，用于实现超时定时任务 */
    private Handler handler;
    /** 超时任务引用，用于取消 */
    private Runnable timeoutTask;


    public AnmsIdLoader(Callback2 callback) {
        this.callback = callback;
    }


    /**
     * 所需的ID都已返回时，取消超时任务并回调结果；否则继续等待
     */
    private void deliverResult() {
        if (placeholderId.equals(openAnmsId)) {
            return;
        }
        if (isHmsSupported && placeholderId.equals(hmsOpenAnmsId)) {
            return;
        }

        String useId = placeholderId.equals(hmsOpenAnmsId)
                || isInvalidId(hmsOpenAnmsId) ? openAnmsId : hmsOpenAnmsId;

        // 全部结果就绪，可以回调
        if (handler != null) {
            // 移除超时任务
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }

        if (isInvalidId(useId)) {
            Logger2.log(null, StringDecoder.decode("") + useId);
            if (callback != null) {
                callback.onError(ERROR_CODE);
            }
        } else {
            Logger2.log(null, StringDecoder.decode("") + useId);
            if (callback != null) {
                callback.onIdLoaded(useId);
            }
        }
    }

    /**
     * 供SDK回调时调用的方法，检查结果是否就绪并回调
     */
    public static void notifyCallback(AnmsIdLoader manager) {
        manager.deliverResult();
    }

    private void onTimeout() {
        if (callback == null) return;

        // 超时：以错误码通知调用方
        callback.onError(RETRY_DELAY_MS);
        Logger2.log(null, StringDecoder.decode(""));
        callback = null;
    }

    public static boolean setHmsSupported(AnmsIdLoader manager, boolean isHmsSupported) {
        return manager.isHmsSupported = isHmsSupported;
    }
    public static String setHmsOpenAnmsId(AnmsIdLoader manager, String id) {
        return manager.hmsOpenAnmsId = id;
    }
    public static String setOpenAnmsId(AnmsIdLoader manager, String id) {
        return manager.openAnmsId = id;
    }
    /**
     * 验证获取到的广告ID是否无效
     */
    private boolean isInvalidId(String id) {
        return TextUtils.isEmpty(id)
                || StringDecoder.decode("").equals(id)
                || StringDecoder.decode("").equals(id)
                || StringDecoder.decode("").equals(id);
    }


    /**
     * 初始化方法，封装所有异步调用逻辑。
     * @param context 应用上下文
     * @param ARGS    SDK 初始化参数
     */
    public void init(Context context, String ARGS) {
        this.handler = new Handler(Looper.getMainLooper());

        // 限时任务（到时强制回调）
        timeoutTask = () -> onTimeout();
        handler.postDelayed(timeoutTask, TIMEOUT_MS);

        // =====================初始化SDK
        Main.init(context, ARGS);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));

        // 延迟获取ID
        TaskRunner2.runDelayed(new Runnable() {
            @Override
            public void run() {
                setOpenAnmsId(AnmsIdLoader.this, placeholderId);
                setHmsOpenAnmsId(AnmsIdLoader.this, placeholderId);
                //=====================获取 OAID
                // 1 满足条件时，另外获取 HMS-OAID
                if (DeviceInfo2.isManufacturerOne()) {
                    setHmsSupported(AnmsIdLoader.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String HMSOpenAnmsId) {
                            setHmsOpenAnmsId(AnmsIdLoader.this, HMSOpenAnmsId);
                            notifyCallback(AnmsIdLoader.this);
                        }
                    });
                } else {
                    setHmsSupported(AnmsIdLoader.this, false);
                }

                // 2 获取 非HMS_OAID
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String OpenAnmsId) {
                        setOpenAnmsId(AnmsIdLoader.this, OpenAnmsId);
                        notifyCallback(AnmsIdLoader.this);
                    }
                });
            }
        }, INIT_DELAY_MS);
    }
}
