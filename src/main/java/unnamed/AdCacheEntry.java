package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 缓存的AD的记录
 */
public class AdCacheEntry implements Comparable {
    /**
     * 广告加载器
     */
    public final AdLoader loader;
    private final long createTimeMillis;
    private final String logTag;
    /**
     * 是否已被消费
     */
    private boolean consumed;

    private AdCacheEntry(AdLoader loader, long createTime) {
        this.loader = loader;
        this.createTimeMillis = createTime;
        this.loader.setCreateTime(createTime);
        this.consumed = false;
        this.logTag = StringDecoder.decode("") + loader.getLoaderId();
    }

    private boolean isLoaderEmpty(AdLoader loader) {
        return loader != null && loader.getPendingCount() == 0;
    }

    public static boolean isAvailable(AdLoader loader) {
        if (loader == null || loader.getStartElapsedTime() == 0L) {
            return false;
        }
        return create(loader, loader.getStartElapsedTime()).shouldReload();
    }

    public static AdCacheEntry create(AdLoader loader, long createTime) {
        return new AdCacheEntry(loader, createTime);
    }

    public static AdCacheEntry createWithCurrentTime(AdLoader loader) {
        return create(loader, SystemClock.elapsedRealtime());
    }

    @Override
    public int compareTo(final Object o) {
        return this.compareWith((AdCacheEntry) o);
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.loader.getAdSourceName() +
                StringDecoder.decode("") + this.loader.getPendingCount() +
                StringDecoder.decode("") + this.loader.getRequestTime() +
                StringDecoder.decode("") + this.loader.getLoadState() +
                StringDecoder.decode("") + this.loader.getStatInfo().getDisplayName() +
                StringDecoder.decode("") + this.loader.getPriority() +
                '}' + StringDecoder.decode("") + (this.loader.getAdRequest() == null ? "" : this.loader.getAdRequest().getDescription()) + StringDecoder.decode("");
    }

    /**
     * 获取该广告项距离过期的剩余时间（单位：毫秒）
     *
     * @return 剩余时间（毫秒），如果已经过期则返回0
     */
    public long getRemainingTime() {
        long elapsedTime = SystemClock.elapsedRealtime() - this.createTimeMillis;
        return Math.max(0, loader.getTimeoutMinutes() * 60L * 1000 - elapsedTime);
    }

    public long getCreateTimeMillis() {
        return this.createTimeMillis;
    }

    /**
     * 获取是否已被消费
     */
    public boolean isConsumed() {
        return this.consumed;
    }

    /**
     * 设置是否已被消费
     *
     * @param consumed 是否已被消费
     */
    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    /**
     * 判断是否需要重新加载广告
     *
     * @return 如果需要重新加载则返回true，否则返回false
     */
    public boolean shouldReload() {
        boolean isEmpty = isLoaderEmpty(loader);
        final int timeoutMinutes;
        if (isEmpty && AdConfigManager.getInstance().isEnabled()) {
            if (AdConfigProvider.getConfig() != null) {
                timeoutMinutes = AdConfigProvider.getConfig().cacheMinutes;
            } else {
                timeoutMinutes = loader.getTimeoutMinutes(); // 默认超时时间
            }
        } else {
            timeoutMinutes = loader.getTimeoutMinutes(); // 默认超时时间
        }

        long elapsedTime = SystemClock.elapsedRealtime() - this.createTimeMillis;
        boolean timedOut = elapsedTime >= TimeUnit.MINUTES.toMillis(timeoutMinutes);

        Logger2.log(logTag, StringDecoder.decode("") + loader.getLoaderId() + StringDecoder.decode("") + loader.getLoadState() + StringDecoder.decode("") + Integer.toHexString(hashCode()) + StringDecoder.decode("") + isEmpty + StringDecoder.decode("") + elapsedTime / 1000 + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""));

        if (timedOut && isEmpty) {
            AdRequest2 request = this.loader.getAdRequest();

            // 没有请求或请求带有任一标记时，只看待处理的请求
            boolean canCheckFilter = request == null;
            if (!canCheckFilter) {
                canCheckFilter = request.checkFlag2() ||
                        request.checkFlag256() ||
                        request.checkFlag512() ||
                        request.hasFlag4() ||
                        request.isRewardEnabled() ||
                        request.checkFlag2048();
            }

            if (canCheckFilter) {
                boolean shouldWait = (this.loader.getPendingRequest() != null && this.loader.getPendingRequest().isLoaderFiltered(this.loader));
                Logger2.log(logTag, StringDecoder.decode("") + shouldWait);
                if (shouldWait) {
                    timedOut = elapsedTime >= TimeUnit.MINUTES.toMillis(this.loader.getTimeoutMinutes());
                    Logger2.log(logTag, StringDecoder.decode("") + this.loader.getLoaderId() + StringDecoder.decode("") + this.loader.getLoadState() + StringDecoder.decode("") + this.loader.getTimeoutMinutes() + StringDecoder.decode("") + timedOut);
                } else {
                    Logger2.log(logTag, StringDecoder.decode("") + this.loader.getLoaderId() + StringDecoder.decode("") + this.loader.getLoadState() + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""));
                }
            } else {
                boolean shouldWait;
                if (this.loader.getPendingRequest() != null) {
                    shouldWait = this.loader.getPendingRequest().isLoaderFiltered(this.loader);
                } else {
                    shouldWait = this.loader.getAdRequest() != null && this.loader.getAdRequest().isLoaderFiltered(this.loader);
                }
                Logger2.log(logTag, StringDecoder.decode("") + shouldWait);
                if (shouldWait) {
                    timedOut = elapsedTime >= TimeUnit.MINUTES.toMillis(this.loader.getTimeoutMinutes());
                    Logger2.log(logTag, StringDecoder.decode("") + this.loader.getLoaderId() + StringDecoder.decode("") + this.loader.getLoadState() + StringDecoder.decode("") + this.loader.getTimeoutMinutes() + StringDecoder.decode("") + timedOut);
                } else {
                    Logger2.log(logTag, StringDecoder.decode("") + this.loader.getLoaderId() + StringDecoder.decode("") + this.loader.getLoadState() + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""));
                }
            }
        } else if (timedOut) {
            Logger2.log(logTag, StringDecoder.decode("") + this.loader.getLoaderId() + StringDecoder.decode("") + this.loader.getLoadState() + StringDecoder.decode("") + timeoutMinutes + StringDecoder.decode(""));
        }
        return timedOut;
    }

    /**
     * 比较两个缓存广告的优先级
     * 1. 两个广告都准备好、都在加载或都已结束
     * - 按照优先级降序排序（优先级高的在前）
     * - 优先级相同则按创建时间升序（先创建的在前）
     * 2. 两者的待处理数量都不为0
     * - 待处理数量少的在前
     * - 请求时间早的在前
     * - 最后按加载器的哈希值比较
     * 3. 其他情况
     * - 优先级高的在前（优先级相同时按加载器的哈希值比较）
     *
     * @param other 要比较的另一个缓存项
     * @return 负数表示当前项排在前面，正数表示other排在前面，0表示同一个加载器或哈希值相同
     */
    public int compareWith(AdCacheEntry other) {
        if (this.loader == other.loader) return 0;

        if (this.loader.isReady() && other.loader.isReady() || (this.loader.isLoading() && other.loader.isLoading()) || (this.loader.isFinished() && other.loader.isFinished())) {
            if (this.loader.getPriority() > other.loader.getPriority()) {
                // 当前广告优先级更高，排在前面
                return -1;
            } else if (this.loader.getPriority() < other.loader.getPriority()) {
                // other广告优先级更高，当前广告排在后面
                return 1;
            } else if (this.createTimeMillis != other.getCreateTimeMillis()) {
                return this.createTimeMillis < other.getCreateTimeMillis() ? -1 : 1;
            } else {
                return Integer.compare(this.loader.hashCode(), other.loader.hashCode());
            }
        }
        if (!isLoaderEmpty(this.loader) && !isLoaderEmpty(other.loader)) {
            if (this.loader.getPendingCount() < other.loader.getPendingCount()) {
                return -1;
            } else if (this.loader.getPendingCount() > other.loader.getPendingCount()) {
                return 1;
            } else if (this.loader.getRequestTime() < other.loader.getRequestTime()) {
                return -1;
            } else if (this.loader.getRequestTime() > other.loader.getRequestTime()) {
                return 1;
            } else {
                return Integer.compare(this.loader.hashCode(), other.loader.hashCode());
            }
        }
        if (this.loader.getPriority() != other.loader.getPriority()) {
            return this.loader.getPriority() > other.loader.getPriority() ? -1 : 1;
        }
        return Integer.compare(this.loader.hashCode(), other.loader.hashCode());
    }

    /** 缓存的广告已到该重新加载的时候 */
    public static boolean isStale(AdLoader loader) {
        return isAvailable(loader);
    }
}
