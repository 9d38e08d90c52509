/*
 * Callback of a preload request: a result of type T, or an error message.
 */
package unnamed;

/**
 * 预加载配置请求的结果
 */
public interface PreloadCallback<T> {
    void onSuccess(T result);

    void onFail(String errorMsg);
}
