package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志打印接口类
 */
public interface Logger {

    /**
     * 打印错误
     *
     * @param tag       日志标签
     * @param throwable 错误
     */
    void log(@NonNull String tag, @Nullable Throwable throwable);

    static void log(Object tag, Object... message) { Logger2.log(tag, message); }
    static void info(Object tag, Object... message) { Logger2.info(tag, message); }
    static void warn(Object tag, Object... message) { Logger2.warn(tag, message); }
    static void error(Object tag, Object... message) { Logger2.error(tag, message); }
}
