package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;
import java.util.List;

public final class SubtitleRenderer extends BaseRenderer implements Handler.Callback {

    private static final String TAG = "TextRenderer";

    private static final int FLAG_NONE = 0;

    private static final int STATE_NONE = 0;
    private static final int STATE_EOS_PENDING = 1;
    private static final int STATE_DONE = 2;

    private final SubtitleCueListener decoderFactoryHolder;
    @Nullable
    private final Handler outputHandler;
    private final SubtitleDecoderFactory decoderFactory;
    private final FormatHolder formatHolder;

    @Nullable
    private Format streamFormat;

    private boolean inputFormatRead;
    private long streamEndPositionUs;
    private int decoderState;

    @Nullable
    private SubtitleDecoder decoder;
    @Nullable
    private SubtitleInputBuffer inputBuffer;
    @Nullable
    private SubtitleOutputBuffer nextOutputBuffer;
    @Nullable
    private SubtitleOutputBuffer currentOutputBuffer;
    private int nextEventIndex;
    private boolean inputFinished;
    private boolean outputFinished;

    /**
     * @param output  The output.
     * @param looper  The looper to use to invoke the listener, or null to invoke the listener directly.
     * @param decoder The decoder factory.
     */
    public SubtitleRenderer(SubtitleCueListener output, @Nullable Looper looper, SubtitleDecoderFactory decoder) {
        super(C.TRACK_TYPE_TEXT);
        this.decoderFactoryHolder = Checks.checkNotNull(output);
        this.outputHandler =
                looper == null ? null : ObjectUtils.createHandler(looper, /* callback= */ this);
        this.decoderFactory = decoder;
        formatHolder = new FormatHolder();
        streamEndPositionUs = C.TIME_UNSET;
    }

    /**
     * @param listener The output.
     * @param looper   The looper to use to invoke the listener, or null to invoke the listener directly.
     */
    public SubtitleRenderer(SubtitleCueListener listener, @Nullable Looper looper) {
        this(listener, looper, SubtitleDecoderFactory.DEFAULT);
    }


    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public int supportsFormat(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.create(
                    format.cryptoType == C.CRYPTO_TYPE_NONE
                            ? C.FORMAT_HANDLED
                            : C.FORMAT_UNSUPPORTED_DRM);
        } else if (MimeTypes.isText(format.sampleMimeType)) {
            return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_SUBTYPE);
        } else {
            return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE);
        }
    }

    public void setStreamEndPositionUs(long streamEndPositionUs) {
        Checks.checkState(hasReadStreamToEnd());
        this.streamEndPositionUs = streamEndPositionUs;
    }

    @Override
    public boolean isEnded() {
        return outputFinished;
    }

    @Override
    public boolean isReady() {
        // Don't block playback whilst subtitles are rendered.
        return true;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        if (hasReadStreamToEnd() && streamEndPositionUs != C.TIME_UNSET && positionUs >= streamEndPositionUs) {
            clearOutputBuffers();
            outputFinished = true;
        }

        if (outputFinished) {
            return;
        }

        if (nextOutputBuffer == null) {
            Checks.checkNotNull(decoder).setPositionUs(positionUs);
            try {
                nextOutputBuffer = Checks.checkNotNull(decoder).dequeueOutputBuffer();
            } catch (SubtitleDecoderException e) {
                handleDecoderError(e);
                return;
            }
        }

        if (getState() != STATE_STARTED) {
            return;
        }

        boolean textRendererNeedsUpdate = false;
        if (currentOutputBuffer != null) {
            // We're iterating through the events in a subtitle. Set textRendererNeedsUpdate if we
            // advance to the next event.
            long nextEventTimeUs = getNextEventTime();
            while (nextEventTimeUs <= positionUs) {
                nextEventIndex++;
                nextEventTimeUs = getNextEventTime();
                textRendererNeedsUpdate = true;
            }
        }

        SubtitleOutputBuffer nextSubtitle = this.nextOutputBuffer;
        if (nextSubtitle != null) {
            if (nextSubtitle.isEndOfStream()) {
                if (!textRendererNeedsUpdate && getNextEventTime() == Long.MAX_VALUE) {
                    // We're iterating through the events in the current subtitle, but don't have any further
                    // events to display.
                    if (decoderState == STATE_DONE) {
                        // We need to reinitialize the decoder.
                        resetDecoder();
                    } else {
                        clearOutputBuffers();
                        outputFinished = true;
                    }
                }
            } else if (nextSubtitle.timeUs <= positionUs) {
                // Advance to the next subtitle. Sync the next event index and trigger an update.
                if (currentOutputBuffer != null) {
                    currentOutputBuffer.release();
                }
                nextEventIndex = nextSubtitle.getNextEventTimeIndex(positionUs);
                currentOutputBuffer = nextSubtitle;
                nextOutputBuffer = null;
                textRendererNeedsUpdate = true;
            }
        }

        if (textRendererNeedsUpdate) {
            // If textRendererNeedsUpdate then currentOutputBuffer is non-null.
            Checks.checkNotNull(currentOutputBuffer);
            dispatchCues(currentOutputBuffer.getCues(positionUs));
        }

        if (decoderState == STATE_DONE) {
            return;
        }

        try {
            while (!inputFinished) {
                SubtitleInputBuffer nextInputBuffer = this.inputBuffer;
                if (nextInputBuffer == null) {
                    nextInputBuffer = Checks.checkNotNull(decoder).dequeueInputBuffer();
                    if (nextInputBuffer == null) {
                        return;
                    }
                    this.inputBuffer = nextInputBuffer;
                }
                if (decoderState == STATE_EOS_PENDING) {
                    nextInputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                    Checks.checkNotNull(decoder).queueInputBuffer(nextInputBuffer);
                    // We need to reinitialize the decoder.
                    inputBuffer = null;
                    decoderState = STATE_DONE;
                    return;
                }
                int result = readSource(formatHolder, nextInputBuffer, FLAG_NONE);
                if (result == C.RESULT_BUFFER_READ) {
                    if (nextInputBuffer.isEndOfStream()) {
                        inputFinished = true;
                        inputFormatRead = false;
                    } else {
                        Format format = formatHolder.format;
                        if (format == null) {
                            return;
                        }
                        nextInputBuffer.subsampleOffsetUs = format.subsampleOffsetUs;
                        nextInputBuffer.flip();
                        inputFormatRead &= !nextInputBuffer.isKeyFrame();
                    }
                    if (!inputFormatRead) {
                        Checks.checkNotNull(decoder).queueInputBuffer(nextInputBuffer);
                        inputBuffer = null;
                    }
                } else if (result == C.RESULT_NOTHING_READ) {
                    return;
                }
            }
        } catch (SubtitleDecoderException e) {
            handleDecoderError(e);
        }
    }

    @Override
    public void replaceStream(Format[] formats, long formatId, long offsetUs) {
        this.streamFormat = formats[0];
        if (decoder != null) {
            decoderState = STATE_EOS_PENDING;
        } else {
            createDecoder();
        }
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        clearCues();
        inputFinished = false;
        outputFinished = false;
        streamEndPositionUs = C.TIME_UNSET;
        if (decoderState != STATE_NONE) {
            resetDecoder();
        } else {
            clearOutputBuffers();
            Checks.checkNotNull(decoder).flush();
        }
    }

    @Override
    public void onDisabled() {
        streamFormat = null;
        streamEndPositionUs = C.TIME_UNSET;
        clearCues();
        releaseDecoder();
    }

    private void createDecoder() {
        inputFormatRead = true;
        decoder = decoderFactory.createDecoder(Checks.checkNotNull(streamFormat));
    }

    private void resetDecoder() {
        releaseDecoder();
        createDecoder();
    }

    private void releaseDecoder() {
        clearOutputBuffers();
        Checks.checkNotNull(decoder).release();
        decoder = null;
        decoderState = STATE_NONE;
    }

    private void dispatchCues(List<Cue> cues) {
        if (outputHandler != null) {
            outputHandler.obtainMessage(0, cues).sendToTarget();
        } else {
            updateOutput(cues);
        }
    }

    private void clearCues() {
        dispatchCues(Collections.emptyList());
    }

    private void updateOutput(List<Cue> cues) {
        decoderFactoryHolder.onCuesChanged(cues);
    }

    private long getNextEventTime() {
        if (nextEventIndex == C.INDEX_UNSET) {
            return Long.MAX_VALUE;
        }
        Checks.checkNotNull(currentOutputBuffer);
        return nextEventIndex < currentOutputBuffer.getEventTimeCount()
                ? currentOutputBuffer.getEventTime(nextEventIndex)
                : Long.MAX_VALUE;
    }

    private void handleDecoderError(SubtitleDecoderException error) {
        Log.e(TAG, "Subtitle decoding failed. streamFormat=" + streamFormat, error);
        clearCues();
        resetDecoder();
    }

    private void clearOutputBuffers() {
        inputBuffer = null;
        nextEventIndex = C.INDEX_UNSET;
        if (currentOutputBuffer != null) {
            currentOutputBuffer.release();
            currentOutputBuffer = null;
        }
        if (nextOutputBuffer != null) {
            nextOutputBuffer.release();
            nextOutputBuffer = null;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                @SuppressWarnings("unchecked")
                List<Cue> cues = (List<Cue>) msg.obj;
                updateOutput(cues);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

}
