/*
 * Writes effects into the eft table and fans each one out to its parameters, texture package and
 * display info. insert adds every EftItemInfo of a raw List, ignoring conflicts, and update
 * changes only set fields of rows matched by eft_key; both then hand the effect's children to
 * EffectParamTable, EffectTexturePkgDao and EftDispInfoWriter. This class begins a transaction on
 * the DatabaseHolder handle when none is active, and EffectParamTable sees it open and leaves
 * commit and close here. clear deletes all effects and calls clear on each child writer before
 * committing.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.database.DatabaseHolder;
import app.effect.params.EftDispInfoWriter;
import us.renbenix.edit.sdk.core.model.EftItemInfo;

/**
 * 滤镜表
 */
public final class EffectTable implements TableWriter {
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
     * Null after the no-argument constructor; every method then does nothing.
     */
    private Context context;

    public EffectTable() {
    }

    public EffectTable(Context context) {
        this.context = context;
    }

    private static void noOp() {
    }

    /**
     * 插入滤镜
     *
     * @param effects
     */
    private void insertList(List effects) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }

            // EffectParamTable, built with the same context, gets the same handle and joins this
            // transaction.
            EffectParamTable paramTable = new EffectParamTable(context);
            EffectTexturePkgDao texturePkg = new EffectTexturePkgDao(context);
            EftDispInfoWriter dispInfo = new EftDispInfoWriter(context);
            EftItemInfo effect;
            ContentValues values;
            for (Object effect_ : effects) {
                // Each element must be an EftItemInfo; any other type throws ClassCastException.
                effect = (EftItemInfo) effect_;

                values = new ContentValues();

                values.put("eft_key", effect.key);
                values.put("eft_pkg_key", effect.packageKey);
                values.put("gpu_cmd", effect.gpuCmd);
                values.put("cpu_cmd", effect.cpuCmd);
                values.put("preview_cmd", effect.preCmd);
                values.put("live_preview", effect.livePreview);
                values.put("time_int", effect.timeLevel);

                // CONFLICT_IGNORE keeps an effect row that breaks a table constraint from failing
                // the batch; the children below are still written for it.
                database.insertWithOnConflict("eft", null, values, SQLiteDatabase.CONFLICT_IGNORE);

                // Each child part is optional and written only when present.
                if (effect.displayInfo != null) {
                    dispInfo.insert(effect.displayInfo);
                }

                if (effect.params != null) {
                    paramTable.insertParams(effect.params);
                }

                if (effect.texture != null) {
                    texturePkg.insertPackage(effect.texture);
                }
            }
            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * 更新滤镜，跳过未设置的字段
     *
     * @param effects
     */
    private void updateList(List effects) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }

            EffectParamTable paramTable = new EffectParamTable(context);
            EffectTexturePkgDao texturePkg = new EffectTexturePkgDao(context);
            EftDispInfoWriter dispInfo = new EftDispInfoWriter(context);
            ContentValues values;
            EftItemInfo effect;

            // The finally block ends the transaction this method began even when a write throws,
            // so a failure rolls back the effect and child writes made so far.
            try {
            for (Object effect_ : effects) {
                effect = (EftItemInfo) effect_;
                // Effects without a key are skipped whole, children included, since eft_key
                // selects the row.
                if (effect.key != null) {
                    values = new ContentValues();
                    if (effect.packageKey != null) {
                        values.put("eft_pkg_key", effect.packageKey);
                    }
                    if (effect.gpuCmd != null) {
                        values.put("gpu_cmd", effect.gpuCmd);
                    }
                    if (effect.cpuCmd != null) {
                        values.put("cpu_cmd", effect.cpuCmd);
                    }
                    if (effect.preCmd != null) {
                        values.put("preview_cmd", effect.preCmd);
                    }
                    // Integer.MAX_VALUE marks livePreview and timeLevel as unset; e.g. livePreview
                    // 1 with timeLevel Integer.MAX_VALUE updates only live_preview.
                    if (Integer.MAX_VALUE != effect.livePreview) {
                        values.put("live_preview", effect.livePreview);
                    }
                    if (Integer.MAX_VALUE != effect.timeLevel) {
                        values.put("time_int", effect.timeLevel);
                    }

                    // With an empty ContentValues this update call throws, so it runs only when at
                    // least one field is set.
                    if (values.size() > 0) {
                        database.update("eft", values, "eft_key = ?", new String[]{effect.key});
                    }

                    if (effect.displayInfo != null) {
                        // Children are inserted, not updated, on this path as well.
                        dispInfo.insert(effect.displayInfo);
                    }

                    if (effect.params != null) {
                        // insertParams adds new eft_param rows for these params.
                        paramTable.insertParams(effect.params);
                    }

                    if (effect.texture != null) {
                        texturePkg.insertPackage(effect.texture);
                    }
                }
            }
            // Commit happens only at the top level; a nested call leaves the outer transaction to
            // decide.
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
        // A raw List cast; the element type is checked only when updateList casts each item.
        updateList((List) o);
    }

    @Override
    public void insert(Object o) {
        insertList((List) o);
    }

    @Override
    public void clear() {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }

            // A null where clause deletes all effect rows.
            database.delete("eft", null, null);

            // EffectParamTable.clear joins the open transaction, so its delete commits together
            // with the eft delete.
            new EffectParamTable(context).clear();

            new EffectTexturePkgDao(context).clear();

            new EftDispInfoWriter(context).clear();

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
