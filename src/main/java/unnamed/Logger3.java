package unnamed;

public interface Logger3 {

    LogConfig init();

    void logWithCause(String tag, Throwable cause, String message, Object... args);
    Logger3 withConfig(LogConfig config);

    void setConfig(LogConfig config);

    LogConfig getConfig();

    void logDebugTagged(String tag, String message);

    void logDebugWithTag(String tag, String message, Object... args);

    void logVerboseWithTag(String tag, String message, Object... args);

    void logInfoWithTag(String tag, String message, Object... args);

    void logWarnWithTag(String tag, String message, Object... args);

    void logVerbose(String message, Object... args);

    void logTrace(String message, Object... args);

    void logDebug(String message, Object... args);

    void logThrowable(Throwable throwable);

    void logDebugWithCause(String message, Throwable throwable);

    void logInfo(String message);

    void logTagged(String tag, String message);

    void logNotice(String message, Object... args);

    void logWarn(String message);

    void logError(String message, Object... args);

    void logWtf(String message, Object... args);

    void logErrorWithTag(String tag, String message, Object... args);

    void logTraceWithTag(String tag, String message, Object... args);

    void logThrowableWithMessage(Throwable throwable, String message, Object... args);

}
