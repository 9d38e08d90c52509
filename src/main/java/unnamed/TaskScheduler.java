/*
 * Keeps one pending Runnable per id on a main-looper Handler: schedule replaces any earlier task
 * for the id, a one-shot tick removes itself from the table after running, and a repeating tick
 * re-posts itself until cancelTask removes it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/** Runs numbered ticks on the main thread: once after a delay, or again every period. */
public final class TaskScheduler {

    /** Receives the ticks of a scheduled id. */
    public interface TaskListener {
        void onTick(int id);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseArray<Runnable> tasks = new SparseArray<>();
    private final String name;

    TaskScheduler(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * delayMs applies only to the first tick; with delay 500 and period 1000, ticks come about
     * 500, 1500 and 2500 ms after scheduling, each on the main thread.
     */
    public void schedule(int id, long delayMs, long periodMs, boolean repeat, TaskListener listener) {
        cancelTask(id);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                listener.onTick(id);
                // The next tick is posted after onTick returns, so a slow listener stretches the
                // interval.
                if (repeat) handler.postDelayed(this, periodMs); else tasks.remove(id);
            }
        };
        tasks.put(id, tick);
        handler.postDelayed(tick, delayMs);
    }

    public void cancelTask(int id) {
        Runnable tick = tasks.get(id);
        if (tick != null) {
            // Stops a tick still waiting in the queue; a tick already running on the main thread
            // finishes.
            handler.removeCallbacks(tick);
            tasks.remove(id);
        }
    }
}
