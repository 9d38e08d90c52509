/*
 * Counts ad requests: the first call returns 1, and each later call returns one more.
 */
package unnamed;

/**
 * 广告链路的序号：每次请求递增
 */
public class AppSettings {
    private static int value;

    public static synchronized int getValue() {
        return ++value;
    }
}
