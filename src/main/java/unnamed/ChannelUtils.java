package unnamed;

import android.content.Context;

/** The app's channel: as {@link ApkChannelReader} finds it. */
public class ChannelUtils {

    public static String getChannel(Context context) {
        // Whatever ApkChannelReader returns, null included, is handed back unchanged.
        return ApkChannelReader.getChannel(context);
    }
}
