package unnamed

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brimelor.base.vip.VipViewCommon
import com.brimelor.base.vip.dialog.GrantVipDialog
import com.brimelor.base.vip.dialog.VipStateDialog
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The VIP entry of every screen: a VIP user sees the VIP state, anyone else the offer. It also
 * remembers whether the offer was shown (this run, or today) and keeps the video the offer plays.
 */
object VipGuide {
    private const val DATE_KEY = "vip_guide_shown_date"
    private const val CACHE_NAME = "vip_guide_video.mp4"

    private var shown = false
    private var showing = false

    fun show(activity: Activity, params: VipViewCommon.GrantParams, callback: VipCallback) {
        showVipDialog(activity, params, callback)
    }

    fun showVipPage(activity: Activity, params: VipViewCommon.GrantParams, callback: VipCallback) {
        showVipDialog(activity, params, callback)
    }

    fun showVipDialog(
        activity: Activity,
        params: VipViewCommon.GrantParams = VipViewCommon.GrantParams(VipViewCommon.GrantScene.UNKNOWN),
        callback: VipCallback = object : VipCallback {}
    ) {
        if (AppSessionManager.isVip()) {
            VipStateDialog.show(activity, params)
        } else {
            GrantVipDialog.show(activity, params, callback)
        }
    }

    fun isShown(): Boolean = shown || SPUtils.getInstance().getString(DATE_KEY) == today()

    fun markShown() {
        shown = true
    }

    fun markShowing() {
        showing = true
    }

    fun clearShowing() {
        showing = false
    }

    fun clearShown() {
        shown = false
    }

    fun saveTodayDate() {
        SPUtils.getInstance().put(DATE_KEY, today())
    }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    /** The downloaded video, or null when none was kept. */
    fun getCacheFile(context: Context): File? {
        val file = File(context.cacheDir, CACHE_NAME)
        return if (file.isFile && file.length() > 0) file else null
    }

    /**
     * Keeps the video at url for the offer to play, then calls onDone on the main thread, also
     * when the download failed.
     */
    fun downloadFile(context: Context, url: String, onDone: () -> Unit) {
        val file = File(context.cacheDir, CACHE_NAME)
        ThreadUtils.getIoPool().execute {
            val part = File(file.path + ".part")
            try {
                URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                part.renameTo(file)
            } catch (e: Exception) {
                part.delete()
                Logger2.log("VipGuide", "video download failed: $e")
            }
            ThreadUtils.runOnUiThread(onDone)
        }
    }
}
