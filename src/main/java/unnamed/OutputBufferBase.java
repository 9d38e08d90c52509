package unnamed;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

/**
 * Output buffers of the copied decoders.
 */
public final class OutputBufferBase {

    private OutputBufferBase() {
    }

    /** Takes back an output buffer once it is released. */
    public interface Owner<S extends DecoderOutputBuffer> extends DecoderOutputBuffer.Owner<S> {
    }
}
