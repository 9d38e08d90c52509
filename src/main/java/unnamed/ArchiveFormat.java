package unnamed;

/**
 * An archive file: a header, then an index of fixed-size entries that point at the records.
 */
public final class ArchiveFormat {

    private ArchiveFormat() {
    }

    public static class ArchiveHeader {
        /**
         * Byte order of the multi-byte fields that follow.
         */
        public boolean bigEndian;
        /** Where the index starts. */
        public long indexOffset;
        /** The size of one index entry. */
        public long entrySize;
    }

    /** One record, as its index entry describes it. */
    public static class Archive {
        public long recordOffset;
        public long dataSize;
        public long dataChecksum;
        public long dataOffset;
    }
}
