package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdCacheLoader {
    public static final int DEFAULT_SIZE = 1000;
    public static final int ONE_MINUTE_MS = 1000 * 60;
    public static final int DEFAULT_MAX_MINUTES = 10;
    private static final String LOG_TAG = StringDecoder.decode("");

    private final AdCacheListener callback;

    public interface AdFetcher {
        HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean consumed);
    }

    private static void printAll(HashMap<Integer, AdCacheEntry> fetchMap) {
        long start = System.currentTimeMillis();

        if (fetchMap.size() > 0) {
            for (Integer key : fetchMap.keySet()) {
                AdCacheEntry entry = fetchMap.get(key);
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    String adLoaderTypeDesc;
                    if (loader.isMainType()) {
                        adLoaderTypeDesc = StringDecoder.decode("");
                    } else if (loader.isSubType()) {
                        adLoaderTypeDesc = StringDecoder.decode("");
                    } else {
                        adLoaderTypeDesc = StringDecoder.decode("");
                    }

                    Logger2.log(LOG_TAG,
                            StringDecoder.decode("") + adLoaderTypeDesc +
                                    StringDecoder.decode("")
                                    + key + StringDecoder.decode("") + loader.getPositionId()
                                    + StringDecoder.decode("") + loader.getAdnName()
                                    + StringDecoder.decode("") + loader.getEcpm());
                }
            }
        } else {
            Logger2.log(LOG_TAG, StringDecoder.decode(""));
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1729063341435L) {
            System.out.println(cost + "ms)");
        }
    }

    public static void printAllTimed(HashMap fetchMap) {
        long start = System.currentTimeMillis();

        printAll(fetchMap);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1729063341435L) {
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 获取当前可用的广告并回调
     **/
    @WorkerThread
    public void refresh() {
        long start = System.currentTimeMillis();

        HashMap<Integer, AdCacheEntry> effectiveFetch = compositeFetcher.fetch(fetcher, true);
        if (callback != null) {
            if (effectiveFetch == null) {
                effectiveFetch = new HashMap<>();
            }
            callback.onRefresh(effectiveFetch);
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1729063341435L) {
            System.out.println(cost + "ms)");
        }
    }

    private final AdFilter fetcher;
    private final AdFetcher compositeFetcher;

    public AdCacheLoader(AdCacheListener callback) {
        this.callback = callback;

        TimeoutFilter timeoutFilter = new TimeoutFilter(null);
        TypeThresholdFilter typeThresholdFilter = new TypeThresholdFilter(timeoutFilter);
        ValidityFilter validityFilter = new ValidityFilter(typeThresholdFilter);
        this.fetcher = validityFilter;

        AdFetcher adFetcher1 = new SecondarySetFetcher();
        AdFetcher adFetcher2 = new PrimarySetFetcher();
        this.compositeFetcher = new CompositeFetcher(adFetcher1, adFetcher2);
    }

    /**
     * ValidityFilter -> TypeThresholdFilter -> TimeoutFilter
     **/
    @WorkerThread
    public void fetchAd(int position, FetchAdCallback fetchAdCallback) {
        long start = System.currentTimeMillis();

        HashMap<Integer, AdCacheEntry> fetch = compositeFetcher.fetch(fetcher, false);
        AdCacheEntry entry = fetch.get(position);
        if (entry == null) {
            Logger2.log(LOG_TAG, StringDecoder.decode("") + position + StringDecoder.decode(""));
            ThreadHelper.post(() -> {
                long start2 = System.currentTimeMillis();

                fetchAdCallback.onResult(null);

                long cost2 = System.currentTimeMillis() - start2;
                if (cost2 > 1729063341435L) {
                    System.out.println(cost2 + "ms)");
                }

            });
        } else {
            ThreadHelper.post(() -> {
                long start2 = System.currentTimeMillis();

                fetchAdCallback.onResult(new AdCacheInfo(entry.loader.getAdnId(),
                        entry.loader.getEcpm(),
                        entry.getRemainingTime()));

                long cost2 = System.currentTimeMillis() - start2;
                if (cost2 > 1729063341435L) {
                    System.out.println(cost2 + "ms)");
                }
            });
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1729063341435L) {
            System.out.println(cost + "ms)");
        }
    }

    public static final class CompositeFetcher implements AdFetcher {
        private final List<AdFetcher> fetchers;

        private CompositeFetcher(AdFetcher... fetchers) {
            this.fetchers = Arrays.asList((fetchers));
        }

        private void removeExpired(HashMap<Integer, AdCacheEntry> fetchMap) {
            long start = System.currentTimeMillis();

            if (fetchMap != null && fetchMap.size() > 0) {
                List<Integer> consumedList = new ArrayList<>();
                for (Map.Entry<Integer, AdCacheEntry> entrySet : fetchMap.entrySet()) {
                    if (entrySet.getValue().isConsumed()) {
                        consumedList.add(entrySet.getKey());
                    }
                }

                if (consumedList.size() > 0) {
                    for (Integer consumedAdPosition : consumedList) {
                        AdCacheEntry consumedEntry = fetchMap.remove(consumedAdPosition);
                        if (consumedEntry != null) {
                            AdLoader loader = consumedEntry.loader;
                            String adLoaderTypeDesc;
                            if (loader.isMainType()) {
                                adLoaderTypeDesc = StringDecoder.decode("");
                            } else if (loader.isSubType()) {
                                adLoaderTypeDesc = StringDecoder.decode("");
                            } else {
                                adLoaderTypeDesc = StringDecoder.decode("");
                            }

                            Logger2.log(StringDecoder.decode(""),
                                    StringDecoder.decode("") + adLoaderTypeDesc +
                                            StringDecoder.decode("")
                                            + consumedAdPosition + StringDecoder.decode("") + loader.getPositionId()
                                            + StringDecoder.decode("") + loader.getAdnName()
                                            + StringDecoder.decode("") + loader.getEcpm()
                                            + StringDecoder.decode("")
                            );

                        }
                    }
                }
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341432L) {
                System.out.println(cost + "ms)");
            }

        }

        private void mergeEntry(HashMap<Integer, AdCacheEntry> resultMap, Integer adKey, AdCacheEntry cacheEntry, boolean consumed) {
            long start = System.currentTimeMillis();

            if (!resultMap.containsKey(adKey)) {
                resultMap.put(adKey, cacheEntry);
            } else {
                AdCacheEntry originEntry = resultMap.get(adKey);

                double originValue = originEntry != null && originEntry.loader != null ? originEntry.loader.getEcpm() : 0;

                double newValue = cacheEntry.loader.getEcpm();
                int result = Double.compare(newValue, originValue);


                if (result > 0) {
                    // 根据优先级，替换旧队列已有的广告
                    resultMap.put(adKey, cacheEntry);

                } else if (result == 0) {
                    // 如果ECPM相同，对比创建时间
                    if (consumed) {
                        if (originEntry.isConsumed() || cacheEntry.isConsumed()) {
                            originEntry.setConsumed(true);
                        }
                    } else {
                        if (originEntry.getCreateTimeMillis() < cacheEntry.getCreateTimeMillis()) {

                            // 根据优先级，替换旧队列已有的广告
                            resultMap.put(adKey, cacheEntry);


                        }
                    }
                }

            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341432L) {
                System.out.println(cost + "ms)");
            }
        }

        @Override
        public HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean consumed) {
            long start = System.currentTimeMillis();

            HashMap<Integer, AdCacheEntry> result = new HashMap<>();

            for (AdFetcher fetcher : fetchers) {
                HashMap<Integer, AdCacheEntry> adCacheEntryHashMap = fetcher.fetch(filter, consumed);
                if (adCacheEntryHashMap != null) {
                    for (Map.Entry<Integer, AdCacheEntry> entry : adCacheEntryHashMap.entrySet()) {
                        mergeEntry(result, entry.getKey(), entry.getValue(), consumed);
                    }
                }
            }

            if (consumed) {
                removeExpired(result);
            }

            printAllTimed(result);

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341432L) {
                System.out.println(cost + "ms)");
            }

            return result;
        }
    }

    /**
     * 从主优先级队列获取广告
     **/
    public static final class PrimarySetFetcher implements AdFetcher {
        private PrimarySetFetcher() {
        }

        /**
         * @param filter 过滤器
         * @param consumed 为 true 时优先返回已消费的广告
         */
        @Override
        public HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean consumed) {
            long start = System.currentTimeMillis();


            Collection<? extends SortedSet<AdCacheEntry>> primaryQueue = AdLoaderCache.getAdFactory().getQueues();
            if (primaryQueue.size() == 0) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            HashMap<Integer, AdCacheEntry> fetchMap = new HashMap<>();

            for (SortedSet<AdCacheEntry> orderedSet : primaryQueue) {
                Iterator<AdCacheEntry> iterator = orderedSet.iterator();
                while (iterator.hasNext()) {
                    AdCacheEntry entry = iterator.next();


                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        Integer adKey = loader.getAdnId();

                        if (consumed) {
                            boolean consumed1 = entry.isConsumed();
                            if (consumed1) {
                                Logger2.log(StringDecoder.decode(""),
                                        StringDecoder.decode("") +
                                                loader.getAdnId() + StringDecoder.decode("") + loader.getAdnName() +
                                                StringDecoder.decode("") + loader.getEcpm() +
                                                StringDecoder.decode(""));

                                // 如果已预览，那么返回已预览的广告
                                fetchMap.put(adKey, entry);

                                break;
                            }
                        }

                        // 每个队列只取第一个通过过滤的广告

                        if (fetchMap.get(adKey) == null) {
                            Logger2.log(StringDecoder.decode(""),
                                    StringDecoder.decode("")
                                            + loader.getAdnId() + StringDecoder.decode("") + loader.getAdnName()
                                            + StringDecoder.decode("") + loader.getEcpm());
                            fetchMap.put(adKey, entry);
                        }

                        break;
                    }
                }
            }

            if (fetchMap.size() > 0) {
                for (Integer key : fetchMap.keySet()) {
                    AdCacheEntry entry = fetchMap.get(key);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        Logger2.log(StringDecoder.decode(""),
                                StringDecoder.decode("")
                                        + key + StringDecoder.decode("") + loader.getAdnName() + StringDecoder.decode("") + loader.getEcpm());
                    }
                }
            } else {
                Logger2.log(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341435L) {
                System.out.println(cost + "ms)");
            }
            return fetchMap;
        }
    }

    /**
     * 从副优先级队列获取广告
     **/
    public static final class SecondarySetFetcher implements AdFetcher {

        private SecondarySetFetcher() {
        }

        @Override
        public HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean consumed) {
            long start = System.currentTimeMillis();


            Collection<? extends SortedSet<AdCacheEntry>> secondaryQueue = AdLoaderCache.getSecondaryAdFactory().getQueues();
            if (secondaryQueue.size() == 0) {
                Logger2.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            HashMap<Integer, AdCacheEntry> fetchMap = new HashMap<>();

            for (SortedSet<AdCacheEntry> orderedSet : secondaryQueue) {
                Iterator<AdCacheEntry> iterator = orderedSet.iterator();
                while (iterator.hasNext()) {
                    AdCacheEntry entry = iterator.next();

                    if (filter.accept(entry)) {
                        // 每个队列只取第一个通过过滤的广告

                        AdLoader loader = entry.loader;
                        Integer adKey = loader.getAdnId();

                        if (consumed) {
                            boolean consumed1 = entry.isConsumed();
                            if (consumed1) {
                                Logger2.log(StringDecoder.decode(""),
                                        StringDecoder.decode("") +
                                                loader.getAdnId() + StringDecoder.decode("") + loader.getAdnName() +
                                                StringDecoder.decode("") + loader.getEcpm() +
                                                StringDecoder.decode(""));

                                // 如果已预览，那么返回已预览的广告
                                fetchMap.put(adKey, entry);

                                break;
                            }
                        }

                        if (fetchMap.get(adKey) == null) {
                            Logger2.log(StringDecoder.decode(""),
                                    StringDecoder.decode("")
                                            + loader.getAdnId() + StringDecoder.decode("") + loader.getAdnName()
                                            + StringDecoder.decode("") + loader.getEcpm());

                            fetchMap.put(adKey, entry);
                        }

                        break;
                    }
                }

            }


            if (fetchMap.size() > 0) {
                for (Integer key : fetchMap.keySet()) {
                    AdCacheEntry entry = fetchMap.get(key);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        Logger2.log(StringDecoder.decode(""),
                                StringDecoder.decode("")
                                        + key + StringDecoder.decode("") + loader.getAdnName() + StringDecoder.decode("") + loader.getEcpm());
                    }
                }
            } else {
                Logger2.log(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341433L) {
                System.out.println(cost + "ms)");
            }
            return fetchMap;
        }
    }

    public static abstract class BaseFilter implements AdFilter {
        public AdFilter next;

        public BaseFilter(AdFilter next) {
            this.next = next;
        }

        public AdConfig.AdConfigSection getConfig() {
            long start = System.currentTimeMillis();

            AdConfig.AdConfigSection 广告配置DataOrNull = PositionConfigCache.loadShowCountDataOrNull() != null
                    ? PositionConfigCache.loadShowCountDataOrNull().adConfigSection
                    : null;

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341432L) {
                System.out.println(cost + "ms)");
            }

            return 广告配置DataOrNull;
        }
    }

    public interface AdFilter {
        boolean accept(AdCacheEntry cacheEntry);
    }

    /**
     * 有效性过滤器
     **/
    public static final class ValidityFilter extends AdCacheLoader.BaseFilter {

        public ValidityFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long start = System.currentTimeMillis();

            boolean accept = next == null || next.accept(cacheEntry);
            if (accept) {
                accept = !cacheEntry.loader.isInvalid();
                Logger2.log(StringDecoder.decode(""),
                        StringDecoder.decode("") + cacheEntry.loader.getAdnId() +
                                StringDecoder.decode("") + cacheEntry.loader.getAdnName() +
                                StringDecoder.decode("") + cacheEntry.loader.isInvalid() +
                                StringDecoder.decode("")
                                + StringDecoder.decode(accept ? "" : ""));
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341433L) {
                System.out.println(cost + "ms)");
            }

            return accept;
        }
    }

    /**
     * ECPM阈值过滤器
     **/
    public static final class TypeThresholdFilter extends AdCacheLoader.BaseFilter {


        public TypeThresholdFilter(AdFilter next) {
            super(next);
        }

        /**
         * @desc ECPM 阈值
         */
        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long start = System.currentTimeMillis();

            boolean accept = super.next == null || super.next.accept(cacheEntry);
            if (accept) {
                AdLoader adLoader = cacheEntry.loader;

                int adnId = adLoader.getAdnId();

                double value = adLoader.getEcpm();
                boolean isOver = false;
                boolean matched = false;

                List<AdConfig.TypeThreshold> 广告类型阈值列表 = super.getConfig() != null ? super.getConfig().typeThresholds : null;
                if (广告类型阈值列表 != null) {

                    for (AdConfig.TypeThreshold 广告类型阈值 : 广告类型阈值列表) {
                        if (adnId == 广告类型阈值.adnId) {
                            isOver = value >= 广告类型阈值.ecpmThreshold;


                            Logger2.log(StringDecoder.decode(""),
                                    StringDecoder.decode("") + adnId +
                                            StringDecoder.decode("") + adLoader.getAdnName() +
                                            StringDecoder.decode("") + value
                                            + StringDecoder.decode("")
                                            + 广告类型阈值.ecpmThreshold + StringDecoder.decode("") + StringDecoder.decode(isOver ? "" : ""));

                            matched = true;
                            break;
                        }
                    }
                }

                accept = isOver;
                // 没有匹配的阈值配置时不通过
                if (!matched) {
                    Logger2.log(StringDecoder.decode(""),
                            StringDecoder.decode("") + adnId +
                                    StringDecoder.decode("") + adLoader.getAdnName() +
                                    StringDecoder.decode("") + value
                                    + StringDecoder.decode(""));
                }
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341431L) {
                System.out.println(cost + "ms)");
            }

            return accept;
        }
    }

    /**
     * 超时过滤器
     **/
    public static final class TimeoutFilter extends AdCacheLoader.BaseFilter {

        public TimeoutFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheEntry cacheEntry) {
            long start = System.currentTimeMillis();

            boolean accept = super.next == null || super.next.accept(cacheEntry);
            if (accept) {
                int maxCacheDuration;
                if (super.getConfig() != null) {
                    maxCacheDuration = super.getConfig().maxCacheMinutes;
                } else {
                    maxCacheDuration = DEFAULT_MAX_MINUTES;
                }

                // 广告加载的时间戳
                long createTimeMillis = cacheEntry.getCreateTimeMillis();
                // 加载后已经过的时长
                long remainingTime = SystemClock.elapsedRealtime() - createTimeMillis;

                int adnId = cacheEntry.loader.getAdnId();
                String adnName = cacheEntry.loader.getAdnName();


                if (cacheEntry.shouldReload()) {
                    Logger2.log(StringDecoder.decode(""),
                            StringDecoder.decode("") + adnId +
                                    StringDecoder.decode("") + adnName +
                                    StringDecoder.decode("") + (remainingTime / 1000) +
                                    StringDecoder.decode(""));
                    accept = false;
                } else {
                    accept = remainingTime < ((long) maxCacheDuration * ONE_MINUTE_MS);

                    Logger2.log(StringDecoder.decode(""),
                            StringDecoder.decode("") + adnId + StringDecoder.decode("") + adnName +
                                    StringDecoder.decode("") + (remainingTime / 1000) +
                                    StringDecoder.decode("") + maxCacheDuration +
                                    StringDecoder.decode("") + StringDecoder.decode(accept ? "" : ""));
                }
            }

            long cost = System.currentTimeMillis() - start;
            if (cost > 1729063341434L) {
                System.out.println(cost + "ms)");
            }

            return accept;
        }
    }
}
