package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Gives a SQLite database to read from and to write to. */
public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    /**
     * Matches the SQLiteOpenHelper methods of the same names, so an open helper can implement this
     * interface.
     */
    SQLiteDatabase getWritableDatabase();
}
