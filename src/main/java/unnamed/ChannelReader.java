package unnamed;

import android.content.Context;

/** Another name of {@link ChannelUtils}. */
public final class ChannelReader extends ChannelUtils {

    public static String readChannel(Context context) {
        // Calls the getChannel inherited from ChannelUtils, so the value comes from
        // ApkChannelReader.
        return getChannel(context);
    }
}
