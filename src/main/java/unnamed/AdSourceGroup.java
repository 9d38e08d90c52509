package unnamed;

import androidx.annotation.Nullable;

public final class AdSourceGroup {
    public final AdSource2[] adSources;
    public final AdSourceConfig[] adSourceConfigs;
    public final LoadPolicy policy;
    @Nullable
    public final Object tag;
    public final int size;

    @Deprecated
    public AdSourceGroup(AdSource2[] adSources, AdSourceConfig[] adSourceConfigs, @Nullable Object tag) {
        this(adSources, adSourceConfigs, LoadPolicy.DEFAULT, tag);
    }

    public boolean hasSource(int source) {
        return this.adSources[source] != null;
    }

    public boolean isSameAs(@Nullable AdSourceGroup other) {
        if (other != null && other.adSourceConfigs.length == this.adSourceConfigs.length) {
            for(int i = 0; i < this.adSourceConfigs.length; ++i) {
                if (!this.isSameSourceAt(other, i)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean isSameSourceAt(@Nullable AdSourceGroup other, int source) {
        if (other == null) {
            return false;
        } else {
            return ObjectUtils.equals(this.adSources[source], other.adSources[source]) && ObjectUtils.equals(this.adSourceConfigs[source], other.adSourceConfigs[source]);
        }
    }

    public AdSourceGroup(AdSource2[] adSources, AdSourceConfig[] adSourceConfigs, LoadPolicy policy, @Nullable Object tag) {
        this.adSources = adSources;
        this.adSourceConfigs = (AdSourceConfig[])adSourceConfigs.clone();
        this.policy = policy;
        this.tag = tag;
        this.size = adSources.length;
    }
}
