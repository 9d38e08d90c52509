/*
 * Subclass that adds only a two-argument constructor forwarding to AdLoadManager2.
 */
package unnamed;

import android.content.Context;

/**
 * 广告位的一次请求（同 {@link AdLoadManager2}）
 */
public class AdLoadManager extends AdLoadManager2 {
    public AdLoadManager(Context context, AdRequest request) {
        super(context, request);
    }
}
