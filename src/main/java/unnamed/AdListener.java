/*
 * Pool load listener: onItem is required, and onError does nothing by default.
 */
package unnamed;

/**
 * 广告池加载结果的监听：拿到一个广告源或出错
 */
public interface AdListener<T> {
    void onItem(T item);

    default void onError(AdError3 error) {
    }
}
