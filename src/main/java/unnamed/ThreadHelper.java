package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (post, runOnMain, ...) or on a background pool (execute,
 * runAsync, ...); the several names callers use each map to one of the two.
 */
public class ThreadHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool makes threads as needed and reuses idle ones, with no upper bound.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "app-background");
        // Daemon threads do not keep the process's JVM alive.
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void runAsync(Runnable task) {
        execute(task);
    }

    public static void runInBackground(Runnable task) {
        execute(task);
    }

    public static void runOnBackground(Runnable task) {
        execute(task);
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** On the main thread, or in the background when inBackground is true. */
    public static void post(Runnable task, boolean inBackground) {
        // A true value uses the pool; a false value posts to the main thread.
        if (inBackground) execute(task); else post(task);
    }

    public static void runTask(Runnable task, boolean inBackground) {
        post(task, inBackground);
    }

    public static void postToMain(Runnable task) {
        post(task);
    }

    public static void postToMainThread(Runnable task) {
        post(task);
    }

    /** Runs at once when already on the main thread, else posts to it. */
    public static void runOnMain(Runnable task) {
        // On the main thread the task runs synchronously, so it has finished before this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run(); else post(task);
    }

    public static void runOnUiThread(Runnable task) {
        runOnMain(task);
    }

    /**
     * Delayed tasks always run on the main thread, never on the pool.
     */
    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void runDelayed(Runnable task, long delayMs) {
        postDelayed(task, delayMs);
    }
}
