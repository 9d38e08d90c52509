package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;

import java.io.File;

/** A cache entry, ordered by key and then by position. */
public class CacheEntry implements Comparable<CacheEntry> {

  /** The string key of the entry. */
  public final String key;

  /** The position of the entry. */
  public final long position;

  /** The length of the entry, or -1 if the length is unset or unbounded. */
  public final long length;

  /** Whether the entry has a file. */
  public final boolean hasFile;

  /** The file corresponding to this {@code CacheEntry}, or null if it has none. */
  @Nullable
  public final File file;

  /** The timestamp of the entry. */
  public final long timestamp;

  public CacheEntry(String key, long position, long length) {
    this(key, position, length, C.TIME_UNSET, null /* file */);
  }

  /**
   * Constructs a CacheEntry
   *
   * @param key The string key of the entry.
   * @param position The position of the entry.
   * @param length The length of the {@code CacheEntry}, or -1 if the length is unset or unbounded.
   * @param timestamp The timestamp of the entry.
   * @param file The file corresponding to this {@code CacheEntry}, or null if it has none.
   */
  public CacheEntry(
      String key, long position, long length, long timestamp, @Nullable File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    this.hasFile = (file != null);
    this.file = file;
    this.timestamp = timestamp;
  }

  /** @return Whether the {@code CacheEntry} has no file. */
  public boolean isNotCached() {
    return !hasFile;
  }

  /** @return Whether the length of this CacheEntry is unset or unbounded. */
  public boolean isLengthUnknown() {
    return length == -1L;
  }

  @Override
  public String toString() {
    return "[" + position + ", " + length + "]";
  }

  @Override
  public int compareTo(CacheEntry another) {
    if (!this.key.equals(another.key)) {
      return this.key.compareTo(another.key);
    }
    long startOffsetDiff = this.position - another.position;
    return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
  }
}
