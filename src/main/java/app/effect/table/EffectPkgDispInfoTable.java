/*
 * Writes package display rows into eft_pkg_disp_info, one per locale of a PGEftPkgDispInfo,
 * through the shared DatabaseHolder handle. insert and update cast their argument and route to
 * insertPkgInfo and updatePkgInfo, and clear deletes every row. Each writing method begins and
 * finishes a transaction only when none is active, so it can run on its own or inside a caller's
 * transaction. The static constants build a CREATE TABLE statement for the table they name.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

/**
 * 滤镜包显示信息表
 */
public final class EffectPkgDispInfoTable implements TableWriter {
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

    /**
     * Null after the no-argument constructor, which turns every write here into a no-op.
     */
    private Context context;

    public EffectPkgDispInfoTable() {
    }

    public EffectPkgDispInfoTable(Context context) {
        this.context = context;
    }

    private static void noOp() {
    }

    @Override
    public void update(Object o) {
        updatePkgInfo((PGEftPkgDispInfo) o);
    }

    /**
     * 插入包信息
     *
     * @param info
     */
    public void insertPkgInfo(PGEftPkgDispInfo info) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            // try/finally ends a transaction this call began even when a write throws; since
            // setTransactionSuccessful is then never reached, the inserts are rolled back.
            try {
            // eft_pkg_key, color and icon are shared by all rows; name, desc and lang are
            // overwritten for each locale entry.
            ContentValues values = new ContentValues();
            values.put("eft_pkg_key", info.eft_pkg_key);
            values.put("color", info.color);
            values.put("icon", info.icon);

            LocalizedText entry;
            for(String key: info.language.keySet()) {
                entry = info.language.get(key);
                values.put("name", entry.name);
                values.put("desc", entry.description);
                values.put("lang", entry.locale);
                // CONFLICT_IGNORE skips a row that breaks a table constraint instead of failing
                // the call, so the remaining locales are still inserted.
                database.insertWithOnConflict("eft_pkg_disp_info", null, values, SQLiteDatabase.CONFLICT_IGNORE);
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
    public void insert(Object o) {
        insertPkgInfo((PGEftPkgDispInfo) o);
    }

    public void updatePkgInfo(PGEftPkgDispInfo info) {
        // Rows are matched by eft_pkg_key and lang, so a null package key skips the whole update.
        if (context != null && info.eft_pkg_key != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            // Only non-null color and icon are written, leaving stored values alone otherwise;
            // when set they apply to every locale's row.
            ContentValues values = new ContentValues();
            if (info.color != null) {
                values.put("color", info.color);
            }
            if (info.icon != null) {
                values.put("icon", info.icon);
            }
            // A null language map means no row is touched, even when color or icon is set, because
            // updates run per locale.
            if (info.language != null) {
                LocalizedText entry;

                for (String key : info.language.keySet()) {
                    entry = info.language.get(key);
                    // values is reused across locales, so name and desc are cleared for locales
                    // that leave them null.
                    if (entry.locale != null) {
                        if (entry.name != null) {
                            values.put("name", entry.name);
                        } else {
                            values.remove("name");
                        }
                        if (entry.description != null) {
                            values.put("desc", entry.description);
                        } else {
                            values.remove("desc");
                        }

                        // E.g. color "red" with an en entry whose name is "A" and desc is null
                        // updates color and name of the en row; with no color, icon, name or desc
                        // the update is skipped, as an empty ContentValues cannot be passed to
                        // update.
                        if (values.size() > 0) {
                            database.update("eft_pkg_disp_info", values, "eft_pkg_key = ? AND lang = ?", new String[]{info.eft_pkg_key, entry.locale});
                        }
                    }
                }
            }
            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void clear() {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }

            // Deleting with a null where clause removes all package display rows.
            database.delete("eft_pkg_disp_info", null, null);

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
