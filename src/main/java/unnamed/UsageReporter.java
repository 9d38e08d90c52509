package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 使用量レポート機能
 */
public class UsageReporter {
    private static final String TAG = StringDecoder.decode("");
    // 25分ごとにレポートする
    private static final int PERIOD_MS = 25 * 60 * 1000;
    private static final int INITIAL_DELAY_MS = 5 * 60 * 1000;

    private static TaskScheduler taskScheduler;
    private static Timer timer;

    private static void log(String message) {
        ;long startTime=System.currentTimeMillis();
        if (SdkManager.isDebugMode()) {
            android.util.Log.i(StringDecoder.decode(""), message);
        }
        if ((SdkManager.getConfig() != null) ? SdkManager.getConfig().isReportEnabled() : false) {
            Logger2.getLogger(TAG).log(message);
        }
;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1729063341838L){System.out.println(elapsed+"ms)");}        }

    /**
     * レポート開始
     */
    public static void start() {
        ;long startTime=System.currentTimeMillis();log(getTimestamp() + StringDecoder.decode(""));

        if (SdkManager.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long tickStart=System.currentTimeMillis();report();
;long tickElapsed=System.currentTimeMillis()-tickStart;if(tickElapsed>1729063341837L){System.out.println(tickElapsed+"ms)");}                }
            }, INITIAL_DELAY_MS, PERIOD_MS);
        } else {
            if (taskScheduler != null) {
                taskScheduler.cancelTask(4);
            } else {
                taskScheduler = TaskSchedulerBuilder.create(SdkManager.getApplication())
                    .setName(StringDecoder.decode(""));
            }
            taskScheduler.schedule(4, INITIAL_DELAY_MS, PERIOD_MS, true, new TaskScheduler.TaskListener() {
                @Override
                public void onTick(int aCorrectId) {
                    long tickStart=System.currentTimeMillis();report();
;long tickElapsed=System.currentTimeMillis()-tickStart;if(tickElapsed>1729063341838L){System.out.println(tickElapsed+"ms)");}                }
            });
        }
    ;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1729063341838L){System.out.println(elapsed+"ms)");}    }

    /**
     * レポートを送信
     */
    public static void report() {
        ;long startTime=System.currentTimeMillis();Application application = SdkManager.getApplication();
        if (application != null) {
            ReportManager.getInstance().flush();
            JSONObject params = new JSONObject();
            AdReporter2.sendEvent(StringDecoder.decode(""), params);
            onReportSent(application);
        }
        log(getTimestamp() + StringDecoder.decode(""));
    ;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1729063341838L){System.out.println(elapsed+"ms)");}    }

    private static void onReportSent(Context context) {
long startTime=System.currentTimeMillis();long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1729063341838L){System.out.println(elapsed+"ms)");}    }

    /**
     * タイムスタンプを取得
     * @return タイムスタンプ
     */
    public static String getTimestamp() {
        ;long startTime=System.currentTimeMillis();Date now = new Date();
        String timestamp = new SimpleDateFormat(StringDecoder.decode("")).format(now);
        ;long elapsed=System.currentTimeMillis()-startTime;if(elapsed>1729063341838L){System.out.println(elapsed+"ms)");}return timestamp;
    }
}
