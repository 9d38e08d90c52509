package unnamed;

/**
 * A value that is saved to and restored from a Bundle (ExoPlayer's Bundleable).
 */
public interface Bundleable extends com.google.android.exoplayer2.Bundleable {

    /** Restores a value from its Bundle. */
    interface BundleCreator<T extends com.google.android.exoplayer2.Bundleable>
            extends com.google.android.exoplayer2.Bundleable.Creator<T> {
    }
}
