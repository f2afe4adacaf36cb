/*
 * Opens the effect database file by the given name and, on first creation, builds the package,
 * effect, param and texture tables together with their display-info tables.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import effect.schema.EffectDisplayInfoTable;
import effect.schema.EffectTable;
import effect.schema.ParamDisplayInfoTable;
import effect.schema.ParamTable;
import effect.schema.PkgDisplayInfoTable;
import effect.schema.PkgTable;
import effect.schema.TexturePkgTable;
import effect.schema.TextureTable;

/**
 * 特效数据库, 建立 effect.schema 中定义的各表
 */
public final class EffectDbHelper extends SQLiteOpenHelper {

    /**
     * Stored in the database file; opening a file that holds a lower version calls onUpgrade.
     */
    private static final int VERSION = 1;

    public EffectDbHelper(Context context, String name) {
        super(context, name, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, only when the file does not exist yet, executing each table's create
        // statement in this order.
        db.execSQL(PkgTable.createSql);
        db.execSQL(PkgDisplayInfoTable.createSql);
        db.execSQL(EffectTable.createSql);
        db.execSQL(EffectDisplayInfoTable.createSql);
        db.execSQL(ParamTable.createSql);
        db.execSQL(ParamDisplayInfoTable.createSql);
        db.execSQL(TexturePkgTable.createSql);
        db.execSQL(TextureTable.createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
