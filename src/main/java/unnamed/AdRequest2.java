package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 广告位配置请求的参数：广告位、会话、上次竞价价格等，结果交给 listener。
 * 广告池按池的配置直接加载时，也由它带着池的配置发起一次加载。
 */
public class AdRequest2 {
    private String positionId;
    private String sessionId;
    private String productId;
    private String sceneName;
    private String tag;
    private int positionType;
    private int stgType;
    private int realTimeBidType;
    private int firstShowPosition;
    private int flags;
    private Double cachePrice;
    private Map<String, Double> maxBidEcpmMap;
    private List<AdLoader> bidCache;
    private AdEventListener2 listener;
    private AdLoadManager2 manager;
    private final Context context;

    public AdRequest2(String positionId, String sessionId, AdEventListener2 listener) {
        this.context = null;
        this.positionId = positionId;
        this.sessionId = sessionId;
        this.listener = listener;
    }

    /** 广告池的一次加载 */
    public AdRequest2(Context context, AdInfo2 poolInfo, AdLoadOptions options) {
        this.context = context;
        this.positionId = poolInfo == null ? null : poolInfo.sourceName;
        this.sessionId = UUID.randomUUID().toString();
        this.manager = new AdLoadManager2(context, new AdRequest(positionId));
    }

    public static Builder builder() {
        return new Builder();
    }

    // ---------------- 广告池加载 ----------------

    public void loadAd(AdLoadListener loadListener) {
        if (manager != null) {
            manager.loadAd(loadListener);
        }
    }

    /** 按池配置加载池里的广告 */
    public void bindRequest(PositionConfigBean poolConfig, long lastRequestTime, long lastLoadTime) {
        if (manager != null) {
            manager.loadWithConfig(poolConfig);
        }
    }

    public AdSource getAdSource() {
        return manager == null ? null : manager.adInfo2;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // ---------------- 请求参数 ----------------

    public String getPositionId() {
        return positionId;
    }

    public String getAdPositionId() {
        return positionId;
    }

    public String getPosId() {
        return positionId;
    }

    public String getSceneId() {
        return positionId;
    }

    public String getSceneName() {
        return sceneName != null ? sceneName : positionId;
    }

    public String getCacheKey() {
        return positionId;
    }

    public String getDescription() {
        return positionId + "/" + sessionId + (tag == null ? "" : "/" + tag);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getProductId() {
        return productId;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getStgType() {
        return stgType;
    }

    public int getRealTimeBidType() {
        return realTimeBidType;
    }

    public int getFirstShowPosition() {
        return firstShowPosition;
    }

    public Double getCachePrice() {
        return cachePrice;
    }

    public Map<String, Double> getMaxBidEcpmMap() {
        return maxBidEcpmMap;
    }

    public List<AdLoader> getBidCache() {
        return bidCache;
    }

    public AdEventListener2 getListener() {
        return listener;
    }

    /** 广告功能开关打开时不用缓存或本地配置降级 */
    public boolean isAdFeatureEnabled() {
        return false;
    }

    public boolean isRewardEnabled() {
        return (flags & 4) != 0;
    }

    public boolean isLoaderFiltered(AdLoader loader) {
        return loader == null || loader.isBlocked();
    }

    public boolean hasFlag4() {
        return (flags & 4) != 0;
    }

    public boolean checkFlag2() {
        return (flags & 2) != 0;
    }

    public boolean checkFlag256() {
        return (flags & 256) != 0;
    }

    public boolean checkFlag512() {
        return (flags & 512) != 0;
    }

    public boolean checkFlag2048() {
        return (flags & 2048) != 0;
    }

    public static class Builder {
        private final AdRequest2 request = new AdRequest2(null, UUID.randomUUID().toString(), null);

        public Builder setAdUnitId(String positionId) {
            request.positionId = positionId;
            return this;
        }

        public Builder setPlacementId(String sceneName) {
            request.sceneName = sceneName;
            return this;
        }

        public Builder setLoadKey(String tag) {
            request.tag = tag;
            return this;
        }

        public Builder setPriority(int stgType) {
            request.stgType = stgType;
            return this;
        }

        public Builder setLoadManager(int positionType) {
            request.positionType = positionType;
            return this;
        }

        public Builder setAdType(String productId) {
            request.productId = productId;
            return this;
        }

        public Builder setRequestCount(int realTimeBidType) {
            request.realTimeBidType = realTimeBidType;
            return this;
        }

        public Builder setPrices(Map<String, Double> prices) {
            request.maxBidEcpmMap = prices == null ? null : new HashMap<>(prices);
            return this;
        }

        public Builder setListener(AdEventListener2 listener) {
            request.listener = listener;
            return this;
        }

        public AdRequest2 build() {
            return request;
        }
    }
}
