/*
 * Closes a stream in cleanup code, doing nothing for null and swallowing any IOException from
 * close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流工具
 */
public final class IoUtils {

    /** 关闭，忽略异常 */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
