package unnamed

import android.app.Application

/** Starts the platform SDK ([SdkManager]) with the application. */
object PlatformInit {
    fun init(application: Application) {
        // Only forwards the Application to SdkManager.init.
        SdkManager.init(application)
    }
}
