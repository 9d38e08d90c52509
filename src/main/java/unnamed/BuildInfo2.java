package unnamed;

public final class BuildInfo2 {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String SMOOTH_STREAMING_PACKAGE =
            "com.google.android.exoplayer2.source.smoothstreaming";
}
