package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexRecord extends ArchiveFormat.Archive {
    public IndexRecord(ByteReader reader, ArchiveFormat.ArchiveHeader header, long id) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long entryOffset = header.indexOffset + (id * header.entrySize);

        this.recordOffset = reader.readOffset(bb, entryOffset);
        this.dataSize = reader.readLong(bb, entryOffset + 8);
        this.dataChecksum = reader.readLong(bb, entryOffset + 16);
        this.dataOffset = reader.readLong(bb, entryOffset + 40);
    }
}
