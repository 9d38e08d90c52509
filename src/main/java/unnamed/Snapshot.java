package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.UriUtil;

/**
 * 区间 uri
 */
public final class Snapshot {

    /**
     * The uri of the snapshot. This uri may be combined with a base uri.
     */
    private final String referenceUri;

    /**
     * The start position of the snapshot
     */
    public final long start;

    /**
     * The length of the snapshot (in bytes), or -1 if the snapshot extends to an open ended range.
     */
    public final long length;

    private int cachedHash;

    /**
     * @param referenceUri The uri of the snapshot. This uri may be combined with a base uri by calling {@link #resolveUriString}.
     * @param start        The start position of the snapshot (in bytes)
     * @param length       The length of the snapshot (in bytes), or -1 if the snapshot extends to an open ended range.
     */
    public Snapshot(@Nullable String referenceUri, long start, long length) {
        if (referenceUri == null) {
            referenceUri = "";
        }
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Snapshot other = (Snapshot) o;
        return start == other.start && length == other.length && referenceUri.equals(other.referenceUri);
    }

    @Override
    public int hashCode() {
        if (cachedHash == 0) {
            int result = 17;
            result = 31 * result + (int) start;
            result = 31 * result + (int) length;
            result = 31 * result + referenceUri.hashCode();
            cachedHash = result;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        return "RangedUri(referenceUri=" + referenceUri + ", start=" + start + ", length=" + length + ")";
    }

    /**
     * Returns the resolved uri.
     *
     * @param baseUri The base uri to resolve the snapshot against.
     * @return The resolved uri.
     */
    public String resolveUriString(String baseUri) {
        return UriUtil.resolve(baseUri, referenceUri);
    }

    /**
     * Attempts to merge this snapshot with the next one.
     *
     * @param next    The next snapshot to merge into this one.
     * @param baseUri The base uri that both snapshots are resolved against.
     * @return The merged snapshot, or null if the merge failed.
     */
    @Nullable
    public Snapshot attemptMerge(@Nullable Snapshot next, String baseUri) {
        String resolvedUri = resolveUriString(baseUri);
        if (next == null || !resolvedUri.equals(next.resolveUriString(baseUri))) {
            return null;
        }
        if (length != -1 && start + length == next.start) {
            return new Snapshot(resolvedUri, start, next.length == -1 ? -1 : length + next.length);
        }
        if (next.length != -1 && next.start + next.length == start) {
            return new Snapshot(resolvedUri, next.start, length == -1 ? -1 : next.length + length);
        }
        return null;
    }

    /**
     * Converts to a uri.
     *
     * @param baseUri The base uri to resolve the snapshot against.
     * @return The resolved uri.
     */
    public Uri toUri(String baseUri) {
        return UriUtil.resolveToUri(baseUri, referenceUri);
    }
}
