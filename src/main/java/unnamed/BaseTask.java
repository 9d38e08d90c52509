package unnamed;

/** A task run repeatedly: its name, whether it runs, its interval and the delays of its retries. */
public abstract class BaseTask {

    /**
     * Shared by every task and set once in the constructor.
     */
    protected final TaskContext context;

    protected BaseTask(TaskContext context) {
        this.context = context;
    }

    public abstract String getName();

    public abstract boolean isEnabled();

    public abstract long getInterval();

    public abstract long[] getRetryIntervals();

    /** Runs once; true when done. */
    public abstract boolean execute();
}
