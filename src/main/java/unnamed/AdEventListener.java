/*
 * Contract for a position's load unit: canLoad gates loading, load or getLoadRunnable starts it,
 * and the other hooks receive config, failure, completion and display steps.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位加载单元的事件：配置到达、加载、完成、失败、展示。
 */
public interface AdEventListener {
    boolean canLoad();

    Runnable getLoadRunnable();

    void load();

    void onComplete();

    void onConfigLoaded(PositionConfigBean config);

    void onLoadFailed(int errorCode, String errorLabel);

    void showAd();

    void updateLoadedState();
}
