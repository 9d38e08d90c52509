/*
 * Shortens PageInfo construction: placementId fills two argument slots, and the remaining three
 * numeric arguments are fixed at 0, 1 and 0.
 */
package unnamed;

import android.content.Context;

/**
 * 带配置的广告层的构造参数
 */
public class AdContext extends PageInfo {
    public AdContext(Context context, AdLoadManager2 session, String key, String placementId, int index,
                     AdContainer container, AdErrorCallback owner) {
        super(context, session, key, placementId, placementId, index, 0, 1, 0, container, owner);
    }
}
