package unnamed;

/** Another name of {@link PermissionUtils2}. */
public final class PermissionUtils extends PermissionUtils2 {

    /**
     * Gives the same answer as allGranted for the same results.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        return allGranted(grantResults);
    }
}
