package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * An ExoPlayer renderer that is told of each new stream through {@link #replaceStream}.
 */
public abstract class BaseRenderer extends com.google.android.exoplayer2.BaseRenderer {

    public BaseRenderer(int trackType) {
        super(trackType);
    }

    /** The renderer now reads a stream of these formats. */
    public abstract void replaceStream(Format[] formats, long startPositionUs, long offsetUs);

    /**
     * ExoPlayer calls this for each new stream. Subclasses handle it only through replaceStream.
     */
    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        replaceStream(formats, startPositionUs, offsetUs);
    }
}
