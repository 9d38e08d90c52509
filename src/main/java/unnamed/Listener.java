package unnamed;

/**
 * 队列监听
 */
public interface Listener {
}
