/*
 * Single-method listener that receives an AdError3 describing an ad failure.
 */
package unnamed;

/**
 * 广告错误的监听
 */
public interface AdErrorListener {
    void onError(AdError3 error);
}
