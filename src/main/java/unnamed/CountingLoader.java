package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CountingLoader implements AdStatsListener {

    private static final String prefKey = StringDecoder.decode("");
    private static final String dateKey = StringDecoder.decode("");
    private static final String countKey = StringDecoder.decode("");

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV kv;
    private int count;

    public CountingLoader() {
        this.kv = MmkvProvider.getMmkv(StringDecoder.decode(""));
        this.count = kv.getInt(StringDecoder.decode(""), 0);
    }

    @Override
    public void onAdLoad(AdLoader adLoader, AdStatsListener.RevenueCallback revenueCallback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341773L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1729063341773L) {
            System.out.println(elapsed + "");
        }
        return 10030;
    }

    @Override
    public void incrementAndSave(AdStatsListener.RevenueCallback revenueCallback) {
        long startTime = System.currentTimeMillis();
        AccountService accountService = ServiceLocator.get(AccountService.class);
        // 距上次记录已超过一天时不计数
        if (accountService != null && System.currentTimeMillis() - accountService.getRecordTime() > TimeUnit.DAYS.toMillis(1)) {
            Logger2.log(prefKey, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341773L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        lock.writeLock().lock();
        try {
            count ++;
            Logger2.log(prefKey, StringDecoder.decode("") + count);
            revenueCallback.onResult(String.valueOf(count));
            kv.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1729063341773L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
