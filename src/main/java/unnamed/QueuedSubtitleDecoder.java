package unnamed;

import static unnamed.Checks.checkArgument;
import static unnamed.Checks.checkState;
import static unnamed.ObjectUtils.castNonNull;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class QueuedSubtitleDecoder implements SubtitleBufferDecoder {
  private static final int INPUT_BUFFER_COUNT = 10;
  private static final int OUTPUT_BUFFER_COUNT = 2;
  private final ArrayDeque<SubtitleInputBuffer> availableInputBuffers;
  private final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;
  private final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

  @Nullable private SubtitleInputBuffer dequeuedInputBuffer;
  private long queuedInputCount;
  private long positionUs;

    public QueuedSubtitleDecoder() {
    availableInputBuffers = new ArrayDeque<>();
    for (int i = 0; i < INPUT_BUFFER_COUNT; i++) {
      availableInputBuffers.add(new SubtitleInputBuffer());
    }
    availableOutputBuffers = new ArrayDeque<>();
    for (int i = 0; i < OUTPUT_BUFFER_COUNT; i++) {
      availableOutputBuffers.add(new RecyclingOutputBuffer(this::recycleOutputBuffer));
    }
    queuedInputBuffers = new PriorityQueue<>();
  }

  private void releaseInputBuffer(SubtitleInputBuffer buffer) {
    buffer.clear();
    availableInputBuffers.add(buffer);
  }

  // Methods implemented by subclasses

  public abstract void decode(SubtitleInputBufferBase inputBuffer);

  public abstract TaskInfo createSubtitle();

  public abstract boolean isNextSubtitleAvailable();

  // SubtitleBufferDecoder implementation.

  @Override
  public abstract String getName();

  @Override
  public void flush() {
    queuedInputCount = 0;
    positionUs = 0;
    while (!queuedInputBuffers.isEmpty()) {
      releaseInputBuffer(castNonNull(queuedInputBuffers.poll()));
    }
    if (dequeuedInputBuffer != null) {
      releaseInputBuffer(dequeuedInputBuffer);
      dequeuedInputBuffer = null;
    }
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public void queueInputBuffer(SubtitleInputBufferBase inputBuffer) throws SubtitleDecoderException {
    checkArgument(inputBuffer == dequeuedInputBuffer);
    SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
    if (subtitleInputBuffer.isDecodeOnly()) {
      releaseInputBuffer(subtitleInputBuffer);
    } else {
      SubtitleInputBuffer.setSequenceNumber(subtitleInputBuffer, queuedInputCount++);
      queuedInputBuffers.add(subtitleInputBuffer);
    }
    dequeuedInputBuffer = null;
  }

  @Override
  @Nullable
  public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
    if (availableOutputBuffers.isEmpty()) {
      return null;
    }
    while (!queuedInputBuffers.isEmpty()
        && castNonNull(queuedInputBuffers.peek()).timeUs <= positionUs) {
      SubtitleInputBuffer subtitleInputBuffer = castNonNull(queuedInputBuffers.poll());
      if (subtitleInputBuffer.isEndOfStream()) {
        SubtitleOutputBuffer outputBuffer = castNonNull(availableOutputBuffers.pollFirst());
        outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
        releaseInputBuffer(subtitleInputBuffer);
        return outputBuffer;
      }
      decode(subtitleInputBuffer);
      if (isNextSubtitleAvailable()) {
        TaskInfo task = createSubtitle();
        SubtitleOutputBuffer outputBuffer = castNonNull(availableOutputBuffers.pollFirst());
        outputBuffer.setContent(subtitleInputBuffer.timeUs, task, Long.MAX_VALUE);
        releaseInputBuffer(subtitleInputBuffer);
        return outputBuffer;
      }
      releaseInputBuffer(subtitleInputBuffer);
    }
    return null;
  }

  @Override
  public void setPositionUs(long positionUs) {
    this.positionUs = positionUs;
  }

  // Internal methods

  /** Returns the playback position passed to the most recent call to {@link
   * #setPositionUs(long)}. */
  public final long getPositionUs() {
    return positionUs;
  }

  @Override
  @Nullable
  public SubtitleInputBufferBase dequeueInputBuffer() throws SubtitleDecoderException {
    checkState(dequeuedInputBuffer == null);
    if (availableInputBuffers.isEmpty()) {
      return null;
    }
    dequeuedInputBuffer = availableInputBuffers.pollFirst();
    return dequeuedInputBuffer;
  }

  /** Returns the next output buffer, or {@code null} if no buffer is available. */
  @Nullable
  public final SubtitleOutputBuffer takeAvailableOutputBuffer() {
    return availableOutputBuffers.pollFirst();
  }

  /** Method is called when a {@link SubtitleOutputBuffer} is released. */
  public void recycleOutputBuffer(SubtitleOutputBuffer outputBuffer) {
    outputBuffer.clear();
    availableOutputBuffers.add(outputBuffer);
  }

  /**
   * An input buffer that is also a {@link Comparable}. End-of-stream buffers are ordered after
   * all others; the rest are ordered by {@code timeUs} first, and then by the order they were
   * queued (as represented by {@link #sequenceNumber}).
   */
  public static final class SubtitleInputBuffer extends SubtitleInputBufferBase
      implements Comparable<SubtitleInputBuffer> {
    private long sequenceNumber;

    private SubtitleInputBuffer() {}

    public static long setSequenceNumber(SubtitleInputBuffer inputBuffer, long sequenceNumber) {
      inputBuffer.sequenceNumber = sequenceNumber;
      return sequenceNumber;
    }

    @Override
    public int compareTo(SubtitleInputBuffer other) {
      if (this.isEndOfStream() != other.isEndOfStream()) {
        return this.isEndOfStream() ? 1 : -1;
      }
      long delta = this.timeUs - other.timeUs;
      if (delta == 0) {
        delta = sequenceNumber - other.sequenceNumber;
        if (delta == 0) {
          return 0;
        }
      }
      return delta > 0 ? 1 : -1;
    }
  }

  public static final class RecyclingOutputBuffer extends SubtitleOutputBuffer {
    private OutputBufferBase.Owner<RecyclingOutputBuffer> owner;

    public RecyclingOutputBuffer(OutputBufferBase.Owner<RecyclingOutputBuffer> owner) {
      this.owner = owner;
    }

    @Override
    public final void release() {
      owner.releaseOutputBuffer(this);
    }
  }
}
