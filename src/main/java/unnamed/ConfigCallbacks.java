/*
 * BeanAction routes onResponse, and so every success entry point, into accept, the one method a
 * lambda supplies.
 */
package unnamed;

/**
 * 广告位配置请求的回调（{@link Callbacks} 的写法）
 */
public class ConfigCallbacks {
    public interface BeanAction<T> extends Callbacks.BeanAction<T> {
        void accept(T data);

        @Override
        default void onResponse(T data) {
            accept(data);
        }
    }

    public interface ErrorCallback extends Callbacks.ErrorCallback {
    }
}
