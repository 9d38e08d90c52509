/*
 * Answers questions about this process and installed packages; lookup failures come back as an
 * empty string or false, not as exceptions.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process

/** PackageManager and process lookups. */
object PackageUtils {

    @JvmStatic
    fun getProcessName(context: Context): String {
        // From API 28 the name is read directly. Older versions scan the running processes for
        // this pid and fall back to the package name when the list is null or has no match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            ?: context.packageName
    }

    @JvmStatic
    fun getVersionName(context: Context, packageName: String?): String = try {
        // A null packageName means this app; a missing package, any other exception or a null
        // versionName all give "".
        context.packageManager.getPackageInfo(packageName ?: context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun isAppInstalled(application: Application, packageName: String): Boolean = try {
        // A package counts as installed when getPackageInfo returns without throwing; the info
        // itself is discarded.
        application.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun isViewActionResolvable(intent: Intent): Boolean =
        intent.resolveActivity(AppChannel.application().packageManager) != null
}
