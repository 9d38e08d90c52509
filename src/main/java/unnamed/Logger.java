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
}
