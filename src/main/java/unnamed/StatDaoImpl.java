package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Stat> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteStatement;

    public StatDaoImpl(RoomDatabase $database) {
        database = $database;
        insertionAdapter = new EntityInsertionAdapter($database) {
            @Override
            public String createQuery() {
                final long currentTimeMillis = System.currentTimeMillis();
                final String decode = StringDecoder.decode("");
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1729063341309L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + "");
                }
                return decode;
            }
            
            public void bindStat(final SupportSQLiteStatement statement, final Stat entity) {
                final long currentTimeMillis = System.currentTimeMillis();
                statement.bindLong(1, (long)entity.id);
                if (entity.sessionId == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.sessionId);
                }
                if (entity.eventName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.eventName);
                }
                if (entity.content == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, entity.content);
                }
                statement.bindLong(5, entity.statCacheTime);
                statement.bindLong(6, (long)(entity.uploadEnable ? 1 : 0));
                statement.bindLong(7, (long)(entity.uploadSuccess ? 1 : 0));
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1729063341310L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + "");
                }
            }
            
            @Override
            public void bind(final SupportSQLiteStatement statement, final Object value) {
                final long currentTimeMillis = System.currentTimeMillis();
                this.bindStat(statement, (Stat)value);
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1729063341310L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + "");
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement($database) {
            @Override
            public String createQuery() {
                final long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                final String decode = StringDecoder.decode("");
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1729063341310L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + "");
                }
                return decode;
            }
        };
        deleteStatement = new SharedSQLiteStatement($database) {
            @Override
            public String createQuery() {
                final long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                final String decode = StringDecoder.decode("");
                final long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1729063341310L) {
                    System.out.println(currentTimeMillis2 - currentTimeMillis + "");
                }
                return decode;
            }
        };
    }
    
    public static List<Class<?>> emptyClassList() {
        final long currentTimeMillis = System.currentTimeMillis();
        final List emptyList = Collections.emptyList();
        final long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
            System.out.println(currentTimeMillis2 - currentTimeMillis + "");
        }
        return (List<Class<?>>)emptyList;
    }
    
    @Override
    public void insertStat(final Stat stat) {
        final long currentTimeMillis = System.currentTimeMillis();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(stat);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public void deleteByIds(final List<String> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        database.assertNotSuspendingTransaction();
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(stringBuilder, list.size());
        stringBuilder.append(StringDecoder.decode(""));
        final SupportSQLiteStatement compileStatement = database.compileStatement(stringBuilder.toString());
        int n = 1;
        for (final String anObject : list) {
            if (anObject == null) {
                compileStatement.bindNull(n);
            }
            else {
                compileStatement.bindString(n, anObject);
            }
            ++n;
        }
        database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public void clearStats() {
        final long currentTimeMillis = System.currentTimeMillis();
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = deleteStatement.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            deleteStatement.release(acquire);
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public void insertStats(final List<Stat> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public List<Stat> getAllStats() {
        final long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode("");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final Stat stat = new Stat();
                stat.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    stat.sessionId = null;
                }
                else {
                    stat.sessionId = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    stat.eventName = null;
                }
                else {
                    stat.eventName = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    stat.content = null;
                }
                else {
                    stat.content = query.getString(columnIndexOrThrow4);
                }
                stat.statCacheTime = query.getLong(columnIndexOrThrow5);
                stat.uploadEnable = (query.getInt(columnIndexOrThrow6) != 0);
                stat.uploadSuccess = (query.getInt(columnIndexOrThrow7) != 0);
                list.add(stat);
            }
            return (List<Stat>)list;
        }
        finally {
            query.close();
            acquire.release();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public int count() {
        final long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode("");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        database.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int int1;
            if (query.moveToFirst()) {
                int1 = query.getInt(0);
            }
            else {
                int1 = 0;
            }
            return int1;
        }
        finally {
            query.close();
            acquire.release();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public void deleteAll() {
        final long currentTimeMillis = System.currentTimeMillis();
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            deleteAllStatement.release(acquire);
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
    
    @Override
    public void deleteByKeys(final List<String> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        database.assertNotSuspendingTransaction();
        final StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(stringBuilder, list.size());
        stringBuilder.append(StringDecoder.decode(""));
        final SupportSQLiteStatement compileStatement = database.compileStatement(stringBuilder.toString());
        int n = 1;
        for (final String anObject : list) {
            if (anObject == null) {
                compileStatement.bindNull(n);
            }
            else {
                compileStatement.bindString(n, anObject);
            }
            ++n;
        }
        database.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            final long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1729063341311L) {
                System.out.println(currentTimeMillis2 - currentTimeMillis + "");
            }
        }
    }
}
