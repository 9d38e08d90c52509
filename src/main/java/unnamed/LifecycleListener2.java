package unnamed;

/**
 * 随页面生命周期启停的监听（onStart / onStop）
 */
public interface LifecycleListener2 extends LifecycleListener {
}
