package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static PermissionHelper instance = null;
    private final static int REQUEST_CODE = 10086;

    private PermissionHelper() {
    }

    private void requestFragmentPermissions(Fragment fragment, List<String[]> permissionsList, int requestCode, PermissionListener listener) {
        if (ActivityUtils.isActivityDestroyed(fragment.getActivity())) {
            return;
        }
        if (fragment instanceof PictureCommonFragment) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (listener != null) listener.onGranted();
                return;
            }

            FragmentActivity activity = fragment.getActivity();
            List<String> permList = new ArrayList<>();
            for (String[] permissions : permissionsList) {
                for (String s : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, s) != PackageManager.PERMISSION_GRANTED) {
                        permList.add(s);
                    }
                }
            }

            if (permList.size() > 0) {
                ((PictureCommonFragment) fragment).setPermissionsResultAction(listener);
                String[] array = new String[permList.size()];
                permList.toArray(array);
                fragment.requestPermissions(array, requestCode);

            } else {
                if (listener != null) listener.onGranted();
            }
        }
    }


    public static boolean hasStoragePermission(Context context) {
        final String permission = StringDecoder.decode("");
        return areAllGranted(context, new String[]{permission});
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasImagePermission(Context context) {
        final String permission = StringDecoder.decode("");
        return areAllGranted(context, new String[]{permission});
    }

    public static boolean hasLegacyStoragePermission(Context context) {
        final String permission = StringDecoder.decode("");
        return areAllGranted(context, new String[]{permission});
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasAudioPermission(Context context) {
        final String permission = StringDecoder.decode("");
        return areAllGranted(context, new String[]{permission});
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasVideoPermission(Context context) {
        final String permission = StringDecoder.decode("");
        return areAllGranted(context, new String[]{permission});
    }

    // Kiểm tra tất cả quyền được cấp
    public static boolean areAllGranted(Context context, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                int result = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    public static boolean hasCameraPermission(Context context) {
        final String permission = StringDecoder.decode("");
        return areAllGranted(context, new String[]{permission});
    }

    public static boolean hasPermissionForType(int chooseMode, Context context) {
        if (AndroidSdkVersion.isAtLeastAndroid13()) {
            if (chooseMode == SelectorConstants.getImageType()) {
                return hasImagePermission(context);
            } else if (chooseMode == SelectorConstants.getVideoType()) {
                return hasVideoPermission(context);
            } else if (chooseMode == SelectorConstants.getAudioType()) {
                return hasAudioPermission(context);
            } else return hasImagePermission(context) && hasVideoPermission(context);
        } else return hasLegacyStoragePermission(context);
    }

    public static boolean checkAllGranted(Context context, String[] permissions) {
        return areAllGranted(context, permissions);
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public void requestPermissions(Fragment fragment, List<String[]> permissionsList, PermissionListener listener) {
        requestFragmentPermissions(fragment, permissionsList, REQUEST_CODE, listener);
    }

    public void onRequestPermissionsResult(int[] grantResults, PermissionListener listener) {
        if (PermissionUtils.verifyPermissions(grantResults)) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }

    public void requestPermission(Fragment fragment, String[] permissions, PermissionListener listener) {
        List<String[]> list = new ArrayList<>();
        list.add(permissions);
        requestFragmentPermissions(fragment, list, REQUEST_CODE, listener);
    }
}
