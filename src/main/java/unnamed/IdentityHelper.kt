package unnamed

import android.app.Application
import androidx.core.text.util.AESUtils
import com.brimelor.wallpaper.base.DeviceInformation

/** Identity values of the device parameters: encoded and signed ids, the device's unique id. */
object IdentityHelper {

    /**
     * The id is encoded with AESUtils, and the result depends on that class's key.
     */
    fun encodeId(id: String): String = AESUtils.encrypt(id)

    fun signId(id: String): String = HashUtil.hash(id)

    fun getUniqueId(): String = DeviceInformation.getDeviceId()

    /**
     * This encodes the package name, not a device id.
     */
    fun encodeKey(application: Application): String = encodeId(application.packageName)

    /** Whether the device parameters may be sent (the stored consent flag). */
    fun checkFlag(application: Application): Boolean = FeatureSwitch2.hasStoredFlag()

    fun getSignature(): String = SignatureUtil.getSignature(AppChannel.application())
}
