package unnamed;

/** An {@link EventSink} asked to schedule its next flush. */
public interface Scheduler extends EventSink {
    /**
     * Only forwards the seed. What it means is up to scheduleFlush.
     */
    default void schedule(int queueSizeSeed) {
        scheduleFlush(queueSizeSeed);
    }
}
