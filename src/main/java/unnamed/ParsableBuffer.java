package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Reads the fields of a XING/Info header, in order, from a frame's bytes.
 */
public final class ParsableBuffer {
    /**
     * Each read advances the position: 4, 4, 4 or 1 bytes. Calls must follow the header's field
     * order.
     */
    private final ParsableByteArray data;

    /** @param data the frame, positioned after the "Xing" or "Info" tag */
    public ParsableBuffer(ParsableByteArray data) {
        this.data = data;
    }

    /** The 32-bit flags word. */
    public int readFlags() {
        return data.readInt();
    }

    public long readFrameCount() {
        // readUnsignedIntToInt throws when the stored count exceeds Int.MAX_VALUE. It does not
        // wrap to a negative number.
        return data.readUnsignedIntToInt();
    }

    public long readDataSize() {
        // Unsigned: 0 up to 4294967295, held in a long.
        return data.readUnsignedInt();
    }

    /** One byte of the 100-entry table of contents. */
    public long readTocEntry() {
        // Unsigned byte, 0 to 255.
        return data.readUnsignedByte();
    }
}
