/*
 * Turns each log call on the global logger into a record, stores it with LogManager, then passes
 * it to each handler LogManager returns, in turn; setting an app id only warns.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * GlobalLogger is the logger implementation used as the global logger instance.
 */
public final class GlobalLogger extends BaseLogger {

    @Override
    public void setAppId(String appId) {
        warn("You should not set appId on global logger instance");
    }

    @Override
    public void log(int level, int type, List<String> tags, Throwable throwable, String messageFormat, Object... args) {
        // Returns before building the record, so nothing is stored or handled while logging is
        // disabled.
        if (LogManager.isLoggingDisabled()) {
            return;
        }

        LogRecord logRecord = LogRecord.builder()
                .setLevel(level)
                .setType(type)
                .setThreadName(Thread.currentThread().getName())
                .setThrowable(throwable)
                .setTags(joinTags(tags))
                .setMessage(formatMessage(messageFormat, args))
                .build();

        // Stored before any handler runs, so the record is kept even if a handler throws.
        LogManager.addRecord(logRecord);

        Iterator<LogHandler> logHandlerIterator = LogManager.getHandlers();
        while (logHandlerIterator.hasNext()) {
            LogHandler logHandler = logHandlerIterator.next();
            logHandler.handle(logRecord);
        }
    }
}
