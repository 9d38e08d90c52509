package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

/**
 * A subtitle decoder fed with input buffers, giving decoded subtitles in output buffers.
 */
public interface SubtitleBufferDecoder {

    String getName();

    /** The next free input buffer, or null when all are in use. */
    @Nullable
    SubtitleInputBufferBase dequeueInputBuffer() throws SubtitleDecoderException;

    /**
     * Takes a buffer obtained from dequeueInputBuffer.
     */
    void queueInputBuffer(SubtitleInputBufferBase inputBuffer) throws SubtitleDecoderException;

    /** The next decoded subtitle, or null when none is ready. */
    @Nullable
    SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException;

    /** The playback position, up to which queued input is decoded. */
    void setPositionUs(long positionUs);

    /**
     * Drops queued input and pending output, as for a seek.
     */
    void flush();

    /**
     * No other call is expected after release.
     */
    void release();
}
