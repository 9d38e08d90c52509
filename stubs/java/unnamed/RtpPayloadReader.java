/*
 * Stand-in for ExoPlayer's RTP payload reader interface (exoplayer-rtsp, which the build does not
 * serve; the obfuscated code named it w90): a reader of one elementary stream carried in packets.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface RtpPayloadReader {

    /** Creates the reader's track output from the extractor output. */
    void createTrackOutputs(ExtractorOutput extractorOutput, int trackId);

    /** Called with the timestamp of the first packet received. */
    void onPacketStart(long timestamp, int sequenceNumber);

    void seek(long nextTimestamp, long timeUs);

    /** Reads one packet's payload. */
    void consumePacket(ParsableByteArray data, long timestamp, int sequenceNumber, boolean marker);
}
