package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 implements Runnable
{

    private final long eventTime;
    private final int eventCount;

    public EventReporter3(final long time, final int count)
    {
        this.eventTime = time;
        this.eventCount = count;
    }

    private void reportEvent()
    {
        long startTime = System.currentTimeMillis();
        final JSONObject params = new JSONObject();
        try
        {
            params.put(StringDecoder.decode(""), eventTime);
            params.put(StringDecoder.decode(""), eventCount);
            Logger2.logInfo(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + eventTime
                            + StringDecoder.decode("")
                            + eventCount);
            StatsReporter.getInstance().reportTypeOne(StringDecoder.decode(""), params);
        }
        catch (final JSONException ex)
        {
            ex.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341813L)
        {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void run()
    {
        long startTime = System.currentTimeMillis();
        if (eventTime >= 0)
        {
            reportEvent();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341813L)
        {
            System.out.println(elapsed + "");
        }
    }

}
