package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择器。比较多个加载器来获取最佳广告加载器。
 *
 * 比较选择的规则有加载器来源、广告优先级、广告价格。
 */
public class LoaderSelector {
    /**
     * 计算广告的优先级。当价格相等的时候使用广告的优先级进行比较。
     *
     * @param loader 广告加载器
     * @return int 广告的优先级。优先级数字越大，优先级越高。
     */
    private static int rankLoader(@Nullable AdLoader loader) {
        // Record the start time for performance monitoring
        final long begin = System.currentTimeMillis();

        // If loader is null, return -1 and print the elapsed time
        if (loader == null) {
            final long spend = System.currentTimeMillis() - begin;
            if (spend > 1729063341684L) {
                System.out.println(spend + "ms)");
            }
            return -1;
        }

        final boolean isSid = loader.isSid();

        final boolean isCache = loader.isCache();
        final boolean isAd = loader.isAd();
        final boolean isPool = loader.isPool();

        // 只有 isPool 成立、其余标记都不成立
        final boolean isPoolOnly = isPool && !isSid && !isCache && !isAd;

        int priority = 0; // priority of ad

        // 各种广告的优先级定义在此
        if (!loader.isPool()) {
            priority = 10;
        } else if (isPoolOnly) {
            priority = 9;
        } else if (isSid) {
            priority = 8;
        } else if (isCache) {
            priority = 7;
        } else if (isAd) {
            priority = 6;
        }

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }

        return priority;
    }

    /**
     * 获取最佳加载器
     *
     * @param positionId 广告位ID
     * @param keyHolder  广告加载器Key持有者
     * @param loader     加载器
     * @param isPinned   加载是否被固定
     * @param skipMark   为 true 时不标记选中的加载器
     * @return 0号位置是选中的加载器，1号位置是次优的加载器
     */
    @NonNull
    public static AdLoader[] selectLoaders(@NonNull final String positionId,
                                           @NonNull final AdLoadManager2 keyHolder,
                                           AdLoader loader,
                                           boolean isPinned,
                                           boolean skipMark) {
        // Record the start time for performance monitoring
        final long begin = System.currentTimeMillis();

        // 保存外部带进来的加载器的价格
        final double externalLoaderPrice = (loader != null) ? loader.getPrice() : -1;

        // Retrieve the position configuration from the cache using the position ID
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);

        // Retrieve various parameters from the keyHolder
        final String cacheKey = keyHolder.getCacheKey();
        final String sequenceLabel = keyHolder.getSequenceLabel();
        final String statusCode = keyHolder.getStatusCode();
        final String sequenceKey = String.valueOf(keyHolder.getSequence());
        final String logTag = keyHolder.getLogTag();

        // Create an array to hold the selected loaders
        AdLoader[] result = new AdLoader[2];

        String logMsg;

        // Try to load the loaders from the loader pool if it is allowed
        AdLoader[] sourceLoader;
        if (AdPositionManager.getInstance().isPoolAllowed(positionId, bean)) {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);

            // Fetch the loaders from the loader pool
            sourceLoader = AdLoaderCache.getLoaderFactory().fetchPoolLoaders(sequenceLabel, loader, isPinned);
            if (sourceLoader != null && sourceLoader[0] != null) {
                logMsg = StringCodec.decode("") + sourceLoader[0].getNameTag();
                Logger2.log(logTag, logMsg);

                logMsg = StringCodec.decode("") + sourceLoader[0].getPrice();
                Logger2.log(logTag, logMsg);
            } else {
                logMsg = StringCodec.decode("");
                Logger2.log(logTag, logMsg);
            }
        } else {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);
            sourceLoader = null;
        }

        AdLoader[] adloader;
        if (ConfigManager2.isEnabled()) {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);

            adloader = AdLoaderCache.getAdFactory().fetchAdLoaders(
                    statusCode, positionId, keyHolder.getSessionId(), loader, isPinned);
            if (adloader != null && adloader[0] != null) {
                logMsg = StringCodec.decode("") + adloader[0].getNameTag();
                Logger2.log(logTag, logMsg);

                logMsg = StringCodec.decode("") + adloader[0].getPrice();
                Logger2.log(logTag, logMsg);
            } else {
                logMsg = StringCodec.decode("");
                Logger2.log(logTag, logMsg);
            }
        } else {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);
            adloader = null;
        }

        AdLoader[] cacheloader;
        // Load the loaders from the cache if caching is enabled
        //加载器缓存
        if (bean != null && bean.isEnableCache()) {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);

            // Fetch the loaders from the cache using the cache key and loader parameters
            cacheloader = AdLoaderCache.getCacheFactory().fetchCachedLoaders(cacheKey, loader, isPinned);
            if (cacheloader != null && cacheloader[0] != null) {
                logMsg = StringCodec.decode("") + cacheloader[0].getNameTag();
                Logger2.log(logTag, logMsg);

                logMsg = StringCodec.decode("") + cacheloader[0].getPrice();
                Logger2.log(logTag, logMsg);
            } else {
                logMsg = StringCodec.decode("");
                Logger2.log(logTag, logMsg);
            }
        } else {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);
            cacheloader = null;
        }

        // Load the loaders from the key helper if it is allowed for this position
        AdLoader[] keyloader;
        if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, bean)) {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);

            // Fetch the loaders from the key helper using the key message and loader parameters
            keyloader = AdLoaderCache.getKeyHelper().fetchKeyLoaders(sequenceKey, loader, isPinned);
            if (keyloader != null && keyloader[0] != null) {
                logMsg = StringCodec.decode("") + keyloader[0].getNameTag();
                Logger2.log(logTag, logMsg);

                logMsg = StringCodec.decode("") + keyloader[0].getPrice();
                Logger2.log(logTag, logMsg);
            } else {
                logMsg = StringCodec.decode("");
                Logger2.log(logTag, logMsg);
            }
        } else {
            logMsg = StringCodec.decode("");
            Logger2.log(logTag, logMsg);
            keyloader = null;
        }

        final NavigableSet<LoaderEntry> entries = new TreeSet<>();
        addLoaders(entries, cacheloader);
        addLoaders(entries, sourceLoader);
        addLoaders(entries, keyloader);
        addLoaders(entries, adloader);

        final LoaderEntry bestEntry = !entries.isEmpty() ? entries.first() : null;

        /*
         * 保存一个加载器和对应缓存的entry后面使用
         */
        final AdLoader bestLoader = (bestEntry != null) ? bestEntry.loader : null;

        // 保存外部带进来的加载器
        addLoaders(entries, loader);

        final LoaderEntry nextEntry = (bestEntry != null && !entries.isEmpty()) ?
                entries.higher(bestEntry) :
                null;

        final AdLoader nextLoader = (nextEntry != null) ? nextEntry.loader : null;

        result[0] = null;
        result[1] = nextLoader;

        if (bestLoader != null) {
            // 最佳加载器就是外部传进来的加载器
            if (bestLoader == loader) {
                logMsg = StringCodec.decode("");
                Logger2.log(logTag, logMsg);

                final long spend = System.currentTimeMillis() - begin;
                if (spend > 1729063341684L) {
                    System.out.println(spend + "ms)");
                }

                return result;
            }
            final double bestLoaderPrice = bestLoader.getPrice();

            logMsg = StringCodec.decode("") + bestLoader.getSourceTag() + StringCodec.decode("") + bestLoader.getNameTag() + StringCodec.decode("") + bestLoaderPrice;
            Logger2.log(logTag, logMsg);

            if (isPinned && loader != null && LoaderUtils.isPinned(loader)) {
                logMsg = StringCodec.decode("") + bestLoaderPrice;
                Logger2.log(logTag, logMsg);
            } else {
                if (bestLoaderPrice < externalLoaderPrice) {
                    // 如果外部的加载器价格比最佳的加载器价格高，则先使用外部的加载器
                    logMsg = StringCodec.decode("") + bestLoaderPrice + StringCodec.decode("") + externalLoaderPrice + StringCodec.decode("");
                    Logger2.log(logTag, logMsg);

                    result[1] = bestLoader;

                    final long spend = System.currentTimeMillis() - begin;
                    if (spend > 1729063341684L) {
                        System.out.println(spend + "ms)");
                    }

                    return result;
                } else if (bestLoaderPrice == externalLoaderPrice) {
                    final int bestLoaderPriority = rankLoader(bestLoader);
                    final int externalLoaderPriority = rankLoader(loader);
                    if (externalLoaderPriority >= bestLoaderPriority) {
                        // 如果外部的加载器优先级不低于最佳的加载器优先级，则先使用外部的加载器
                        logMsg = StringCodec.decode("") + bestLoaderPrice + StringCodec.decode("") + bestLoader.getNameTag() + StringCodec.decode("") + loader.getNameTag() + StringCodec.decode("");
                        Logger2.log(logTag, logMsg);

                        final long spend = System.currentTimeMillis() - begin;
                        if (spend > 1729063341684L) {
                            System.out.println(spend + "ms)");
                        }

                        return result;
                    }
                }
            }
            // 这里把最佳广告的加载器填充到最佳加载器数组的0号位置上
            if (!skipMark) {
                bestLoader.markSelected();
            }
            result[0] = bestLoader;
        }

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }

        return result;
    }

    /**
     * 获取最佳加载器
     *
     * @param positionId 广告位ID
     * @param keyHolder  广告加载器缓存Key持有者
     * @param loader     加载器
     * @param isPinned   加载器引用是否被固定
     * @param skipMark   为 true 时不标记选中的加载器
     */
    @Nullable
    public static AdLoader selectLoader(final @NonNull String positionId,
                                        final @NonNull AdLoadManager2 keyHolder,
                                        final AdLoader loader,
                                        boolean isPinned,
                                        boolean skipMark) {
        // Record the start time for performance monitoring
        final long begin = System.currentTimeMillis();

        // Save the price of the external loader passed in
        final double externalLoaderPrice = (loader != null) ? loader.getPrice() : -1;

        // Retrieve the position configuration from the cache using the position ID
        final PositionConfigBean bean = PositionConfigCache.getPositionConfig(positionId);

        // Retrieve various parameters from the keyHolder
        final String cacheKey = keyHolder.getCacheKey();
        final String sequenceLabel = keyHolder.getSequenceLabel();
        final String statusCode = keyHolder.getStatusCode();
        final String sequenceKey = String.valueOf(keyHolder.getSequence());
        final String logTag = keyHolder.getLogTag();

        String logMessage; // Variable to hold the log message

        AdLoader specialLoader;

        // Try to load the loader from the loader pool if it is allowed
        // 判断是否允许加载器池
        if (AdPositionManager.getInstance().isPoolAllowed(positionId, bean)) {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);

            // Fetch the loader from the loader pool
            specialLoader = AdLoaderCache.getLoaderFactory().fetchPoolLoader(sequenceLabel, loader, isPinned, true);

            if (specialLoader != null) {
                // 日志输出
                logMessage = StringCodec.decode("") + specialLoader.getNameTag();
                Logger2.log(logTag, logMessage);

                logMessage = StringCodec.decode("") + specialLoader.getPrice();
                Logger2.log(logTag, logMessage);
            } else {
                logMessage = StringCodec.decode("");
                Logger2.log(logTag, logMessage);
            }
        } else {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);
            specialLoader = null;
        }

        AdLoader adLoader;

        //  Check if the configuration is enabled
        if (ConfigManager2.isEnabled()) {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);

            adLoader = AdLoaderCache.getAdFactory().fetchAdLoader(
                    statusCode, positionId, keyHolder.getSessionId(), loader, isPinned, true);

            if (adLoader != null) {
                //  日志输出
                logMessage = StringCodec.decode("") + adLoader.getNameTag();
                Logger2.log(logTag, logMessage);

                logMessage = StringCodec.decode("") + adLoader.getPrice();
                Logger2.log(logTag, logMessage);
            } else {
                logMessage = StringCodec.decode("");
                Logger2.log(logTag, logMessage);
            }
        } else {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);
            adLoader = null;
        }

        AdLoader cacheLoader;

        // Load the loader from the cache if caching is enabled
        // 判断是否允许从缓存中加载加载器。
        if (bean != null && bean.isEnableCache()) {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);

            // Fetch the loader from the cache using the cache key and loader parameters
            cacheLoader = AdLoaderCache.getCacheFactory().fetchCachedLoader(cacheKey, loader, isPinned, true);

            if (cacheLoader != null) {
                logMessage = StringCodec.decode("") + cacheLoader.getNameTag();
                Logger2.log(logTag, logMessage);

                logMessage = StringCodec.decode("") + cacheLoader.getPrice();
                Logger2.log(logTag, logMessage);
            } else {
                logMessage = StringCodec.decode("");
                Logger2.log(logTag, logMessage);
            }
        } else {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);
            cacheLoader = null;
        }

        AdLoader bundledAdLoader;

        // Load the loader from the key helper if it is allowed for this position
        if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, bean)) {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);

            bundledAdLoader = AdLoaderCache.getKeyHelper().fetchKeyLoader(sequenceKey, loader, isPinned);
            if (bundledAdLoader != null) {
                logMessage = StringCodec.decode("") + bundledAdLoader.getNameTag();
                Logger2.log(logTag, logMessage);

                logMessage = StringCodec.decode("") + bundledAdLoader.getPrice();
                Logger2.log(logTag, logMessage);
            } else {
                logMessage = StringCodec.decode("");
                Logger2.log(logTag, logMessage);
            }
        } else {
            logMessage = StringCodec.decode("");
            Logger2.log(logTag, logMessage);
            bundledAdLoader = null;
        }

        // 取各来源中价格最高的加载器
        final AdLoader cachePreferredLoader =
                higherPriced(cacheLoader, higherPriced(specialLoader, higherPriced(bundledAdLoader, adLoader)));

        final AdLoader bestLoader = cachePreferredLoader;

        if (bestLoader != null) {
            // 最佳加载器就是外部传进来的加载器
            if (bestLoader == loader) {
                logMessage = StringCodec.decode("");
                Logger2.log(logTag, logMessage);

                final long spend = System.currentTimeMillis() - begin;
                if (spend > 1729063341684L) {
                    System.out.println(spend + "ms)");
                }

                return null;
            }
            final double bestLoaderPrice = bestLoader.getPrice();

            logMessage = StringCodec.decode("") + bestLoader.getSourceTag() + StringCodec.decode("") + bestLoader.getNameTag() + StringCodec.decode("") + bestLoaderPrice;
            Logger2.log(logTag, logMessage);

            if (isPinned && loader != null && LoaderUtils.isPinned(loader)) {
                logMessage = StringCodec.decode("") + bestLoaderPrice;
                Logger2.log(logTag, logMessage);
            } else {
                if (bestLoaderPrice < externalLoaderPrice) {
                    // 如果外部的加载器价格比最佳的加载器价格高，则先使用外部的加载器
                    logMessage = StringCodec.decode("") + bestLoaderPrice + StringCodec.decode("") + externalLoaderPrice + StringCodec.decode("");
                    Logger2.log(logTag, logMessage);

                    final long spend = System.currentTimeMillis() - begin;
                    if (spend > 1729063341684L) {
                        System.out.println(spend + "ms)");
                    }

                    return null;
                } else if (bestLoaderPrice == externalLoaderPrice) {
                    final int bestLoaderPriority = rankLoader(bestLoader);
                    final int externalLoaderPriority = rankLoader(loader);
                    if (externalLoaderPriority >= bestLoaderPriority) {
                        // 如果外部的加载器优先级不低于最佳的加载器优先级，则先使用外部的加载器
                        logMessage = StringCodec.decode("") +
                                bestLoaderPrice +
                                StringCodec.decode("") +
                                bestLoader.getNameTag() +
                                StringCodec.decode("") +
                                loader.getNameTag() +
                                StringCodec.decode("");
                        Logger2.log(logTag, logMessage);

                        final long spend = System.currentTimeMillis() - begin;
                        if (spend > 1729063341684L) {
                            System.out.println(spend + "ms)");
                        }

                        return null;
                    }
                }
            }
            if (!skipMark) {
                bestLoader.markSelected();
            }
        }

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }

        return bestLoader;
    }

    /**
     * 选择最佳的广告加载器。
     *
     * @param positionId 广告位ID
     * @param messenger  广告信息持有者
     * @param loader     加载器
     * @param pinned     是否被固定
     * @return 返回最佳的广告加载器
     */
    public static AdLoader chooseLoader(final String positionId, final AdLoadManager2 messenger, final AdLoader loader, boolean pinned) {
        final long begin = System.currentTimeMillis();
        final AdLoader best = selectLoader(positionId, messenger, loader, pinned, false);

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }
        return best;
    }

    /**
     * 从各个缓存中获取广告并排序
     *
     * @param positionId 广告位ID
     * @param realm      加载器池、插入和 key helper 缓存使用的键值
     * @return 排序后的广告事件列表
     */
    public static List<AdEvent3> collectSortedItems(@NonNull final String positionId, int realm) {
        final long begin = System.currentTimeMillis();
        final PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        final String vadid =
                (positionConfig != null) ? positionConfig.getVAdPosId() : null;
        String adPosKey = !TextUtils.isEmpty(vadid) ? vadid : positionId;
        final String adCacheKey = String.valueOf(realm);
        final String loaderKey = String.valueOf(realm);
        final String sequenceKey = String.valueOf(realm);

        final List<AdEvent3> events = new ArrayList<>();

        // 判断是否允许加载器池。
        final boolean allowPool = AdPositionManager.getInstance().isPoolAllowed(positionId, positionConfig);
        final boolean allowAdInserter = ConfigManager2.isEnabled();
        // 判断是否允许使用缓存
        final boolean allowCache = positionConfig != null && positionConfig.isEnableCache();
        final boolean allowSerialization = BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionConfig);

        // 如果允许缓存
        if (allowCache) {
            addItems(events, AdLoaderCache.getCacheFactory().peekLoaders(adPosKey, true));
        }
        // 如果允许加载器池
        if (allowPool) {
            addItems(events, AdLoaderCache.getLoaderFactory().peekLoaders(loaderKey, true));
        }
        if (allowSerialization) {
            addItems(events, AdLoaderCache.getKeyHelper().peekLoaders(sequenceKey, true));
        }
        if (allowAdInserter) {
            addItems(events, AdLoaderCache.getAdFactory().peekLoaders(adCacheKey, true));
        }

        Collections.sort(events, new PriorityComparator());

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }

        return events;
    }

    private static void addLoaders(Collection<LoaderEntry> entries, AdLoader... loaders) {
        final long begin = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    entries.add(new LoaderEntry(loader));
                }
            }
        }

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }
    }

    private static void addItems(List<AdEvent3> events, Set<AdCacheEntry> items) {
        final long begin = System.currentTimeMillis();
        if (items == null || items.size() == 0) {
            final long spend = System.currentTimeMillis() - begin;
            if (spend > 1729063341684L) {
                System.out.println(spend + "ms)");
            }
            return;
        }
        for (AdCacheEntry item : items) {
            events.add(new AdEvent3(item.loader));
        }

        final long spend = System.currentTimeMillis() - begin;
        if (spend > 1729063341684L) {
            System.out.println(spend + "ms)");
        }
    }

    private static AdLoader higherPriced(AdLoader lhs, AdLoader rhs) {
        final long begin = System.currentTimeMillis();
        if (rhs != null) {
            if (lhs != null) {
                if (lhs.getPrice() >= rhs.getPrice()) {
                    final long spend = System.currentTimeMillis() - begin;
                    if (spend > 1729063341684L) {
                        System.out.println(spend + "ms)");
                    }
                    return lhs;
                } else {
                    final long spend = System.currentTimeMillis() - begin;
                    if (spend > 1729063341684L) {
                        System.out.println(spend + "ms)");
                    }
                    return rhs;
                }
            } else {
                final long spend = System.currentTimeMillis() - begin;
                if (spend > 1729063341684L) {
                    System.out.println(spend + "ms)");
                }
                return rhs;
            }
        } else {
            final long spend = System.currentTimeMillis() - begin;
            if (spend > 1729063341684L) {
                System.out.println(spend + "ms)");
            }
            return lhs;
        }
    }
}
