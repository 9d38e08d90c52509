/*
 * Holds a TaskListener and returns it from getDelegate; it overrides no TaskListener method
 * itself.
 */
package unnamed;

/**
 * 包一层的竞价任务回调
 */
public class WrappedTaskListener implements TaskListener {
    private final TaskListener delegate;

    public WrappedTaskListener(TaskListener delegate) {
        this.delegate = delegate;
    }

    public TaskListener getDelegate() {
        return delegate;
    }
}
