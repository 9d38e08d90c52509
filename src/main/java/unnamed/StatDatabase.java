/*
 * A RoomDatabase wired by hand: createOpenHelper creates the Stat table through a version-1
 * open-helper callback, record operations go through a lazily made StatDaoImpl, and the clean-up
 * deletes run raw SQL on the writable database. One instance is shared app-wide through
 * getDatabase, built from SdkManager's application.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * 统计事件的缓存库：Room 数据库里的 Stat 表，经 StatDaoImpl 读写。
 * 过期（缓存超过 7 天）、不需上报或已上报成功的事件会被清掉。
 */
public class StatDatabase extends RoomDatabase {
    private static final String TABLE = "Stat";
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000; the 7L keeps the product
     * in long arithmetic.
     */
    private static final long EXPIRE_MILLIS = 7L * 24 * 60 * 60 * 1000;
    private static volatile StatDatabase database;
    private StatDao dao;

    /**
     * Builds the database on first call under the class lock, so concurrent first callers get the
     * same instance; Room.databaseBuilder instantiates the class named StatDatabase_Impl by
     * reflection and opens the file stat_cache.db.
     */
    public static synchronized StatDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(SdkManager.getApplication(), StatDatabase.class, "stat_cache.db").build();
        }
        return database;
    }

    public static StatDatabase getInstance() {
        return getDatabase();
    }

    /**
     * Made on first use under the instance lock, so every caller shares one StatDaoImpl bound to
     * this database.
     */
    private synchronized StatDao dao() {
        if (dao == null) {
            dao = new StatDaoImpl(this);
        }
        return dao;
    }

    public void insert(Stat stat) {
        dao().insertStat(stat);
    }

    public void insertAll(List<Stat> stats) {
        dao().insertStats(stats);
    }

    public int countStats() {
        return dao().count();
    }

    public List<Stat> getAllStats() {
        return dao().getAllStats();
    }

    /**
     * Session ids go to the DAO's key-based delete, not its id-based one.
     */
    public void deleteBySessionIds(List<String> sessionIds) {
        dao().deleteByKeys(sessionIds);
    }

    /**
     * Removes rows cached before now minus seven days, by device time; at now = 1,000,000,000,000
     * the cut-off is 999,395,200,000, and a row cached exactly at the cut-off stays because the
     * test is strict.
     */
    public void deleteExpired() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + TABLE + " WHERE statCacheTime < ?",
                new Object[]{System.currentTimeMillis() - EXPIRE_MILLIS});
    }

    public void trim() {
        // uploadEnable and uploadSuccess are stored as integers, so 0 and 1 are the false and true
        // values of those flags.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + TABLE + " WHERE uploadEnable = 0 OR uploadSuccess = 1");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The helper's file name comes from config.name, the name given to databaseBuilder.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                                + " sessionId TEXT, eventName TEXT, content TEXT, statCacheTime INTEGER NOT NULL,"
                                + " uploadEnable INTEGER NOT NULL, uploadSuccess INTEGER NOT NULL)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the Stat table is tracked for change notifications.
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        // Empties the Stat table without dropping it, so the schema stays in place.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + TABLE);
    }
}
