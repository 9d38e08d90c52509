package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.ad.AdTag
import com.brimelor.base.ad.bean.AdBean
import com.brimelor.wallpaper.base.constants.Tag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object AdPolicy {
    const val MSG_WHAT = 4096
    private var enable = true

    var listener: AdController? = null

    var intervalMillis = DateUtils.HOUR_IN_MILLIS

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            fetchAdConfig()
            removeCallbacksAndMessages(MSG_WHAT)
            sendEmptyMessageDelayed(MSG_WHAT, intervalMillis)
        }
    }

    fun runWithChance(chance: Int, action: () -> Unit) {
        val nextInt = (Math.random() * 100).toInt()
        if (nextInt < chance) {
            action()
        }
    }

    fun enable() {
        enable = true
    }

    private fun canShowAd(): Boolean {
        return true
    }

    fun fetchAdConfig() {
        val sender = RequestSender()
        sender.requestAdSwitch(object : Api.JsonCallback {
            override fun onSuccess(succeeded: JSONObject?) {
                var status = if (succeeded == null) {
                    1
                } else {
                    val json = succeeded!!.optString(StringDecoder.decode(""))
                    GsonUtils.fromJson(json, AdBean::class.java)?.adOpenState ?: 1
                }
                Tag.log(StringDecoder.decode("") + status)
                when (status) {
                    0 -> {
                        disable()
                        EventBus.getDefault().post(AdEvent(false))
                    }
                    1 -> {
                        enable()
                        EventBus.getDefault().post(AdEvent(true))
                    }
                }
            }

            override fun onError(error: JSONObject?) {
                Tag.log(StringDecoder.decode(""))
            }

        })

    }

    fun disable() {
        enable = false
    }

    fun preloadAds(activity: Activity) {
        AdController.AdBuilder(AdTag.AD_22009).build().show(activity)
        AdController.AdBuilder(AdTag.AD_22010).build().show(activity)
    }

    private fun formatCurrentDate(): String {
        val sdf = SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
        return sdf.format(Date())
    }

    fun isAdEnabled() = isEnabled()

    /** 记一次广告展示（当天次数） */
    fun recordAdShown() {
        val json = SPUtils.getInstance().getString(StringDecoder.decode(""))
        val record = GsonUtils.fromJson(json, ChanceRecord::class.java)
        val count = if (record != null && record.curDate == formatCurrentDate()) record.chanceNum else 0
        saveChanceRecord(count + 1)
    }

    fun recordFailure() {
        Tag.log(StringDecoder.decode(""))
    }

    fun isEnabled(): Boolean {
        return enable && canShowAd()
    }

    data class ChanceRecord(
        var chanceNum: Int = 0,
        var curDate: String = ""
    )

    private fun saveChanceRecord(chanceNum: Int) {
        val curDate = formatCurrentDate()
        val chanceRecord = ChanceRecord(chanceNum, curDate)
        SPUtils.getInstance().put(StringDecoder.decode(""), GsonUtils.toJson(chanceRecord))
    }

    fun startTimer() {
        handler.removeCallbacksAndMessages(MSG_WHAT)
        handler.sendEmptyMessageDelayed(MSG_WHAT, intervalMillis)
        Tag.log(StringDecoder.decode("") + intervalMillis + StringDecoder.decode(""))
    }

    fun showDebugToast(){
        val stringBuilder = StringDecoder.decode("")
        ToastUtils.showShort(stringBuilder)
    }
}
