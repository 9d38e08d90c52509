package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 屏幕相关工具
 */
public class ScreenUtils2 {


    /**
     * 检查传入的Context是否为Activity并且包含有底部导航栏
     *
     * @param context activity
     * @return boolean
     */
    public static boolean hasNavigationBar(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        boolean hasNavBar = false;
        ViewGroup decorView = (ViewGroup) (activity.getWindow().getDecorView());
        //遍历DecorView的直接子View
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = decorView.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID) {
                String resourceId = getResourceEntryName2(activity, id);
                //判断是否有底部导航栏
                if (StringDecoder.decode("").equals(resourceId)
                        && child.getVisibility() == View.VISIBLE) {
                    hasNavBar = true;
                    break;
                }
            }
        }
        if (hasNavBar) {
            //如果已存在导航栏判断是否被隐藏了
            if (RomUtils2.check()) {
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1 && apiVersion < Build.VERSION_CODES.Q) {
                    try {
                        return Settings.Global.getInt(activity.getContentResolver(), StringDecoder.decode(""))
                                == 0;
                    } catch (Exception ignored) {
                    }
                }
            }
            hasNavBar = (decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        }
        return hasNavBar;
    }

    private static int getStatusAndNavBarHeight(Context context) {
        int barHeight = getStatusBarHeight(context);
        if (hasNavigationBar(context)) {
            barHeight += getNavBarHeight(context);
        }
        return barHeight;
    }

    /**
     * 获取底部导航栏高度
     *
     * @param context Context
     * @return 底部导航栏高度
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getNavBarHeight(Context context) {
        boolean isPortrait = context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        String key = isPortrait ? StringDecoder.decode("") : StringDecoder.decode("");
        return hasNavigationBar(context) ? getDimenByName(context, key) : 0;
    }

    public static int getRealScreenWidth(Context context) {
        Context applicationContext = context.getApplicationContext();
        WindowManager windowManager = (WindowManager) applicationContext.getSystemService(StringDecoder.decode(""));
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public static int getRealScreenHeight(Context context) {
        Context applicationContext = context.getApplicationContext();
        WindowManager windowManager = (WindowManager) applicationContext.getSystemService(StringDecoder.decode(""));
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static int getNavBarHeightSafe(Context context) {
        int result = 0;
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (hasNavigationBar(context)) {
                result = getDimenByName(context, StringDecoder.decode(""));
            }
        }
        return result;
    }

    public static int getContentHeight(Context context) {
        return getRealScreenHeight(context) - getStatusAndNavBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (resourceId > 0) {
            try {
                //从当前app获取，防止修改px、dpi之后的问题
                int statusBarHeightApp = context.getResources().getDimensionPixelSize(resourceId);
                //从系统获取状态栏高度，防止修改px、dpi之后的问题
                int statusBarHeightSys = resources.getDimensionPixelSize(resourceId);
                if (statusBarHeightSys < statusBarHeightApp) {
                    float density = context.getResources().getDisplayMetrics().density;
                    float density2 = resources.getDisplayMetrics().density;
                    float v = statusBarHeightApp * density2 / density;
                    statusBarHeightSys = (int) (v >= 0 ? v + 0.5f : v - 0.5f);
                }
                result = statusBarHeightSys;
            } catch (Exception e) {
                result = getDefaultStatusBarHeight();
            }
        }
        if (result == 0) {
            result = dp2px(context, 26);
        }
        return result;
    }

    public static int dp2px(Context context, float value) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    public static int getDefaultStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        return resources.getDimensionPixelSize(resourceId);
    }

    private static String getResourceEntryName2(Context c, int resId) {
        try {
            return c.getResources().getResourceEntryName(resId);
        } catch (Exception e) {
        }
        return "";
    }


    @SuppressLint("NewApi")
    private static float getScreenMinDp(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        float widthpx = displayMetrics.widthPixels;
        float widthja = widthpx / displayMetrics.density;
        float heightdp = displayMetrics.heightPixels / displayMetrics.density;
        return Math.min(widthja, heightdp);
    }

    public static boolean isTablet(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        float screenMinDp = getScreenMinDp(activity);
        return screenMinDp >= 600;
    }

    private static int getDimenByName(Context context, String name) {
        try {
            Resources systemRes = Resources.getSystem();
            int statusbarId2 = systemRes.getIdentifier(name, StringDecoder.decode(""), StringDecoder.decode(""));
            if (statusbarId2 > 0) {
                //从当前app获取，防止修改px、dpi之后的问题
                int statusBarH2 = context.getResources().getDimensionPixelSize(statusbarId2);
                //从系统获取导航栏高度，防止修改px、dpi之后的问题
                int statusBarHeightSys = systemRes.getDimensionPixelSize(statusbarId2);
                if (statusBarHeightSys < statusBarH2) {
                    float density = context.getResources().getDisplayMetrics().density;
                    float density2 = systemRes.getDisplayMetrics().density;
                    float v = statusBarH2 * density2 / density;
                    statusBarHeightSys = (int) (v >= 0 ? v + 0.5f : v - 0.5f);
                }
                return statusBarHeightSys;
            }
        } catch (Resources.NotFoundException e2) {
            return 0;
        }
        return 0;

    }

}
