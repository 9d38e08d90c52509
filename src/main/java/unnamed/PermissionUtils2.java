package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.content.ContextCompat;

@Deprecated
public class PermissionUtils2 {

    /**
     * 判断给予的权限是否全部获得
     */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length > 0) {
            //判断是否有一个是没通过的
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }

            }
            return true;
        }
        return false;
    }


    /**
     * 显示设置里面的 应用设置界面
     *
     * @param requestCode 请求码
     */
    public static void startAppSettings(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), activity.getPackageName(), null));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断是否获取全部给定权限
     *
     * @param context
     * @param permission 例如：Manifest.permission.RECORD_AUDIO语音权限
     */
    public static boolean hasPermissions(@NonNull Context context, @Size(min = 1) @NonNull String... permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String p : permission) {
            int result = ContextCompat.checkSelfPermission(context, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
