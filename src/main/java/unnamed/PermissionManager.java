package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

/**
 * @description 权限申请全局控制，实施限频控制使得权限申请不至于过于频繁
 */
public class PermissionManager {

    private static final String TAG = StringDecoder.decode("");

    private static final int DAY_MILLIS = 24 * 60 * 60 * 1000;
    private PermissionCache cache;
    private long lastRequestTime;
    private long lastRefuseTime;
    private static PermissionManager instance;

    private PermissionManager() {
        final PrefStore prefUtil = new PrefStore(SdkManager.getContext(), StringDecoder.decode(""));
        lastRequestTime = prefUtil.getLong(StringDecoder.decode(""));
        lastRefuseTime = prefUtil.getLong(StringDecoder.decode(""));
        cache = new PermissionCache();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取上一次权限申请时间
     */
    public long getSavedTime(String key) {
        final PrefStore prefUtil = new PrefStore(SdkManager.getContext(), StringDecoder.decode(""));
        return prefUtil.getLong(key);
    }

    /**
     * 移除权限申请缓存
     */
    public void removeCache(String key) {
        cache.remove(key);
    }

    /**
     * @description 申请权限，当权限被拒绝时使用限流，如果触发了限流，将显示提示对话框引导用户到设置页面手动开启权限。
     * 可以通过修改DAY_MILLIS校准一段时间内只申请一次权限
     */
    public void requestPermission(final Activity activity, final String tip, final Runnable granted, final Runnable denied) {
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
            return;
        }
        String fixTip = TextUtils.isEmpty(tip) ? StringDecoder.decode("") : tip;
        if (lastRefuseTime != 0 && System.currentTimeMillis() - lastRefuseTime < DAY_MILLIS) { // 不满足限流条件
            Logger2.log(TAG, StringDecoder.decode(""));
            denied.run();
            showPermissionTipDialog(activity, fixTip); //请开启权限
            return;
        }
        saveRequestTime(StringDecoder.decode(""));
        removeCache(fixTip);
        final String tipText = fixTip;
        final long startTime = System.currentTimeMillis();
        // 指定请求的权限, 指定请求结果回调
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(""))).rationale(new PermissionUtils.OnRationaleListener() {

            @Override
            public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                clearCache();
                granted.run();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                clearCache();
                boolean hasDeniedForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                boolean hasDenied = permissionsDenied != null && permissionsDenied.size() > 0;
                if (hasDeniedForever && hasDenied && System.currentTimeMillis() - startTime < 500) {
                    showPermissionTipDialog(activity, tipText);
                }
                denied.run();
            }
        }).theme(ScreenUtils::setFullScreen).request();
    }

    /**
     * @description 标记权限类型：6.0以下标记为1，6.0及以上标记为2
     */
    public void markPermissionState(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger2.log(TAG, StringDecoder.decode(""));
            AppConfigManager.getInstance().setPermissionType(1);
        } else {
            AppConfigManager.getInstance().setPermissionType(2);
        }
    }

    /**
     * 保存申请的时间
     */
    public void saveRequestTime(String key) {
        final PrefStore prefUtil = new PrefStore(SdkManager.getContext(), StringDecoder.decode(""));
        long currentTimeMillis = System.currentTimeMillis();
        prefUtil.putLong(key, currentTimeMillis);
        if (StringDecoder.decode("").equals(key)) {
            lastRequestTime = currentTimeMillis;
        } else if (StringDecoder.decode("").equals(key)) {
            lastRefuseTime = currentTimeMillis;
        }
    }

    public void clearCache() {
        cache.clear();
    }

    /**
     * 显示请求权限对话框
     */
    private void showPermissionTipDialog(final Activity activity, String tip) {
        new PermissionTipDialog(activity).show(StringDecoder.decode(""), tip, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(StringDecoder.decode(""));
                Intent intent = new Intent(StringDecoder.decode(""));
                intent.setData(Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
