/*
 * Writes effect records into the eft table and passes each effect's display info, params and
 * texture package to their own writers. insertAll and updateAll walk a list of effects, clear
 * wipes eft and the three related tables, and the generic insert and update cast their argument to
 * a list of effects. Each write method joins a transaction already open on the database; only when
 * it opened the transaction itself does it commit, end and close the database. With a null context
 * every method returns without touching the database.
 */
package app.effect;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import app.effect.params.EftDispInfoWriter;
import app.effect.table.EffectParamTable;
import app.effect.table.EffectTexturePkgDao;
import app.effect.table.TableWriter;

import java.io.File;
import java.util.List;

import us.renbenix.edit.sdk.core.model.EftItemInfo;

/**
 * 特效主表数据写入器
 */
public final class EffectDbWriter implements TableWriter {

    /**
     * ****************************************
     * 公开方法
     * *****************************************
     */

    /**
     * 更新数据表
     */
    @Override
    public void update(Object data) {
        this.updateAll((List<EftItemInfo>) data);
    }

    /**
     * 批量插入数据
     */
    public void insertAll(List<EftItemInfo> effects) {
        // A writer made by the no-argument constructor has no context, so it silently writes
        // nothing.
        if (this.context == null)
            return;
        SQLiteDatabase sqLiteDatabase = DatabaseHolder.getInstance().getDatabase(this.context);
        // Remembered so that a caller's open transaction is left for that caller to commit and
        // close.
        boolean transFlag = sqLiteDatabase.inTransaction();
        if (!transFlag)
            sqLiteDatabase.beginTransaction();
        // The three child writers are built once per call and reused for every effect in the list.
        EffectParamTable paramTable = new EffectParamTable(this.context);
        EffectTexturePkgDao texturePkgDao = new EffectTexturePkgDao(this.context);
        EftDispInfoWriter displayInfoWriter = new EftDispInfoWriter(this.context);
        for (EftItemInfo effect : effects) {
            ContentValues cv = new ContentValues();
            cv.put("eft_key", effect.key);
            cv.put("eft_pkg_key", effect.packageKey);
            cv.put("gpu_cmd", effect.gpuCmd);
            cv.put("cpu_cmd", effect.cpuCmd);
            cv.put("preview_cmd", effect.preCmd);
            cv.put("live_preview", effect.livePreview);
            cv.put("time_int", effect.timeLevel);
            // With CONFLICT_IGNORE a row that breaks a table constraint is skipped rather than
            // failing the batch, and the effect's display info, params and texture below are still
            // written.
            sqLiteDatabase.insertWithOnConflict("eft", null, cv,
                    SQLiteDatabase.CONFLICT_IGNORE);
            if (effect.displayInfo != null)
                displayInfoWriter.insert(effect.displayInfo);
            if (effect.params != null)
                paramTable.insertParams(effect.params);
            if (effect.texture != null)
                texturePkgDao.insertPackage(effect.texture);
        }
        if (!transFlag) {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
    }

    /**
     * 插入数据
     */
    @Override
    public void insert(Object data) {
        this.insertAll((List<EftItemInfo>) data);
    }

    /**
     * 批量更新数据
     */
    public void updateAll(List<EftItemInfo> effects) {
        if (this.context == null)
            return;
        SQLiteDatabase sqLiteDatabase = DatabaseHolder.getInstance().getDatabase(this.context);
        boolean transFlag = sqLiteDatabase.inTransaction();
        if (!transFlag)
            sqLiteDatabase.beginTransaction();
        EffectParamTable paramTable = new EffectParamTable(this.context);
        EffectTexturePkgDao texturePkgDao = new EffectTexturePkgDao(this.context);
        EftDispInfoWriter displayInfoWriter = new EftDispInfoWriter(this.context);
        for (EftItemInfo effect : effects) {
            // eft_key is the WHERE argument, so an effect without one cannot be matched and is
            // skipped entirely, its related rows included.
            if (effect.key == null)
                continue;
            ContentValues cv = new ContentValues();
            if (effect.packageKey != null)
                cv.put("eft_pkg_key", effect.packageKey);
            if (effect.gpuCmd != null)
                cv.put("gpu_cmd", effect.gpuCmd);
            if (effect.cpuCmd != null)
                cv.put("cpu_cmd", effect.cpuCmd);
            if (effect.preCmd != null)
                cv.put("preview_cmd", effect.preCmd);
            // Integer.MAX_VALUE marks an int field as not supplied, so such a field keeps its
            // stored value; any other value, zero included, is written.
            if (Integer.MAX_VALUE != effect.livePreview)
                cv.put("live_preview", effect.livePreview);
            if (Integer.MAX_VALUE != effect.timeLevel)
                cv.put("time_int", effect.timeLevel);
            // An update with no column set throws, so it runs only when one is.
            if (cv.size() > 0)
                sqLiteDatabase.update("eft", cv,
                        "eft_key = ?",
                        new String[]{effect.key});
            // Related rows are inserted, not updated, even on this update path.
            if (effect.displayInfo != null)
                displayInfoWriter.insert(effect.displayInfo);
            if (effect.params != null)
                paramTable.insertParams(effect.params);
            if (effect.texture != null)
                texturePkgDao.insertPackage(effect.texture);
        }
        if (!transFlag) {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
    }

    /**
     * 清除数据表
     */
    @Override
    public void clear() {
        if (this.context == null)
            return;
        SQLiteDatabase sqLiteDatabase = DatabaseHolder.getInstance().getDatabase(this.context);
        boolean transFlag = sqLiteDatabase.inTransaction();
        if (!transFlag)
            sqLiteDatabase.beginTransaction();
        // A null WHERE clause removes every eft row; the param, texture and display tables are
        // then emptied by their own writers.
        sqLiteDatabase.delete("eft", null, null);
        EffectParamTable paramTable = new EffectParamTable(this.context);
        paramTable.clear();
        EffectTexturePkgDao texturePkgDao = new EffectTexturePkgDao(this.context);
        texturePkgDao.clear();
        EftDispInfoWriter displayInfoWriter = new EftDispInfoWriter(this.context);
        displayInfoWriter.clear();
        if (!transFlag) {
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
    }

    /**
     * ****************************************
     * 构造方法
     * *****************************************
     */

    public EffectDbWriter() {}

    public EffectDbWriter(Context parentContext) {
        // Every database method checks this context, so passing null here has the same effect as
        // the no-argument constructor.
        this.context = parentContext;
    }

    /**
     * 获取特效存储目录地址
     *
     * @param context 父级Context
     */
    public static String getEffectDir(Context context) {
        // Builds the effect directory path with a trailing separator; for example a files dir of
        // /data/files gives /data/files/effect/.
        return context.getFilesDir() + File.separator + "effect" + File.separator;
    }

    @Override
    public void release() {
    }

    /**
     * Same layout as getEffectDir but for the face directory; installAll unzips the face asset
     * here.
     */
    public static String getFaceDir(Context context) {
        return context.getFilesDir() + File.separator + "face" + File.separator;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    public Context context;
    private static String EFFECT_DIR = "effect";
    private static String INDEX_FILE = "Index." + "json";
    private static String FACE_DIR = "face";

}
