package unnamed;

/** What the verify tasks work with: the checker of sent events and where a task's verdict goes. */
public class TaskContext {

    /** Tells whether an event was sent. */
    public interface EventChecker {
        /**
         * session is untyped, and what it holds is up to the checker.
         */
        boolean checkEvent(Object session, String eventName);
    }

    public final EventChecker eventChecker;
    private final Callback2<String> onEventFailed;

    public TaskContext(EventChecker eventChecker, Callback2<String> onEventFailed) {
        this.eventChecker = eventChecker;
        this.onEventFailed = onEventFailed;
    }

    /** A failed verification is passed on with the event's name. */
    public void setEventVerifyResult(boolean verified, String eventName) {
        // A passed verification is dropped. Only failures reach onEventFailed.
        if (!verified) onEventFailed.call(eventName);
    }
}
