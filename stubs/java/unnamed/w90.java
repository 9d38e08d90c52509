/*
 * Stand-in for the obfuscated ExoPlayer interface the code calls unnamed.w90: a reader of one
 * elementary stream carried in packets (as in ExoPlayer's RTP payload readers).
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface w90 {

    /** Creates the reader's track output from the extractor output. */
    void createTrackOutputs(ExtractorOutput extractorOutput, int trackId);

    /** Called with the timestamp of the first packet received. */
    void onPacketStart(long timestamp, int sequenceNumber);

    void seek(long nextTimestamp, long timeUs);

    /** Reads one packet's payload. */
    void consumePacket(ParsableByteArray data, long timestamp, int sequenceNumber, boolean marker);
}
