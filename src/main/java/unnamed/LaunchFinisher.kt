package unnamed

import android.app.Activity
import android.content.Intent
import com.dalritro.pipi.wallpaper.main.MainActivity
import com.dalritro.pipi.wallpaper.new_user_guide.GenderSelectAct

/**
 * End of the launch chain: a new user (as the device login reported) goes to the gender screen,
 * everyone else to the main screen. The launch intent's extras go along (widget and push entries).
 */
object LaunchFinisher {
    fun onLaunchFinished(activity: Activity) {
        // A missing account counts as not new.
        val newUser = AppSessionManager.loadAccountInfo()?.newAble == true
        val next = Intent(activity, if (newUser) GenderSelectAct::class.java else MainActivity::class.java)
        // The launch extras are copied so that widget and push entries reach the next screen.
        activity.intent?.extras?.let { next.putExtras(it) }
        activity.startActivity(next)
        // Runs after startActivity, so the template detail starts on top of the next screen.
        LaunchArgs.openTemplate(activity)
    }
}
