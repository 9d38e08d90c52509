/*
 * onSuccess gets the typed result; onFail gets only a message.
 */
package unnamed;

/**
 * 异步请求（竞价、配置）的结果
 */
public interface BidCallback<T> {
    void onSuccess(T result);

    void onFail(String errorMsg);
}
