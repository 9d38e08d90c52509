package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {

    /**
     * 打开系统APP通知设置
     */
    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {//5.0
            intent.setAction(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), context.getPackageName());
            intent.putExtra(StringDecoder.decode(""), context.getApplicationInfo().uid);
        } else {
            intent.setAction(StringDecoder.decode(""));
            intent.setData(Uri.fromParts(StringDecoder.decode(""), context.getPackageName(), null));
        }
        context.startActivity(intent);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341803L) {
            System.out.println(endTime-startTime + "ms)");
        }
    }

    public static boolean isTargetModel() {
        long startTime = System.currentTimeMillis();
        boolean matches = StringDecoder.decode("").equals(Build.MODEL);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341803L) {
            System.out.println(endTime-startTime + "ms)");
        }
        return matches;
    }

    /**
     * 判断 用户是否打开了 通知开关
     *
     * @param context 源
     * @return true 打开了开关
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//4.4 没法做判断
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1729063341803L) {
                System.out.println(endTime-startTime + "ms)");
            }
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {//7.0
            //4.4 开始提供接口，使用 AppOpsManager 来判断是否打开通知权限
            //7.0 开始官方提供 直接判断的接口
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method opMethod = appOpsClass.getMethod(reflectedMethodName,
                        int.class, int.class, String.class);
                Field opField = appOpsClass.getDeclaredField(reflectedFieldName);
                int value = (int) opField.get(Integer.class);
                Object object = opMethod.invoke(mAppOps,
                        value, uid, pkg);
                boolean b = ((int) object == AppOpsManager.MODE_ALLOWED);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1729063341803L) {
                    System.out.println(endTime-startTime + "ms)");
                }
                return b;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            boolean b = NotificationManagerCompat.from(context).areNotificationsEnabled();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1729063341803L) {
                System.out.println(endTime-startTime + "ms)");
            }
            return b;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1729063341803L) {
            System.out.println(endTime-startTime + "ms)");
        }
        return false;
    }

    private static final String reflectedMethodName = StringDecoder.decode("");
    private static final String reflectedFieldName = StringDecoder.decode("");

}
