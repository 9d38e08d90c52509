package unnamed;

/** Receives each log record. */
public interface LogHandler {
    /**
     * record cannot be changed by a handler, because all its fields are final.
     */
    void handle(LogRecord record);
}
