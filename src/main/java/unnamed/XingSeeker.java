package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Log;

public final class XingSeeker implements SeekMap {

  @Nullable
  public static XingSeeker create(
      long inputLength, long position, MpegAudio.FrameHeader frameHeader, ParsableBuffer frame) {
    int samplesPerFrame = frameHeader.samplesPerFrame;
    int sampleRate = frameHeader.sampleRate;

    int flags = frame.readFlags();
    // Bit 0 marks a frame count.
    if ((flags & 0x01) != 0x01) {
      return null;
    }

    long frameCount = frame.readFrameCount();
    if (frameCount == 0) {
      return null;
    }

    long durationUs = ObjectUtils.scaleLargeTimestamp(frameCount, samplesPerFrame * C.MICROS_PER_SECOND, sampleRate);
    // Bits 1 and 2 mark the data size and the table of contents.
    if ((flags & 0x06) != 0x06) {
      return new XingSeeker(position, frameHeader.frameSize, durationUs);
    }

    long dataSize = frame.readDataSize();
    long[] tableOfContents = new long[100];
    for (int i = 0; i < 100; i++) {
      tableOfContents[i] = frame.readTocEntry();
    }

    if (inputLength != C.LENGTH_UNSET && inputLength != position + dataSize) {
      Log.w(TAG, "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }

    return new XingSeeker(position, frameHeader.frameSize, durationUs, dataSize, tableOfContents);
  }

  
  private static final String TAG = "XingSeeker";

  private final long dataStartPosition;
  private final long durationUs;
  private final long dataEndPosition;
  /**
   * Null when no table of contents was read, in which case seeking is not possible.
   */
  @Nullable private final long[] tableOfContents;
  private final int xingFrameSize;
  private final long dataSize;

  private XingSeeker(long dataStartPosition, int xingFrameSize, long durationUs) {
    this(dataStartPosition, xingFrameSize, durationUs, C.LENGTH_UNSET, /* tableOfContents= */ null);
  }

  private XingSeeker(
      long dataStartPosition,
      int xingFrameSize,
      long durationUs,
      long dataSize,
      @Nullable long[] tableOfContents) {

    this.dataStartPosition = dataStartPosition;
    this.xingFrameSize = xingFrameSize;
    this.durationUs = durationUs;
    this.tableOfContents = tableOfContents;
    this.dataSize = dataSize;
    dataEndPosition = dataSize != C.LENGTH_UNSET ? (dataStartPosition + dataSize) : C.POSITION_UNSET;
  }

  private long getTimeUsForIndex(int index) {
    // XING seek table entries are evenly distributed in time.
    return (durationUs * index) / 100;
  }

  // SeekMap implementation.

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getDataEndPosition() {
    return dataEndPosition;
  }

  @Override
  public boolean isSeekable() {
    return tableOfContents != null;
  }

  @Override
  public SeekInfo.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      return new SeekInfo.SeekPoints(new SeekPoint(0, dataStartPosition + xingFrameSize));
    }
    timeUs = ObjectUtils.constrainValue(timeUs, 0, durationUs);
    double percent = (timeUs * 100d) / durationUs;
    double offsetPercent;

    if (percent <= 0.0D) {
      offsetPercent = 0.0D;
    } else if (percent >= 100.0D) {
      offsetPercent = 256.0D;
    } else {
      int integerPercent = (int) percent;
      long[] toc = Checks.checkNotNull(tableOfContents);
      double fa = toc[integerPercent];
      double fb = integerPercent == 99 ? 256.0D : toc[integerPercent + 1];
      offsetPercent = fa + (fb - fa) * (percent - integerPercent);
    }

    double offsetLongScaled = (offsetPercent / 256.0D);
    double offsetLong = (offsetLongScaled * dataSize);
    long position = ObjectUtils.constrainValue(Math.round(offsetLong), xingFrameSize, dataSize - 1) + dataStartPosition;
    return new SeekInfo.SeekPoints(new SeekPoint(timeUs, position));
  }

  @Override
  public long getTimeUs(long position) {
    long offsetInData = position - dataStartPosition;
    if (!isSeekable() || offsetInData <= xingFrameSize) {
      return 0;
    }

    long[] toc = Checks.checkNotNull(tableOfContents);
    double scaledPosition = offsetInData * 256.0D / dataSize;
    int prevTocPosition = ObjectUtils.binarySearch(toc, (long) scaledPosition, 
        /* inclusive= */ true, /* stayInBounds= */ true);

    long prevTimeUs = getTimeUsForIndex(prevTocPosition);
    long prevOffsetInData = toc[prevTocPosition];
    long nextTimeUs = getTimeUsForIndex(prevTocPosition + 1);
    long nextOffsetInData = prevTocPosition == 99 ? 256 : toc[prevTocPosition + 1];

    double interpolation = prevOffsetInData == nextOffsetInData
        ? 0.0D
        : (scaledPosition - prevOffsetInData) / (nextOffsetInData - prevOffsetInData);
    return prevTimeUs + Math.round(interpolation * (nextTimeUs - prevTimeUs));
  }
}
