/*
 * Keeps one process-wide EffectDbHelper and writable SQLiteDatabase for "pg_effect.db", both made
 * lazily by getDatabase; the context given on the first call builds the helper, and contexts
 * passed later are ignored.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库固定句柄
 */
public final class DatabaseHolder {
    private static final DatabaseHolder instance = new DatabaseHolder();

    private EffectDbHelper helper;
    private SQLiteDatabase database;

    private DatabaseHolder() {
    }

    public static DatabaseHolder getInstance() {
        return instance;
    }

    private void closeAll() {
        if (database != null) {
            if (database.isOpen()) {
                database.close();
            }
        }
        database = null;

        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    public SQLiteDatabase getDatabase(Context context) {
        if (helper == null) {
            helper = new EffectDbHelper(context, "pg_effect.db");
        }

        // The table writers close the handle after their own top-level transaction, so a closed
        // handle is reopened here from the kept helper.
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }

        return database;
    }
}
