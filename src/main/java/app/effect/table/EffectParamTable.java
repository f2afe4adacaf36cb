/*
 * Writes EftParam entries into eft_param through the shared DatabaseHolder handle: insert casts a
 * Map and adds one row per value, update casts a Map and changes only the non-null fields of rows
 * matched by effect key and parameter key, and clear deletes every row. Each writing method begins
 * a transaction only when none is active and then commits, ends and closes it itself, so
 * EffectTable can call insertParams and clear inside its own transaction. The static constants
 * build a CREATE TABLE statement for the table they name.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import app.database.DatabaseHolder;
import app.effect.EffectPackage;
import us.renbenix.edit.sdk.core.model.EftParam;

/**
 * 滤镜参数表
 */
public final class EffectParamTable implements TableWriter {
    /** 滤镜显示信息表名 */
    private static String dispTableName = "eft_disp_info";

    /** 滤镜显示信息自增ID */
    private static String dispIdColumn = "eft_disp_id";
    /** 滤镜KEY列 */
    private static String keyColumn = "eft_key";
    /** 名称列 */
    private static String nameColumn = "name";
    /** 描述列 */
    private static String descColumn = "desc";
    /** 语言列 */
    private static String langColumn = "lang";
    /** 图标列 */
    private static String iconColumn = "icon";
    /** 颜色列 */
    private static String colorColumn = "color";
    /** 创建数据库的语句 */
    private static String createTableSql = "CREATE TABLE IF NOT EXISTS "
            + dispTableName + "(\n"
            + dispIdColumn + " INTEGER PRIMARY KEY AUTOINCREMENT,\n"
            + keyColumn + " TEXT,\n"
            + nameColumn + " TEXT,\n"
            + descColumn + " TEXT,\n"
            + langColumn + " TEXT,\n"
            + iconColumn + " TEXT,\n"
            + colorColumn + " TEXT\n"
            + ")";

    /**
     * Null after the no-argument constructor, in which case every write is skipped.
     */
    private Context context;

    public EffectParamTable() {
    }

    public EffectParamTable(Context context) {
        this.context = context;
    }

    private static void noOp() {
    }

    private void updateParams(Map<String, EftParam> params) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            // The finally block ends the transaction even if a write throws; since
            // setTransactionSuccessful has then not run, endTransaction rolls the whole batch
            // back.
            try {

            EffectPackage sandbox = new EffectPackage(context);

            ContentValues values;
            EftParam item;
            for (String key : params.keySet()) {
                item = params.get(key);

                // Entries missing either key are skipped, since both form the where clause.
                if (item.eftKey != null && item.key != null) {
                    // A fresh ContentValues per item keeps one item's fields from leaking into the
                    // next update.
                    values = new ContentValues();
                    if (item.type != null) {
                        values.put("param_type", item.type);
                    }
                    if (item.cmd != null) {
                        values.put("eft_gpu_cmd", item.cmd);
                    }
                    if (item.defaultValue != null) {
                        values.put("def_val", item.defaultValue);
                    }
                    if (item.noEffectValue != null) {
                        values.put("no_eft_val", item.noEffectValue);
                    }
                    if (item.max != null) {
                        values.put("max", item.max);
                    }
                    if (item.min != null) {
                        values.put("min", item.min);
                    }
                    if (item.step != null) {
                        values.put("step", item.step);
                    }
                    if (item.value != null) {
                        values.put("val", item.value);
                    }

                    // The map key is not used; rows are matched by item.eftKey and item.key. E.g.
                    // an item with eftKey "e1", key "p1" and only max set changes just the max
                    // column of that row.
                    database.update("eft_param", values, "eft_key = ? AND param_key = ?", new String[]{item.eftKey, item.key});
                }
            }
            if (!inTransaction) {
                database.setTransactionSuccessful();
            }
            } finally {
                if (!inTransaction) {
                    database.endTransaction();
                    database.close();
                }
            }
        }
    }

    @Override
    public void update(Object o) {
        // The raw Map cast is unchecked; a value that is not an EftParam fails with
        // ClassCastException only when it is read in the loop.
        updateParams((Map) o);
    }

    public void insertParams(Map<String, EftParam> params) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }

            EffectPackage sandbox = new EffectPackage(context);

            ContentValues values;
            EftParam item;
            for (String key : params.keySet()) {
                item = params.get(key);

                // All columns are put even when null, so unset fields are stored as NULL; the map
                // key is ignored and param_key comes from item.key.
                values = new ContentValues();
                values.put("eft_key", item.eftKey);
                values.put("eft_gpu_cmd", item.cmd);
                values.put("param_key", item.key);
                values.put("param_type", item.type);
                values.put("def_val", item.defaultValue);
                values.put("no_eft_val", item.noEffectValue);
                values.put("max", item.max);
                values.put("min", item.min);
                values.put("step", item.step);
                values.put("val", item.value);

                database.insert("eft_param", null, values);
            }
            // When called from EffectTable.insertList, inTransaction is true here, so these rows
            // commit together with the effect row instead.
            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void insert(Object o) {
        insertParams((Map) o);
    }

    @Override
    public void clear() {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            // Called from EffectTable.clear, this joins that transaction so the effect and
            // parameter deletes commit together.
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            // A null where clause deletes all parameter rows.
            database.delete("eft_param", null, null);

            EffectPackage sandbox = new EffectPackage(context);
            sandbox.clear();

            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void release() {

    }
}
