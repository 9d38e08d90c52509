package unnamed;

import java.util.HashMap;

/** Permission request times by key, held in memory; and the permissions of the request in flight. */
public final class PermissionCache extends HashMap<String, Long> {

    /**
     * Static, so every instance shares it. It starts empty, not null.
     */
    public static String[] pendingPermissions = new String[0];
}
