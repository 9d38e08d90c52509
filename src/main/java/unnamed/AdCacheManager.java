package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告组件缓存管理类
 */
public final class AdCacheManager extends AdLoaderCache implements AdCache {
    private static final String PREFIX = StringDecoder.decode("");

    public AdCacheManager() {
        logTag += StringDecoder.decode("");
    }

    @Override
    public AdLoader createLoader(String positionId, String tag, int flags) {
        long startTime = System.currentTimeMillis();
        try {
            return findLoader(PREFIX + positionId, tag, flags);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public void clearLoaders(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            clearKey(PREFIX + positionId);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public String dumpLoaders(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            String key = PREFIX + positionId;
            StringBuilder text = new StringBuilder(StringDecoder.decode(""));
            ConcurrentSkipListSet<AdCacheEntry> es = loaderSets.get(key);
            if (es != null) {
                text.append(StringDecoder.decode(""));
                text.append(key);
                text.append(StringDecoder.decode(""));
                for (AdCacheEntry e : es) {
                    text.append(e.loader.getDebugInfo());
                    text.append(StringDecoder.decode(""));
                }
            }
            return text.toString();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public void logPosition(final int position) {
        long startTime = System.currentTimeMillis();
        try {
            if (position > 0) {
                Logger2.log(logTag, StringDecoder.decode("") + position + StringDecoder.decode(
                        "")
                );
                AdPositionManager.getInstance().loadAdPool(String.valueOf(position), "");
            }
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public void addLoader(String positionId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            putLoader(PREFIX + positionId, loader);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public boolean hasLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            return hasLoaderAuto(PREFIX + positionId);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String positionId, boolean includeFailure) {
        long startTime = System.currentTimeMillis();
        try {
            return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(PREFIX + positionId).setCheckValid(true).setIgnoreLoader(null).setMixRequest(false).setIncludeFailure(includeFailure).build());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public AdLoader createDefaultLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(PREFIX + positionId).setCheckValid(false).setIgnoreLoader(null).setMixRequest(false).build());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public Set<AdCacheEntry> getLoaders(String positionId, boolean create) {
        long startTime = System.currentTimeMillis();
        try {
            return getSetOrNull(PREFIX + positionId, create);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    /**
     * @param positionId 广告位
     */
    @Override
    public Set<AdCacheEntry> getSortedLoaders(String positionId) {
        long startTime = System.currentTimeMillis();
        try {
            return getLoaderSet(PREFIX + positionId);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public int countLoaders3(String positionId, boolean remove) {
        long startTime = System.currentTimeMillis();
        try {
            return countLoaders(PREFIX + positionId, remove);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public void putLoaders(String positionId, AdStrategy strategy) {
        long startTime = System.currentTimeMillis();
        try {
            moveAll(PREFIX + positionId, strategy.getEntries(positionId));
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    /**
     * 获取所有广告缓存池
     */
    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        try {
            return getAllSets();
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public AdLoader[] createLoaderArray(String posId, @Nullable AdLoader ignoreLoader, boolean mixRequest) {
        long startTime = System.currentTimeMillis();
        try {
            return fetchLoaderPair(AdLoaderBuilder.AdRequestBuilder.of(PREFIX + posId).setCheckValid(true).setSourceFilter(null).setStyleFilter(null).setIgnoreLoader(ignoreLoader).setMixRequest(mixRequest).setIncludeFailure(true).build());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public void releaseLoader(String posId, AdLoader styleType) {
        long startTime = System.currentTimeMillis();
        try {
            styleType.recycle();
            removeLoader(PREFIX + posId, styleType);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public AdLoader createLoaderWithOptions(String positionId, @Nullable AdLoader ignoreLoader, boolean mixRequest, boolean includeFailure) {
        long startTime = System.currentTimeMillis();
        try {
            return fetchLoader(AdLoaderBuilder.AdRequestBuilder.of(PREFIX + positionId).setCheckValid(true).setIgnoreLoader(ignoreLoader).setMixRequest(mixRequest).setIncludeFailure(includeFailure).build());
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    @Override
    public void recycleLoader(String positionId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            this.releaseLoader(positionId, loader);
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341698L) {
                System.out.println(cost+"ms)");
            }
        }
    }

    public AdCacheManager(String tag) {
        super(tag);
    }
}
