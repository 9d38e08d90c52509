package unnamed

import android.content.Context

/** Shows the app's policy pages; registered with [ServiceLocator] by the screen that offers them. */
interface PolicyService {
    /**
     * Both take the Context the page is opened from.
     */
    fun showTermsOfService(context: Context)
    fun showPrivacyAgreement(context: Context)
}
