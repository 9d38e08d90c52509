package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads fixed-size fields at given positions of a file, in the byte order of the buffer passed.
 */
public final class ByteReader {
    private final FileChannel channel;

    public ByteReader(FileChannel channel) {
        this.channel = channel;
    }

    /** The 8-byte value at the position. */
    public long readLong(ByteBuffer buffer, long position) throws IOException {
        // The buffer needs room for 8 bytes, and its byte order decides how they are read.
        read(buffer, position, 8);
        return buffer.getLong();
    }

    /** An offset field (8 bytes) at the position. */
    public long readOffset(ByteBuffer buffer, long position) throws IOException {
        return readLong(buffer, position);
    }

    private void read(ByteBuffer buffer, long position, int length) throws IOException {
        // The limit is set to the field size so the channel never reads past the field.
        buffer.position(0);
        buffer.limit(length);
        int read = 0;
        // A positional read may return fewer bytes than asked, so this loops until the field is
        // full. The channel's own position never moves.
        while (read < length) {
            int count = channel.read(buffer, position + read);
            // -1 means the file ends before the field does.
            if (count == -1) {
                throw new EOFException();
            }
            read += count;
        }
        // Rewound so that getLong reads from the first byte.
        buffer.position(0);
    }
}
