/*
 * Each page entry except settings builds a backend URL by passing a fixed path to ApiUrls.url and
 * opens it with WebPageLauncher. Settings opens the system's details screen for this app instead.
 * As a PolicyService, the terms and privacy methods route to openAgreement and openPrivacy.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 我的页的入口：协议、隐私、反馈、个人信息清单、第三方 SDK 清单是后端提供的网页，设置是本应用的系统设置页；
 * 也作为协议页服务（PolicyService）
 */
object PageNavigator : PolicyService {

    private const val AGREEMENT = "/page/agreement"
    private const val PRIVACY = "/page/privacy"
    private const val FEEDBACK = "/page/feedback"
    private const val USER_INFO_LIST = "/page/user-info"
    private const val THIRD_PARTY_SDK = "/page/third-party-sdk"

    /** The "more feedback" entry of the feedback dialogs. */
    fun open(context: Context) = openFeedback(context)

    fun openFeedback(context: Context) = WebPageLauncher.open(context, ApiUrls.url(FEEDBACK))

    fun openAgreement(context: Context) = WebPageLauncher.open(context, ApiUrls.url(AGREEMENT))

    fun openPrivacy(context: Context) = WebPageLauncher.open(context, ApiUrls.url(PRIVACY))

    fun openUserInfoList(context: Context) = WebPageLauncher.open(context, ApiUrls.url(USER_INFO_LIST))

    fun openThirdPartySdkInfo(context: Context) = WebPageLauncher.open(context, ApiUrls.url(THIRD_PARTY_SDK))

    override fun showTermsOfService(context: Context) = openAgreement(context)

    override fun showPrivacyAgreement(context: Context) = openPrivacy(context)

    fun openSetting(context: Context) {
        // The "package" scheme with this app's name selects which app the details screen shows.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the screen, which
        // Android otherwise rejects.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
