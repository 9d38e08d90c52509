package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    public static final boolean isKitKatOrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    private static String imeiCache = null;
    private static String macCache = null;
    private static String androidIdCache;
    private static long firstInstallTimeCache;
    private static double[] locationCache;
    private static String userAgent;
    private static boolean userAgentRequested;
    private static String customId;
    private static boolean tabletChecked;
    private static boolean isTablet;

    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long start = System.currentTimeMillis();
        String result;
        if (imeiCache != null) {
            result = imeiCache;
            if (!TextUtils.isEmpty(imeiCache)) {
                Logger2.info(StringCodec.decode(""), StringCodec.decode("") + imeiCache);
            }

            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return result;
        } else {
            result = null;
            AppConfig config = ServiceRegistry.get(AppConfig.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Logger2.warn(StringCodec.decode(""), StringCodec.decode(""));
                result = "";
            } else if (!config.isImeiAccessDisabled() && ContextCompat.checkSelfPermission(context, StringCodec.decode("")) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringCodec.decode(""));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    result = telephonyManager.getImei();
                }else {
                    result = telephonyManager.getDeviceId();
                }

                if (result == null) {
                    imeiCache = "";
                    Logger2.warn(StringCodec.decode(""), StringCodec.decode(""));
                } else {
                    Logger2.info(StringCodec.decode(""), StringCodec.decode("") + result);
                }
            } else {
                Logger2.warn(StringCodec.decode(""), StringCodec.decode(""));
            }

            imeiCache = result;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return result;
        }

    }

    public static String getSimCountryCode(Context context) {
        long start = System.currentTimeMillis();
        String countryCode = null;

        try {
            countryCode = ((TelephonyManager)context.getSystemService(StringCodec.decode(""))).getSimCountryIso();
        } catch (Throwable e) {
        }

        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return countryCode;
    }

    public static void initUserAgent(final Context context) {
        long start = System.currentTimeMillis();
        if (userAgentRequested) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

        } else {
            if (userAgent == null && customId == null) {
                ThreadUtil.execute(new Runnable() {
                    @Override
                    public void run() {
                        long taskStart = System.currentTimeMillis();

                        try {
                            setCustomId(System.getProperty(StringCodec.decode("")));
                            setUserAgent(WebSettings.getDefaultUserAgent(context));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        long taskElapsed = System.currentTimeMillis() - taskStart;
                        if(taskElapsed > 1729063334853L ) {
                            System.out.println(taskElapsed + "ms)");
                        }

                    }
                });
                userAgentRequested = true;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

            } else {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

            }
        }
    }

    public static boolean isAdbEnabled(Context context) {
        long start = System.currentTimeMillis();

        int value;
        try {
            value = android.provider.Settings.Secure.getInt(context.getContentResolver(), StringCodec.decode(""), 0);
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return false;
        }

        boolean enabled;
        enabled = value != 0;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return enabled;
    }

    public static int getScreenWidth(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCodec.decode(""))).getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return width;
    }

    // Reads the first line printed by the command.
    private static String readMacViaShell() {
        long start = System.currentTimeMillis();
        String mac = null;

        try {
            Process process = Runtime.getRuntime().exec(StringCodec.decode(""));
            InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineReader = new LineNumberReader(streamReader);

            String line = "";
            while (line != null && (line = lineReader.readLine()) == null) {
                continue;
            }

            if (line == null) {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return line;
            }

            mac = line.trim();
        } catch (IOException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return mac;
    }

    private static String readMacFromNetworkInterface() {
        long start = System.currentTimeMillis();

        String mac;
        try {
            Enumeration interfaces = NetworkInterface.getNetworkInterfaces();

            NetworkInterface networkInterface;
            do {
                networkInterface = (NetworkInterface)interfaces.nextElement();
                if (networkInterface == null) {
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1729063334855L ) {
                        System.out.println(elapsed + "ms)");
                    }

                    return "";
                }
            } while(!networkInterface.getName().equalsIgnoreCase(StringCodec.decode("")));

            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            if (hardwareAddress == null) {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return "";
            }

            StringBuilder builder = new StringBuilder();
            byte[] bytes = hardwareAddress;
            int length = hardwareAddress.length;

            for(int index = 0; index < length; ++index) {
                byte value = bytes[index];
                Byte boxed = value;
                builder.append(String.format(StringCodec.decode(""), boxed));
            }

            if (!TextUtils.isEmpty(builder)) {
                builder.deleteCharAt(builder.length() - 1);
            }

            mac = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return "";
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return mac;
    }

    public static String getMacAddress(Context context) {
        long start = System.currentTimeMillis();
        String cached;
        if (macCache != null) {
            cached = macCache;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return cached;
        } else {
            String mac;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mac = getWifiMacAddress(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mac = readMacViaShell();
            } else {
                mac = readMacFromNetworkInterface();
            }

            if (mac != null) {
                macCache = mac;
            }

            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return mac;
        }
    }

    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();

        String networkType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringCodec.decode(""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = StringCodec.decode("");
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    String mobileType;
                    switch(networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            mobileType = StringCodec.decode("");
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            mobileType = StringCodec.decode("");
                            break;
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            mobileType = StringCodec.decode("");
                            break;
                        default:
                            mobileType = StringCodec.decode("");
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1729063334854L ) {
                        System.out.println(elapsed + "ms)");
                    }

                    return mobileType;
                } else {
                    networkType = StringCodec.decode("");
                }
            }
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return "";
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return networkType;
    }

    public static boolean isNetworkConnected(Context context) {
        long start = System.currentTimeMillis();
        boolean connected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringCodec.decode(""));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        connected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return connected;
    }

    // Preset id first, then stored ids in debug builds, then the cached or system Android id.
    public static String getIdWithFallback(Context context) {
        long start = System.currentTimeMillis();
        AppConfig config = ServiceRegistry.get(AppConfig.class);
        String id;
        if (config != null) {
            id = config.getPresetDeviceId();
            if (!TextUtils.isEmpty(id)) {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334854L ) {
                    System.out.println(elapsed + "ms)");
                }

                return id;
            }
        }

        if (config != null && config.isDebug()) {
            id = getStoredId(context, config.getDeviceIdKey());
            if (!TextUtils.isEmpty(id)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334854L) {
                    System.out.println(elapsed + "ms)");
                }

                return id;
            }

            id = IdStore.readBackup(context, config.getDeviceIdKey());
            if (!TextUtils.isEmpty(id)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1729063334854L) {
                    System.out.println(elapsed + "ms)");
                }

                return id;
            }
        }

        if (androidIdCache != null) {
            id = androidIdCache;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return id;
        } else if (config.isAndroidIdDisabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return "";
        } else {
            id = getAndroidId(context);
            if (!TextUtils.isEmpty(id)) {
                androidIdCache = id;
            }

            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return id;
        }
    }

    public static boolean isSignatureValid() {
        long start = System.currentTimeMillis();
        boolean valid = checkAppSignature(true);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return valid;
    }

    public static int getCpuCount() {
        long start = System.currentTimeMillis();
        int count = Runtime.getRuntime().availableProcessors();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return count;
    }

    public static int getVersionCode(Context context) {
        long start = System.currentTimeMillis();
        int versionCode = 0;

        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return versionCode;
    }

    private static String getWifiMacAddress(Context context) {
        long start = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return "";
        } else {
            WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(StringCodec.decode(""));
            WifiInfo connectionInfo = null;

            try {
                connectionInfo = wifiManager.getConnectionInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String macAddress;
            if (connectionInfo == null) {
                macAddress = null;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return macAddress;
            } else {
                macAddress = connectionInfo.getMacAddress();
                if (!TextUtils.isEmpty(macAddress)) {
                    macAddress = macAddress.toUpperCase(Locale.ENGLISH);
                }

                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return macAddress;
            }
        }
    }

    public static boolean isManufacturerOne() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer == null ? StringCodec.decode("") : manufacturer.trim();
        boolean matches = StringCodec.decode("").equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return matches;
    }

    public static String getVersionName(Context context) {
        long start = System.currentTimeMillis();
        String versionName = "";

        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return versionName;
    }

    private static boolean isLocationEnabled(Context context) {
        long start = System.currentTimeMillis();


        LocationManager locationManager = (LocationManager)context.getSystemService(StringCodec.decode(""));
        boolean firstProviderEnabled = locationManager.isProviderEnabled(StringCodec.decode(""));
        boolean secondProviderEnabled = locationManager.isProviderEnabled(StringCodec.decode(""));

        boolean enabled = firstProviderEnabled || secondProviderEnabled;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return enabled;
    }

    public static boolean isManufacturerTwo() {
        long start = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        manufacturer = manufacturer == null ? StringCodec.decode("") : manufacturer.trim();
        boolean matches = StringCodec.decode("").equalsIgnoreCase(manufacturer);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return matches;
    }

    public static String getSimOperator(Context context) {
        long start = System.currentTimeMillis();
        String operator = StringCodec.decode("");
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringCodec.decode(""));
                operator = telephonyManager.getSimOperator();
            } catch (Throwable e) {
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return operator;
    }

    public static boolean checkAppOp(Context context) {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(StringCodec.decode(""));
                appOpsManager.checkOpNoThrow(StringCodec.decode(""), applicationInfo.uid, applicationInfo.packageName);
                int mode = appOpsManager.checkOpNoThrow(StringCodec.decode(""), applicationInfo.uid, applicationInfo.packageName);
                boolean allowed = mode == AppOpsManager.MODE_ALLOWED;
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return allowed;
            } catch (Exception e) {
                e.printStackTrace();
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return false;
            }
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return true;
        }
    }

    public static int getScreenHeight(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringCodec.decode(""))).getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return height;
    }

    public static boolean isSimReady() {
        long start = System.currentTimeMillis();

        boolean ready;
        try {
            ready = PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return true;
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return ready;
    }

    public static boolean checkAppSignature(boolean expected) {
        long start = System.currentTimeMillis();
        Application application = ServiceRegistry.get(AppConfig.class).getApplication();
        String signature;
        if (application == null) {
            signature = "";
        } else {
            signature = SignatureUtil.getSignature(application);
        }

        if (TextUtils.isEmpty(signature)) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return false;
        } else {
            char lastChar = signature.charAt(signature.length() - 1);
            boolean result = expected;
            // The result is inverted unless the last character's code is odd.
            if (lastChar % 2 != 1) {
                result ^= true;
            }
            Logger2.debug(null, StringCodec.decode("") + lastChar + StringCodec.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return result;
        }
    }

    public static String setCustomId(String value) {
        long start = System.currentTimeMillis();
        customId = value;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public static boolean isDevelopmentSettingsEnabled(Context context) {
        long start = System.currentTimeMillis();

        int value;
        try {
            value = android.provider.Settings.Secure.getInt(context.getContentResolver(), StringCodec.decode(""), 0);
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return false;
        }

        boolean enabled;
        enabled = value != 0;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return enabled;
    }

    public static String getScreenResolution(Context context) {
        long start = System.currentTimeMillis();
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringCodec.decode(""))).getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        String resolution = width + StringCodec.decode("") + height;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return resolution;
    }

    public static String getLocale(Context context) {
        long start = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String localeCode = null;

        try {
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringCodec.decode(""));
            if (telephonyManager != null) {
                localeCode = telephonyManager.getSimCountryIso();
                if (localeCode != null && !localeCode.equals("")) {
                    localeCode = String.format(StringCodec.decode(""), locale.getLanguage().toLowerCase(), localeCode.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }

        if (localeCode == null || localeCode.equals("")) {
            localeCode = String.format(StringCodec.decode(""), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if (localeCode == null) {
            localeCode = StringCodec.decode("");
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return localeCode;
    }

    public static String getUserAgent() {
        long start = System.currentTimeMillis();
        String value = userAgent;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public static double[] getLocation(Context context) {
        long start = System.currentTimeMillis();
        double[] cached;
        if (locationCache != null) {
            cached = locationCache;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return cached;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, StringCodec.decode("")) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringCodec.decode("")) != PackageManager.PERMISSION_GRANTED) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return null;
        } else if (!isLocationEnabled(context)) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return null;
        } else {
            LocationManager locationManager = (LocationManager)context.getSystemService(StringCodec.decode(""));
            Location best = null;

            // Keep the most accurate last known location among enabled providers.
            for (String provider : locationManager.getProviders(true)) {
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null && (best == null || lastKnown.getAccuracy() < best.getAccuracy())) {
                    best = lastKnown;
                }
            }

            if (best != null) {
                double[] coordinates = locationCache = new double[]{best.getLongitude(), best.getLatitude()};
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return coordinates;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334855L ) {
                    System.out.println(elapsed + "ms)");
                }

                return null;
            }
        }
    }

    public static boolean isWifiConnected(Context context) {
        long start = System.currentTimeMillis();
        boolean result = false;
        boolean wifiConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringCodec.decode(""));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        wifiConnected = true;
                    }
                }

                result = wifiConnected;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return result;
    }

    public static String getStoredId(Context context, String key) {
        long start = System.currentTimeMillis();
        String id = IdStore.readPrimary(context, key);
        if (!TextUtils.isEmpty(id)) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return id;
        } else {
            id = IdStore.readSecondary(context, key);
            if (!TextUtils.isEmpty(id)) {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334854L ) {
                    System.out.println(elapsed + "ms)");
                }

                return id;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1729063334854L ) {
                    System.out.println(elapsed + "ms)");
                }

                return "";
            }
        }
    }

    public static String getAndroidId(Context context) {
        long start = System.currentTimeMillis();
        String androidId;
        if (androidIdCache != null) {
            androidId = androidIdCache;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return androidId;
        } else if (ServiceRegistry.get(AppConfig.class).isAndroidIdDisabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return "";
        } else {
            androidId = null;
            if (context != null) {
                androidId = Settings.Secure.getString(context.getContentResolver(), StringCodec.decode(""));
                androidIdCache = androidId;
            }

            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return androidId;
        }
    }

    public static String getCustomId() {
        long start = System.currentTimeMillis();
        String value = customId;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }

    public static long getFirstInstallTime(Context context) {
        long start = System.currentTimeMillis();
        if (firstInstallTimeCache > 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return firstInstallTimeCache;
        } else {
            PackageManager packageManager = context.getPackageManager();
            long installTime = 0L;

            try {
                installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            firstInstallTimeCache = installTime;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return installTime;
        }
    }

    public static String getSubscriberId(Context context) {
        long start = System.currentTimeMillis();
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            Logger2.warn(StringCodec.decode(""), StringCodec.decode(""));
        } else if (ContextCompat.checkSelfPermission(context, StringCodec.decode("")) == PackageManager.PERMISSION_GRANTED) {
            String subscriberId = ((TelephonyManager)context.getSystemService(StringCodec.decode(""))).getSubscriberId();
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334855L ) {
                System.out.println(elapsed + "ms)");
            }

            return subscriberId;
        }

        String fallback = StringCodec.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return fallback;
    }

    public static boolean checkTablet(Context context) {
        long start = System.currentTimeMillis();
        if (tabletChecked) {
            boolean cached = isTablet;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return cached;
        } else {
            tabletChecked = true;
            boolean tablet = isTablet = computeTabletLayout(context);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1729063334854L ) {
                System.out.println(elapsed + "ms)");
            }

            return tablet;
        }
    }

    private static boolean computeTabletLayout(Context context) {
        long start = System.currentTimeMillis();
        boolean large = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334854L ) {
            System.out.println(elapsed + "ms)");
        }

        return large;
    }

    public static String setUserAgent(String value) {
        long start = System.currentTimeMillis();
        userAgent = value;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1729063334855L ) {
            System.out.println(elapsed + "ms)");
        }

        return value;
    }
}
