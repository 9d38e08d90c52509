/*
 * Immutable description of one chunk of a file: all six values are fixed at construction, and the
 * constructor checks no relation between them.
 */
package unnamed;

/**
 * 文件的一个分片：序号、分片数、分片大小、文件长度，以及分片的起止位置
 */
public final class FilePart {
    public final int index;
    public final int count;
    public final long blockSize;
    public final long length;
    public final long start;
    public final long end;

    public FilePart(int index, int count, long blockSize, long length, long start, long end) {
        this.index = index;
        this.count = count;
        this.blockSize = blockSize;
        this.length = length;
        this.start = start;
        this.end = end;
    }
}
