/*
 * Asks PackageManager for the app's own package with its signatures and hashes the first one
 * through HashUtil; a failed package lookup also yields an empty string, so callers get a string
 * rather than an exception.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** SHA-1 of the app's signing certificate, as hex ("" when the package has none). */
public final class SignatureUtil {

    private SignatureUtil() {
    }

    /**
     * GET_SIGNATURES and PackageInfo.signatures are deprecated on newer Android API levels, hence
     * the suppression.
     */
    @SuppressWarnings("deprecation")
    public static String getSignature(Application application) {
        try {
            PackageInfo info = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Only the first signature is hashed; if the package has several signers, the others
            // are ignored.
            return signatures == null || signatures.length == 0 ? "" : HashUtil.hex("SHA-1", signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
