package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

public final class ChannelUtil2
{

    public static int randomCode()
    {
        long startTime = System.currentTimeMillis();
        final int code = 100000000 + new Random(System.nanoTime()).nextInt(899999999);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334849L)
        {
            System.out.println(elapsed + "ms)");
        }
        return code;
    }

    public static String generateUniqueId() {
        long startTime = System.currentTimeMillis();
        String s = "";
        try {
            s = DeviceInfo2.getAndroidId(ServiceLocator.getService(AppConfig.class).getApplication());
        } catch (Exception ignore) {
        }
        String id = HashUtil.hash(s + UUID.randomUUID().toString()
                + System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063334849L)
        {
            System.out.println(elapsed + "ms)");
        }
        return id;
    }

}
