/*
 * Describes the eft_param_disp_info schema as column-name constants and a CREATE statement, and
 * inserts an EftParamMap's localized texts there through the shared DatabaseHolder handle. Only
 * insert does work: it casts its argument and calls insertDispInfo, while update, clear and
 * release have empty bodies.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import us.renbenix.edit.sdk.core.model.EftParamMap;
import us.renbenix.edit.sdk.core.model.LocalizedText;

/**
 * 滤镜参数显示信息表
 */
public final class EffectParamDispInfoTable implements TableWriter {
    /** 滤镜参数显示信息表名 */
    private static String paramDispTableName = "eft_param_disp_info";

    /** 参数显示信息自增ID */
    private static String paramDispIdColumn = "eft_param_disp_id";
    /** 滤镜KEY列 */
    private static String keyColumn = "eft_key";
    /** 参数KEY列 */
    private static String paramKeyColumn = "param_key";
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
            + paramDispTableName + "(\n"
            + paramDispIdColumn + " INTEGER PRIMARY KEY AUTOINCREMENT,\n"
            + keyColumn + " TEXT,\n"
            + paramKeyColumn + " TEXT,\n"
            + nameColumn + " TEXT,\n"
            + descColumn + " TEXT,\n"
            + langColumn + " TEXT,\n"
            + iconColumn + " TEXT,\n"
            + colorColumn + " TEXT\n"
            + ")";

    private Context context;

    /**
     * The no-argument constructor leaves context null, which makes every write here a no-op.
     */
    public EffectParamDispInfoTable() {
    }

    public EffectParamDispInfoTable(Context context) {
        this.context = context;
    }

    private void ensureContext() {
        if (context == null) {
        }
    }

    private void insertDispInfo(EftParamMap info) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            // An active transaction on the shared handle means this call is nested; the rows then
            // join it and commit and close are left to the outer caller.
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            ContentValues values;

            // eft_key, param_key, color and icon are put as NULL once and reused; each entry of
            // info.params then overwrites name, desc and lang, so a map with three entries inserts
            // three rows that differ only in those columns.
            values = new ContentValues();
            values.put("eft_key", (String) null);
            values.put("param_key", (String) null);
            values.put("color", (String) null);
            values.put("icon", (String) null);

            LocalizedText entry;
            for (String key : info.params.keySet()) {
                entry = info.params.get(key);
                values.put("name", entry.name);
                values.put("desc", entry.description);
                values.put("lang", entry.locale);
                database.insert("eft_param_disp_info", null, values);
            }
            if (!inTransaction) {
                database.setTransactionSuccessful();
                // Committing only when this call began the transaction keeps nested writes atomic
                // with the outer batch.
                database.endTransaction();
                database.close();
            }
        }
    }

    private static void noOp() {
    }

    @Override
    public void update(Object o) {

    }

    @Override
    public void insert(Object o) {
        // An argument that is not an EftParamMap fails with ClassCastException.
        insertDispInfo((EftParamMap) o);
    }

    @Override
    public void clear() {

    }

    @Override
    public void release() {

    }
}
