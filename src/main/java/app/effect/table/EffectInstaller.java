/*
 * Writes effect package records into eft_pkg and passes each package's display info and items to
 * EffectPkgDispInfoTable and EffectDbWriter. insert and update take a List of EftPkgInfo and route
 * to insertAll and updateAll, while clear empties eft_pkg and asks both helpers to clear their
 * data. Each method fetches the shared database from DatabaseHolder and opens a transaction only
 * when none is active. Only in that case does it commit, end the transaction and close the
 * database, so these writes can run inside a caller's transaction.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.database.DatabaseHolder;
import app.effect.EffectDbWriter;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;

/**
 * 安装相关数据集合
 */
public final class EffectInstaller implements TableWriter {

    /**
     * Null after the no-argument constructor; every write method then returns without touching the
     * database.
     */
    private Context context;

    private static String paramTable = "eft_param";
    private static String paramIdColumn = "eft_param_id";

    private static String keyColumn = "eft_key";
    private static String gpuCmdColumn = "eft_gpu_cmd";

    private static String paramKeyColumn = "param_key";
    private static String paramTypeColumn = "param_type";
    private static String defValColumn = "def_val";
    private static String noEftValColumn = "no_eft_val";
    private static String maxColumn = "max";
    private static String minColumn = "min";
    private static String stepColumn = "step";
    private static String valColumn = "val";

    private static String createTableSql =
            "CREATE TABLE IF NOT EXISTS eft_param(\n"
                    + "eft_param_id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "eft_key TEXT,\n"
                    + "eft_gpu_cmd TEXT,\n"
                    + "param_key TEXT,\n"
                    + "param_type TEXT,\n"
                    + "def_val INTEGER,\n"
                    + "no_eft_val INTEGER,\n"
                    + "max INTEGER,\n"
                    + "min INTEGER,\n"
                    + "step INTEGER,\n"
                    + "val INTEGER\n)";

    public EffectInstaller() {
        super();
    }
    public EffectInstaller(Context c){
        context = c;
    }

    private static void init() {
    }

    @Override
    public void update(Object obj) {
        // The cast checks only that obj is a List; a list holding other element types fails when
        // the loop reads an entry.
        updateAll((List<EftPkgInfo>)obj);
    }

    public void insertAll(List<EftPkgInfo> entries){
        if(context!=null){
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }

            EffectPkgDispInfoTable pdDao = new EffectPkgDispInfoTable(context);
            EffectDbWriter edDao = new EffectDbWriter(context);
            ContentValues values;
            for(EftPkgInfo entry : entries){
                values = new ContentValues();
                values.put("eft_pkg_key",entry.key);
                values.put("type",entry.type);
                values.put("pkg_group_key",entry.pkgGroupKey);
                values.put("guid",entry.guid);
                values.put("ver_int",entry.version);
                // CONFLICT_IGNORE skips a row that breaks a constraint and keeps the existing one,
                // yet the display info and items below are still inserted for that entry.
                db.insertWithOnConflict("eft_pkg", null, values, SQLiteDatabase.CONFLICT_IGNORE);

                if(entry.displayInfo != null)
                  pdDao.insertPkgInfo(entry.displayInfo);

                edDao.insertAll(entry.items);
            }
            if (!isInTran) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }
    }


    @Override
    public void insert(Object obj) {
        insertAll((List<EftPkgInfo>)obj);
    }

    public void updateAll(List<EftPkgInfo> entries){
        if(context!=null){
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }

            EffectPkgDispInfoTable pdDao = new EffectPkgDispInfoTable(context);
            EffectDbWriter edDao = new EffectDbWriter(context);
            ContentValues values;
            for(EftPkgInfo entry : entries){
                values = new ContentValues();
                // eft_pkg_key is the match column, so an entry without a key updates nothing, not
                // even its display info or items.
                if(entry.key == null)
                    continue;
                // Only set fields are written; a null string or a version of Integer.MAX_VALUE
                // means the column keeps its value. An entry with just guid set gives UPDATE
                // eft_pkg SET guid = ? WHERE eft_pkg_key = ?.
                if(entry.type != null)
                    values.put("type",entry.type);
                if(entry.pkgGroupKey != null)
                    values.put("pkg_group_key",entry.pkgGroupKey);
                if(entry.guid != null)
                    values.put("guid",entry.guid);
                if(Integer.MAX_VALUE != entry.version)
                    values.put("ver_int",entry.version);
                // SQLiteDatabase.update rejects an empty ContentValues, so the row update is
                // skipped when no field is set, while display info and items are still handled.
                if(values.size() > 0)
                    db.update("eft_pkg", values, "eft_pkg_key = ?", new String[]{entry.key});

                if(entry.displayInfo != null)
                    pdDao.updatePkgInfo(entry.displayInfo);
                if(entry.items != null && entry.items.size() > 0)
                  edDao.updateAll(entry.items);
            }
            if (!isInTran) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }
    }

    @Override
    public void clear() {
        if(context!=null){
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }
            // Deletes every eft_pkg row, then has the display-info and item writers clear theirs,
            // inside this transaction when they use the same database object.
            db.delete("eft_pkg", null, null);
            new EffectPkgDispInfoTable(context).clear();
            new EffectDbWriter(context).clear();
            if (!isInTran) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }
    }

    @Override
    public void release() {

    }
}
