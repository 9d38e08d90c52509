package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brimelor.base.LinkType
import com.brimelor.wallpaper.base.bean.MediaLinkInfo
import com.brimelor.wallpaper.base.constants.Tag
import org.json.JSONObject
import unnamed.JsonRequest.JsonCallback

/**
 * 应用内媒体渠道跳转处理工具
 */
object MediaLinkHandler {

    var currentInfo: MediaLinkInfo? = null

    fun handleLinkClick(activity: Activity, type: LinkType) {
        val info = currentInfo ?: run {
            WidgetApi().requestSocialLinks(object : JsonCallback {
                override fun onSuccess(data: JSONObject?) {
                    val parsed = data
                        ?.optString(StringDecoder.decode(""))
                        ?.let { GsonUtils.fromJson(it, MediaLinkInfo::class.java) }
                    parsed?.let {
                        currentInfo = it
                        dispatchLink(activity, type, it)
                    }
                }

                override fun onError(data: JSONObject?) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                }
            })
            return
        }
        dispatchLink(activity, type, info)
    }

    private fun dispatchLink(context: Context, type: LinkType, info: MediaLinkInfo) {
        when (type) {
            LinkType.QQ_GROUP -> info.qqGroupKey?.let { openQqLink(context, it) }
            LinkType.DOU_YIN -> info.douYinUserId?.let { openDouYinLink(context, it) }
            LinkType.KUAI_SHOU -> info.kuaiShouUserId?.let { openKuaiShouLink(context, it) }
            LinkType.QQ_CUSTOMER_SERVICES -> info.customerKey?.let { openQqLink(context, it) }
            else -> {}
        }
    }

    private fun openKuaiShouLink(context: Context, userId: String) {
        try {
            if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                val url = "${StringDecoder.decode("")}$userId"
                launchUri(context, url)
            }
        } catch (e: Exception) {
        }
    }

    private fun openDouYinLink(context: Context, userId: String) {
        try {
            if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                val url = "${StringDecoder.decode("")}$userId"
                launchUri(context, url)
            }
        } catch (e: Exception) {
        }
    }

    private fun openQqLink(context: Context, qqKey: String) {
        try {
            if (!AppUtils.isAppInstalled(StringDecoder.decode(""))) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                val url = "${StringDecoder.decode("")}$qqKey"
                launchUri(context, url)
            }
        } catch (e: Exception) {
        }
    }

    private fun launchUri(context: Context, uri: String) {
        try {
            val intent = Intent().apply { data = Uri.parse(uri); flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            context.startActivity(intent)
        } catch (e: Exception) {
            Tag.logWithTag(StringDecoder.decode(""))
        }
    }
}
