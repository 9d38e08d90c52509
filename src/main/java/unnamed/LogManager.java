package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The global logger's records (the last {@link #KEEP}) and handlers; the default handler writes
 * each record to the log. Logging is off unless the app's log is enabled.
 */
public final class LogManager {

    private static final int KEEP = 200;
    private static final Deque<LogRecord> RECORDS = new ArrayDeque<>();
    /**
     * Copy-on-write list, so iterating getHandlers sees a snapshot that later changes do not
     * affect.
     */
    private static final List<LogHandler> HANDLERS = new CopyOnWriteArrayList<>(Collections.singletonList(
            record -> Logger2.log(record.tags, record.message, record.throwable)));

    private LogManager() {
    }

    public static boolean isLoggingDisabled() {
        return !Logger2.isLogEnabled();
    }

    /**
     * Synchronized because ArrayDeque is not thread-safe.
     */
    public static synchronized void addRecord(LogRecord record) {
        // At KEEP records the oldest is dropped first, so at most 200 are ever held.
        if (RECORDS.size() == KEEP) RECORDS.removeFirst();
        RECORDS.addLast(record);
    }

    public static Iterator<LogHandler> getHandlers() {
        return HANDLERS.iterator();
    }
}
