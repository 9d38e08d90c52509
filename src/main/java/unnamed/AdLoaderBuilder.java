/*
 * Describes one lookup in the loader cache. AdRequestBuilder gathers optional settings through
 * chained setters, and build folds them into a few final fields that AdLoaderCache's matching
 * reads: key, the excluded loader, validity checking, unit matching, failure inclusion and whether
 * matched loaders are taken out. Several setters feed the same field, so different call styles
 * produce the same query.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 从加载器缓存取加载器的条件：缓存键、要排除的加载器、是否只要有效的、是否取走等
 */
public class AdLoaderBuilder {
    public final String key;
    /**
     * Compared by identity during matching, not with equals.
     */
    public final AdLoader exclude;
    public final boolean checkValid;
    public final boolean strictMatch;
    /**
     * Only consulted when strictMatch is set; a null unit id turns the unit check off even then.
     */
    public final String adUnitId;
    public final boolean includeFailure;
    public final boolean take;

    private AdLoaderBuilder(AdRequestBuilder b) {
        this.key = b.key;
        // setLoader and setIgnoreLoader write the same field, and it takes precedence; the copied
        // loader is excluded only when no loader was set.
        this.exclude = b.loader != null ? b.loader : b.copiedLoader;
        // Either flag turns validity checking on; setting strict always implies checking validity.
        this.checkValid = b.checkValid || b.strict;
        this.strictMatch = b.strictMatch;
        this.adUnitId = b.adUnitId;
        this.includeFailure = b.includeFailure;
        // Any one of the four cache or force flags makes the lookup remove the loaders it returns
        // from the cache; setForce(true) alone is enough to give take = true.
        this.take = b.useCache || b.cacheEnabled || b.force || b.forceNew;
    }

    public static class AdRequestBuilder {
        private final String key;
        private AdLoader loader;
        private AdLoader copiedLoader;
        private boolean checkValid;
        private boolean strict;
        private boolean strictMatch;
        private String adUnitId;
        private String placeCode;
        private boolean includeFailure;
        private boolean mixRequest;
        private boolean useCache;
        private boolean cacheEnabled;
        private boolean allowCreate;
        private boolean allowReload;
        private boolean force;
        private boolean forceNew;
        private boolean enablePreload;

        /**
         * Private, so instances come only from the three equivalent factories of, create and
         * newBuilder.
         */
        private AdRequestBuilder(String key) {
            this.key = key;
        }

        public static AdRequestBuilder of(String key) { return new AdRequestBuilder(key); }
        public static AdRequestBuilder create(String key) { return new AdRequestBuilder(key); }
        public static AdRequestBuilder newBuilder(String key) { return new AdRequestBuilder(key); }

        public AdRequestBuilder setLoader(AdLoader v) { loader = v; return this; }
        public AdRequestBuilder setIgnoreLoader(AdLoader v) { loader = v; return this; }
        public AdRequestBuilder setCopiedLoader(AdLoader v) { copiedLoader = v; return this; }
        public AdRequestBuilder setPrevious(AdLoader v) { return this; }
        public AdRequestBuilder setNext(AdLoader v) { return this; }
        public AdRequestBuilder setCheckValid(boolean v) { checkValid = v; return this; }
        public AdRequestBuilder setStrict(boolean v) { strict = v; return this; }
        public AdRequestBuilder setStrictMatch(boolean v) { strictMatch = v; return this; }
        public AdRequestBuilder setAdUnitId(String v) { adUnitId = v; return this; }
        public AdRequestBuilder setPlaceCode(String v) { placeCode = v; return this; }
        public AdRequestBuilder setIncludeFailure(boolean v) { includeFailure = v; return this; }
        public AdRequestBuilder setMixRequest(boolean v) { mixRequest = v; return this; }
        public AdRequestBuilder setUseCache(boolean v) { useCache = v; return this; }
        public AdRequestBuilder setCacheEnabled(boolean v) { cacheEnabled = v; return this; }
        public AdRequestBuilder setAllowCreate(boolean v) { allowCreate = v; return this; }
        public AdRequestBuilder setAllowReload(boolean v) { allowReload = v; return this; }
        public AdRequestBuilder setForce(boolean v) { force = v; return this; }
        public AdRequestBuilder setForceNew(boolean v) { forceNew = v; return this; }
        public AdRequestBuilder setEnablePreload(boolean v) { enablePreload = v; return this; }
        public AdRequestBuilder setSourceFilter(Object v) { return this; }
        public AdRequestBuilder setStyleFilter(Object v) { return this; }
        public AdRequestBuilder setFilter(Object v) { return this; }
        public AdRequestBuilder setCallback(Object v) { return this; }

        /**
         * Each call creates a new immutable query from the builder's current values, so the same
         * builder can be changed and built again.
         */
        public AdLoaderBuilder build() {
            return new AdLoaderBuilder(this);
        }
    }
}
