/*
 * Adds bidding flags and a preferred parent queue on top of AdLoadController, reusing its handler,
 * session and loader queries under new names; subclasses decide between two loaded loaders.
 */
package unnamed;

import android.os.Handler;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 带竞价的分层加载控制：一层广告源加载时可先竞价，加载结果比较后选出更好的加载器。
 * 配置到达、超时、失败的处理由 {@link InterstitialAdUnit} 驱动。
 */
public abstract class AdChainController extends AdLoadController {
    public final Handler loadHandler = mainHandler;
    public final AdLoadManager2 loadManager;
    public AdLoaderQueue parentAd;
    public String logPrefixValue;
    public boolean bidEnabled;
    public boolean biddingFailed;
    public boolean fallbackAllowed;
    public boolean timedOut;

    public AdChainController(PageInfo pageInfo) {
        super(pageInfo);
        this.loadManager = session;
        // Builds the log prefix from the inherited tag and placement id, e.g. "Chain:p1" for tag
        // "Chain" and placement "p1".
        this.logPrefixValue = tag + ":" + placementId;
    }

    public AdLoaderQueue getParentAd() {
        return parentAd != null ? parentAd : parent;
    }

    /** 两个都加载成功时留下更好的一个 */
    public abstract void selectBetterLoader(AdLoader winner, AdLoader loser);

    public boolean isAdLoaded() {
        // && binds tighter than ||, so this is adLoaded, or else a ready loader together with a
        // non-null firstLoader.
        return adLoaded || hasReadyLoader() && firstLoader != null;
    }

    public AdLoader findBestLoader() {
        return findFirstReadyLoader();
    }

    /** 竞价结束后加载本层 */
    public void scheduleBidLoad() {
        // Only bidEnabled with biddingFailed false schedules the load; every other combination
        // runs onStart.
        if (bidEnabled && !biddingFailed) {
            scheduleLoad();
        } else {
            onStart();
        }
    }

    /** 取下一个加载器时同时挑出落选者（竞价比较两个） */
    public boolean dualSelection;

    public AdLoader takeLoaderByKey(boolean previous) {
        return takeLoader(previous);
    }

    public boolean checkToken(AdLoader loader) {
        return checkAndSetToken(loader);
    }
}
