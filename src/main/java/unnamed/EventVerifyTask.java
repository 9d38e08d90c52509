package unnamed;

/**
 * 检测是否发送失败，进行计数
 */
public class EventVerifyTask extends BaseTask {
    public static final long[] retryIntervals = new long[]{1000L};
    public final String eventName;
    public int failureCount = 0;

    public EventVerifyTask(TaskContext context, String name) {
        super(context);
        this.eventName = name;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long[] getRetryIntervals() {
        return retryIntervals;
    }

    @Override
    public boolean execute() {
        boolean isSucceed = context.eventChecker.checkEvent(null, eventName);
        if (!isSucceed) {
            failureCount += 1;
        } else {
            failureCount = 0;
        }
        if (failureCount > 3) {
            // 失败次数太多了
            context.setEventVerifyResult(false, eventName);
        }
        return true;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public long getInterval() {
        return 1000L;
    }
}
