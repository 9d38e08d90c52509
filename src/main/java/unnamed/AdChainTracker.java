package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdChainTracker {

    private String traceId;
    private int sequence;

    public AdChainTracker(String position) {
        sequence = AppSettings.getValue();
        traceId = null;
        Logger2.d(null, StringDecoder.decode("") + position + StringDecoder.decode("") + sequence);
    }

    public void assignTraceId(AdLoaderQueue queue, String newTraceId) {
        Logger2.d(null, StringDecoder.decode("") + newTraceId + StringDecoder.decode("") + sequence + StringDecoder.decode("") + traceId);
        traceId = newTraceId;
        for (AdLoader bid = queue != null ? queue.firstLoader : null; bid != null; bid = bid.getNextLoader()) {
            String cooperateId = bid.getSource() != null ? bid.getSource().getSourceType() : null;
            if (StringDecoder.decode("").equals(cooperateId)) {
                bid.traceId = traceId;
                bid.sequence = sequence;
            }
        }
    }

    public void attachLoader(AdLoader bid) {
        if (bid == null) {
            return;
        }
        String cooperateId = bid.getSource() != null ? bid.getSource().getSourceType() : null;
        if (StringDecoder.decode("").equals(cooperateId)) {
            if (traceId == null) {
                traceId = bid.getRequestId();
                Logger2.d(null, StringDecoder.decode("") + bid.getPositionId() + StringDecoder.decode("") + sequence + StringDecoder.decode("") + traceId);
            }
            bid.traceId = traceId;
            bid.sequence = sequence;
        }
    }
}
