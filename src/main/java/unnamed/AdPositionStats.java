/*
 * Keeps three process-wide sets: requested position ids, shown position types and seen position
 * types. Each set is wrapped synchronized, so single add and contains calls may come from any
 * thread. No method removes entries, so they last for the life of the process.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 本次启动里已请求过的广告位与广告位类型（首次请求时告诉后台）
 */
public class AdPositionStats {
    private static final Set<String> POSITIONS = Collections.synchronizedSet(new HashSet<>());
    private static final Set<Integer> SHOWN_TYPES = Collections.synchronizedSet(new HashSet<>());
    private static final Set<Integer> TYPES = Collections.synchronizedSet(new HashSet<>());

    public static boolean hasPositionShown(String positionId) {
        // A null id is allowed here, since the backing HashSet accepts null.
        return POSITIONS.contains(positionId);
    }

    public static void recordPosition(String positionId) {
        POSITIONS.add(positionId);
    }

    public static boolean isShown(int positionType) {
        return SHOWN_TYPES.contains(positionType);
    }

    public static void markShown(int positionType) {
        SHOWN_TYPES.add(positionType);
    }

    public static void addAdPositionType(int positionType) {
        TYPES.add(positionType);
    }
}
