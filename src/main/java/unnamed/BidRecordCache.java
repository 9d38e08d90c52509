package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {

    private static final String TAG = StringDecoder.decode("");

    private static final String STORE_NAME = StringDecoder.decode("");

    private static final String STORE_KEY = StringDecoder.decode("");

    private final Map<Integer, BidRecordBean> records = new ConcurrentSkipListMap<>();

    private final MMKV store = MmkvProvider.get(STORE_NAME);

    private boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean b = SourceRegistry.getSource(StringDecoder.decode("")) != null;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost+"ms)");
        }
        return b;
    }

    private void saveRecords() {
        long startTime = System.currentTimeMillis();
        String s = JSON.toJSONString(records);
        Logger2.log(TAG, StringDecoder.decode("") + s);
        store.encode(STORE_KEY, s);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost+"ms)");
        }
    }

    private boolean isExpired(BidRecordBean bean) {
        long startTime = System.currentTimeMillis();
        boolean b = System.currentTimeMillis() - bean.requestTime > (24 * 3600 * 1000);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost+"ms)");
        }
        return b;
    }

    private void saveAsync() {
        long startTime = System.currentTimeMillis();
        ThreadHelper.execute(this::saveRecords);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost+"ms)");
        }
    }

    private void loadRecords() {
        long startTime = System.currentTimeMillis();
        String s = store.decodeString(STORE_KEY, "");
        if (!TextUtils.isEmpty(s)) {
            Logger2.log(TAG, StringDecoder.decode("") + s);
            Map<Integer, BidRecordBean> parse = JSON.parseObject(s, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            if (parse != null && !parse.isEmpty()) {
                this.records.putAll(parse);
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost+"ms)");
        }
    }

    private BidRecordCache() {
        loadRecords();
    }

    public static BidRecordCache getInstance() {
        long startTime = System.currentTimeMillis();
        BidRecordCache bidRecordCache = InstanceHolder.get();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost+"ms)");
        }
        return bidRecordCache;
    }

    public void markShowed(String adSourceId, String adPosId, int ecpm) {
        long startTime = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode("") + adPosId + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + adSourceId);
        BidRecordBean bidRecordBean = records.get(ecpm);
        if (bidRecordBean != null && null != adPosId && adPosId.equals(bidRecordBean.sourceSessionId)) {
            bidRecordBean.isShowed = true;
            saveAsync();
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost + "ms)");
        }
    }

    public ArrayMap<String, String> getReportParams(int ecpm, boolean isRwd) {
        long startTime = System.currentTimeMillis();
        ArrayMap<String, String> map = null;
        BidRecordBean bidRecordBean = records.get(ecpm);
        if (bidRecordBean != null) {
            if (isExpired(bidRecordBean)) {
                records.remove(ecpm);
                saveAsync();
            } else {
                map = new ArrayMap<>();
                if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(bidRecordBean.sourceType)) {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    map.put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                map.put(StringDecoder.decode(""), (int) ((bidRecordBean.ecpm + ConfigManager2.getInstance().getDiscount().doubleValue()) * 100) + "");
                map.put(StringDecoder.decode(""), isRwd ? StringDecoder.decode("") : StringDecoder.decode(""));
                map.put(StringDecoder.decode(""), bidRecordBean.isShowed ? StringDecoder.decode("") : StringDecoder.decode(""));
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost + "ms)");
        }
        return map;
    }

    public void recordBid(boolean isSuccess, String sessionId, String sourceSessionId, String adSourceId, String type, int ecpm, double value, String type2, boolean isShowed, long requestTime) {
        long startTime = System.currentTimeMillis();
        Logger2.log(TAG, StringDecoder.decode("") + sourceSessionId + StringDecoder.decode("") + value + StringDecoder.decode("") + ecpm + StringDecoder.decode("") + adSourceId + StringDecoder.decode("") + type + StringDecoder.decode("") + type2 + StringDecoder.decode("") + isSuccess + StringDecoder.decode("") + sessionId + StringDecoder.decode("") + isShowed + StringDecoder.decode("") + requestTime);
        if (sourceSessionId == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341783L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (type == null) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341783L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        BidRecordBean bidRecordBean = records.get(ecpm);
        if (bidRecordBean != null && Logger2.isDebugEnabled()) {
            Logger2.log(TAG, StringDecoder.decode("") + JSON.toJSONString(bidRecordBean));
        }
        if (bidRecordBean != null && !isExpired(bidRecordBean) && sessionId.equals(bidRecordBean.sessionId) && !(bidRecordBean.ecpm < value)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341783L) {
                System.out.println(cost + "ms)");
            }
            return;
        }
        records.put(ecpm, new BidRecordBean(sessionId, sourceSessionId, adSourceId, type, ecpm, value, type2, isShowed, requestTime));
        saveAsync();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1729063341783L) {
            System.out.println(cost + "ms)");
        }
    }

    public static final class InstanceHolder {
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private InstanceHolder() {

        }

        public static BidRecordCache get() {
            long startTime = System.currentTimeMillis();
            BidRecordCache bidRecordCache = INSTANCE;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1729063341783L) {
                System.out.println(cost + "ms)");
            }
            return bidRecordCache;
        }
    }

    public void recordBid(boolean isSuccess, String sessionId, String sourceSessionId, String adSourceId, String type, int ecpm, double value, long timeout, boolean isShowed, long requestTime) {
        recordBid(isSuccess, sessionId, sourceSessionId, adSourceId, type, ecpm, value, String.valueOf(timeout), isShowed, requestTime);
    }
}
