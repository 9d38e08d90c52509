package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import unnamed.Catalog.Record;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdConfigRepository {

    public static final String LOG_TAG = StringDecoder.decode(
                "");

    private static final String KEY_PENDING_CLEAR = StringDecoder.decode(
                        "");
    public static final String KEY_TASK_RECORD = StringDecoder.decode(
                            "");

    private static final String KEY_TASK_IDS = StringDecoder.decode(
                        "");
    public static final String KEY_UPDATE_TIME = StringDecoder.decode(
                            "");
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();
    public static void saveEntryAsync(Record record) {
        long beginTime = System.currentTimeMillis();
        ThreadHelper.execute(() -> {
            long beginPutTime = System.currentTimeMillis();
            encodeEntry(MmkvProvider2.getMmkv(LOG_TAG), record);
            long endPutTime = System.currentTimeMillis() - beginPutTime;
            if(endPutTime >1729063341702L) {
                System.out.println(endPutTime + "");
            }
        });
        Logger2.info(StringDecoder.decode(""), StringDecoder.decode("")+ record.getAuthor() + StringDecoder.decode("")+ record.getSections().size());


        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
    }


    public static Catalog getCachedRecord() {
        long beginTime = System.currentTimeMillis();
        SoftReference<Object> reference = memoryCache.get(KEY_TASK_RECORD);
        Object value = reference != null ? reference.get() : null;
        if (value instanceof Catalog) {

            Catalog record = (Catalog) value;
            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
            return record;
        }
        final Catalog record = loadRecord();
        if (record  != null) {
            memoryCache.put(KEY_TASK_RECORD, new SoftReference<>(record));
        }
        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
        return record;
    }

    public static boolean hasRecords() {
        long beginTime = System.currentTimeMillis();
        String recordsStr =  null;
        try {
            recordsStr = MmkvProvider2.getMmkv(LOG_TAG).decodeString(KEY_TASK_RECORD, null);
            boolean bool= TextUtils.isEmpty(recordsStr)  == false;
            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
            return bool;
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = recordsStr;
            errorInfo.module = StringDecoder.decode("");

            AdReporter2.reportObject(errorInfo);

            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
            return false;
        }
    }

    @WorkerThread
    private static void encodeEntry(MMKV mmkv, Record record) {
        long beginTime = System.currentTimeMillis();
        String putRecord= JSON.toJSONString(record);
        mmkv.encode(record.getAuthor(), putRecord);

        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
    }

    public static void mergeEntry(Record record) {
        long beginTime = System.currentTimeMillis();
        Catalog result = AdConfigRepository.getCachedRecord();
        Set<Record> dumpRecords = new HashSet<>();
        if(result!=null){
            if(result.getRecords()!=null){
                dumpRecords.addAll(result.getRecords());
            }
            if(result.getExtras()!=null){
                dumpRecords.addAll(result.getExtras());
            }
        }
        if (dumpRecords.size() > 0) {
            for (Record existing : dumpRecords) {
                if (record.getAuthor().equals(existing.getAuthor())) {
                    existing.setSections(record.getSections());
                    ThreadHelper.execute(() -> {
                        long beginPutTime = System.currentTimeMillis();
                        encodeEntry(MmkvProvider2.getMmkv(LOG_TAG), existing);
                        long endPutTime = System.currentTimeMillis() - beginPutTime;
                        if(endPutTime >1729063341702L) {
                            System.out.println(endPutTime + "");
                        }
                    });
                    Logger2.info(StringDecoder.decode(""), StringDecoder.decode("")+ existing.getAuthor() + StringDecoder.decode("")+ record.getSections().size());
                }
            }
        }
        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
    }

    // Removes stored entries whose keys are no longer in the new key list.
    private static void removeStaleKeys(MMKV mmkv, String oldKeys, String newKeys) throws Exception {
        long beginTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(oldKeys)) {
            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
            return;
        }
        String[] oids = oldKeys.split(StringDecoder.decode(""));
        String[] ids = newKeys.split(StringDecoder.decode(""));
        for (String oid : oids) {
            boolean contains = false;
            for (String id : ids) {
                if (oid.equals(id)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                mmkv.remove(oid);
                DatabaseHelper dbHelper = DatabaseHelper.getInstance();
                dbHelper.deleteRecord(dbHelper.toRecordKey(oid));
            }
        }

        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
    }

    public static void cacheRecord(Catalog record) {
        long beginTime = System.currentTimeMillis();
        if (record == null || record.getExtras() == null || record.getExtras().isEmpty()) {
            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
            return;
        }
        memoryCache.put(KEY_TASK_RECORD, new SoftReference<>(record));
        ThreadHelper.execute(() -> {
            long beginPutTime = System.currentTimeMillis();
            persistRecord(record);
            long endPutTime = System.currentTimeMillis() - beginPutTime;
            if(endPutTime >1729063341702L) {
                System.out.println(endPutTime + "");
            }
        });
        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
    }

    @WorkerThread
    private static void persistRecord(Catalog record) {
        long beginTime = System.currentTimeMillis();
        if (record == null) {
            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
            return;
        }
        MMKV mmkv = MmkvProvider2.getMmkv(LOG_TAG);
        mmkv.remove(KEY_PENDING_CLEAR);
        StringBuilder builder = new StringBuilder();
        List<Record> c = new ArrayList<>();
        if(record.getRecords()!=null){
            c.addAll(record.getRecords());
        }
        if(record.getExtras()!=null){
            c.addAll(record.getExtras());
        }
        try {
            String[] accounts=new String[c.size()];
            for (int i=0; i<accounts.length; i++) {
                builder.append(c.get(i).getAuthor());
                if (i != accounts.length - 1) {
                    builder.append(StringDecoder.decode(""));
                }
            }
            String keys = builder.toString();
            String recordIds = mmkv.decodeString(KEY_TASK_IDS);
            mmkv.encode(KEY_TASK_IDS, keys);
            mmkv.encode(KEY_UPDATE_TIME, System.currentTimeMillis());
            removeStaleKeys(mmkv, recordIds, keys);
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") +keys);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(StringDecoder.decode(""), StringDecoder.decode("") +e);
        }
        long endTime =(System.currentTimeMillis() - beginTime);
        if(endTime >1729063341702L) {
            System.out.println(endTime + "");
        }
    }

    private static Catalog loadRecord() {
        long beginTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider2.getMmkv(LOG_TAG);
        long beginDecodeAccountTime = System.currentTimeMillis();
        Catalog record = null;
        try {
            String ids = mmkv.decodeString(KEY_TASK_IDS);
            String[] idArray = !TextUtils.isEmpty(ids) ? ids.split(StringDecoder.decode("")) : null;
            if (idArray != null && idArray.length > 0) {
                record = new Catalog();
                ArrayList<Record> accountList = new ArrayList<>();
                record.setExtras(accountList);
                for (String id : idArray) {
                    String account = mmkv.decodeString(id);
                    if (TextUtils.isEmpty(account)) {
                        continue;
                    }
                    Record a = JSON.parseObject(account, Record.class);
                    accountList.add(a);
                }
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = e.getMessage();
            errorInfo.module = StringDecoder.decode("");

            AdReporter2.reportObject(errorInfo);
        } finally {
            Logger2.info(StringDecoder.decode(""), StringDecoder.decode("")+ (System.currentTimeMillis() - beginDecodeAccountTime));
            long endTime =(System.currentTimeMillis() - beginTime);
            if(endTime >1729063341702L) {
                System.out.println(endTime + "");
            }
        }

        return record;
    }

    // 广告位缓存（PositionConfigCache）按这些名字读写
    public static void saveCatalog(Catalog catalog) {
        cacheRecord(catalog);
    }

    public static Catalog loadCatalog() {
        return getCachedRecord();
    }

    public static void saveAdStats(Record record) {
        saveEntryAsync(record);
    }

    public static void saveAdPositionStats(Record record) {
        mergeEntry(record);
    }

    public static boolean isFeatureEnabled() {
        return hasRecords();
    }
}
