/*
 * Adapts a config-request callback onto AdEventListener: onSuccess forwards the bean to
 * onConfigLoaded and onFail forwards to onLoadFailed. Every AdEventListener method has a default,
 * so an implementer can override only what it needs.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置请求的结果：成功拿到配置或失败；加载单元把它当作配置到达与加载失败。
 */
public interface AdEventListener2 extends AdEventListener {
    default void onSuccess(PositionConfigBean successBean) {
        onConfigLoaded(successBean);
    }

    default void onFail(int errorCode, String errorMsg) {
        onLoadFailed(errorCode, errorMsg);
    }

    @Override
    default boolean canLoad() {
        return true;
    }

    @Override
    default Runnable getLoadRunnable() {
        // The runnable is bound to this instance, so running it later calls whichever load this
        // implementation overrides.
        return this::load;
    }

    @Override
    default void load() {
    }

    @Override
    default void onComplete() {
    }

    @Override
    default void onConfigLoaded(PositionConfigBean config) {
    }

    @Override
    default void onLoadFailed(int errorCode, String errorLabel) {
    }

    @Override
    default void showAd() {
    }

    @Override
    default void updateLoadedState() {
    }
}
