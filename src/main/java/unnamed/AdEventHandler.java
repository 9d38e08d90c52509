/*
 * Eager singleton that records each ad event by logging its name followed by the string form of
 * its JSON parameters under the AdEvent tag.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 广告事件（展示、点击）的处理：写入日志供调试面板查看
 */
public class AdEventHandler {
    private static final AdEventHandler INSTANCE = new AdEventHandler();

    public static AdEventHandler getInstance() {
        return INSTANCE;
    }

    public void handleEvent(Context context, String event, JSONObject params) {
        Logger2.info("AdEvent", event + " " + params);
    }
}
