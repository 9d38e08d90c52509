package com.brimelor.wallpaper.base

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.SPUtils
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import unnamed.AppChannel

/** Facts about this device: its id (sent with every request), brand, model, screen and locale. */
object DeviceInformation {

    private const val PREFS = "device_information"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_SET_ID = "set_device_id"

    /** The id set in the debug screen ("" when none is). */
    fun getSetDeviceId(): String = SPUtils.getInstance(PREFS).getString(KEY_SET_ID)

    fun setDeviceId(id: String) {
        SPUtils.getInstance(PREFS).put(KEY_SET_ID, id)
    }

    /**
     * The id set in the debug screen, else the system's Android id, else an id made once and kept
     * in the app's preferences.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // A non-empty set id wins, even over the system's Android id.
        getSetDeviceId().takeIf { it.isNotEmpty() }?.let { return it }
        val androidId = Settings.Secure.getString(AppChannel.appContext().contentResolver, Settings.Secure.ANDROID_ID)
        // A null or empty Android id falls through to the stored UUID.
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = SPUtils.getInstance(PREFS)
        // The UUID is made once and stored. It survives restarts but not clearing the app's data.
        return prefs.getString(KEY_DEVICE_ID).ifEmpty {
            UUID.randomUUID().toString().also { prefs.put(KEY_DEVICE_ID, it) }
        }
    }

    /**
     * Never null: a missing value gives an empty string.
     */
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    fun getModel(): String = Build.MODEL ?: ""

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * Resources.getSystem gives the whole display's metrics, and the width follows the current
     * orientation.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * For example, a 1080 by 2340 screen gives "1080x2340".
     */
    fun getScreenSize(): String = "${getScreenWidth()}x${getScreenHeight()}"

    fun getDensity(): Float = Resources.getSystem().displayMetrics.density

    fun getLanguage(): String = Locale.getDefault().language

    fun getCountry(): String = Locale.getDefault().country

    /**
     * This is a zone id such as "Asia/Shanghai", not an offset.
     */
    fun getTimeZone(): String = TimeZone.getDefault().id
}
