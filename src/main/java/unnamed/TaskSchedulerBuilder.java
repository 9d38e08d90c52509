/*
 * create returns a fresh builder and setName makes a new TaskScheduler on each call, so two calls
 * give two schedulers with separate task tables.
 */
package unnamed;

import android.content.Context;

/** Makes a {@link TaskScheduler}: {@code create(context).setName(name)}. */
public final class TaskSchedulerBuilder {

    private TaskSchedulerBuilder() {
    }

    public static TaskSchedulerBuilder create(Context context) {
        return new TaskSchedulerBuilder();
    }

    public TaskScheduler setName(String name) {
        return new TaskScheduler(name);
    }
}
