package unnamed;

import java.io.IOException;

public final class SegmentPairFactory implements StreamHandle.StreamHandleFactory {
    private final long segmentSize;

    public SegmentPairFactory(long segmentSize) {
        this.segmentSize = segmentSize;
    }

    @Override
    public StreamHandle openSegment(int seq) throws IOException {
        SegmentBuffer seg0 = new SegmentBuffer(segmentSize);
        SegmentBuffer seg1 = new SegmentBuffer(segmentSize);
        try {
            seg0.seek(SegmentPosition.of(0));
            int size0 = seg0.size();
            boolean first = size0 % 2 == 0;
            seg1.seek(SegmentPosition.of(first ? size0 + 1 : size0 - 1));

            // the segment at an even position gets the other one appended and is returned
            if (first) {
                seg0.append(seg1);
                return seg0;
            }
            seg1.append(seg0);
            return seg1;
        } catch (IOException e) {
            IoUtils.closeQuietly(seg0);
            IoUtils.closeQuietly(seg1);
            throw e;
        }
    }

    @Override
    public StreamHandle.StreamHandleFactory createFactory() {
        return new SegmentPoolFactory(segmentSize);
    }
}
