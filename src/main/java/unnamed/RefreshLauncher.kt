/*
 * Restarts the launch flow: it resets the session, then starts the launcher activity in a new
 * task. The current task is cleared, so every open screen finishes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.dalritro.pipi.wallpaper.launcher.MyLauncherActivity

/**
 * The refresh path: when the session asks for a refresh, every screen is closed, the flag is
 * cleared and the launch chain runs again in a fresh task.
 */
object RefreshLauncher {
    fun start(activity: Activity) {
        // The reset runs before the launcher starts, so the new launch chain begins from the reset
        // state.
        AppSessionManager.resetForRefresh()
        activity.startActivity(
            Intent(activity, MyLauncherActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
