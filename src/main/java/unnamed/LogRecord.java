package unnamed;

/** One log record: level, type, thread, tags, message and cause. */
public final class LogRecord {

    public final int level;
    public final int type;
    public final String threadName;
    public final Throwable throwable;
    public final String tags;
    public final String message;

    /**
     * Copies the builder's values, so changes made to the builder later do not affect a record
     * already built.
     */
    private LogRecord(Builder b) {
        level = b.level;
        type = b.type;
        threadName = b.threadName;
        throwable = b.throwable;
        tags = b.tags;
        message = b.message;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Fields that are never set stay 0 or null. build does no checks, and the thread name is
         * not filled in automatically.
         */
        private int level;
        private int type;
        private String threadName;
        private Throwable throwable;
        private String tags;
        private String message;

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setThreadName(String threadName) {
            this.threadName = threadName;
            return this;
        }

        public Builder setThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Builder setTags(String tags) {
            this.tags = tags;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call gives a new record, so one builder can produce several.
         */
        public LogRecord build() {
            return new LogRecord(this);
        }
    }
}
