/*
 * Records texture packages in eft_texture_pkg, one row per TextureInfo keyed by eft_key with its
 * directory and rule, and hands the package's items to EffectTextureDao. insert and update take a
 * TextureInfo. updatePackage changes the row and then its items, insertPackage adds both, and
 * clear removes all packages and then all textures. Each method opens a transaction only when none
 * is active; when EffectTextureDao receives the same database object it finds that transaction
 * open and leaves commit and close to this class.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import app.effect.EffectDbWriter;
import us.renbenix.edit.sdk.core.model.TextureInfo;

/**
 * 纹理包dao
 */
public final class EffectTexturePkgDao implements TableWriter {

    /**
     * Null after the no-argument constructor; no write then reaches the database.
     */
    private Context context;

    private static String pkgTable = "eft_pkg";
    private static String pkgIdColumn = "eft_pkg_id";
    private static String pkgKeyColumn = "eft_pkg_key";
    private static String typeColumn = "type";
    private static String pkgGroupKeyColumn = "pkg_group_key";
    private static String guidColumn = "guid";
    private static String verIntColumn = "ver_int";
    private static String createTableSql =
            "CREATE TABLE IF NOT EXISTS eft_pkg(\n"
                    + "eft_pkg_id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "eft_pkg_key TEXT UNIQUE,\n"
                    + "type TEXT,\n"
                    + "pkg_group_key TEXT,\n"
                    + "guid TEXT,\n"
                    + "ver_int INTEGER\n)";

    public EffectTexturePkgDao() {
        super();
    }

   public EffectTexturePkgDao(Context c){
       context = c;
   }

    private static void init() {
    }

    @Override
    public void update(Object obj) {
        updatePackage((TextureInfo)obj);
    }

    @Override
    public void insert(Object obj) {
        insertPackage((TextureInfo) obj);
    }

    private void updatePackage(TextureInfo info){
        // With no key there is nothing to match on, so the whole update, items included, is
        // skipped.
        if(context!=null && info.key!=null){
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }
            ContentValues pkgValues = new ContentValues();
            // A null textureDir keeps the stored directory, and a rule of Integer.MAX_VALUE keeps
            // the stored rule.
            if(info.textureDir != null)
                pkgValues.put("dir",EffectDbWriter.getEffectDir(context) + info.textureDir);
            if(Integer.MAX_VALUE != info.rule)
                pkgValues.put("rule",info.rule);
            String where = "eft_key = ?";
            // Packages are matched on eft_key; "dir" is replaced by textureDir joined to the
            // effect directory, as on insert.
            db.update("eft_texture_pkg", pkgValues, where, new String[]{info.key});

            // EffectTextureDao.updateAll matches items by directory and name, so items lacking
            // either are ignored there.
            if(info.items != null){
                new EffectTextureDao(context).updateAll(info.items);
            }

            if (!isInTran) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }
    }

    public void insertPackage(TextureInfo info){
        if(context!=null){

            SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }

            try {
            String dir = EffectDbWriter.getEffectDir(context);
            ContentValues pkgValues = new ContentValues();
            pkgValues.put("eft_key", info.key);
            pkgValues.put("dir", dir + info.textureDir);
            pkgValues.put("rule", info.rule);
            // The package row is written before its items, and success is marked only after both,
            // so a failure in the items also rolls back the package row when this method opened
            // the transaction.
            db.insert("eft_texture_pkg", null, pkgValues);

            new EffectTextureDao(context)
                    .insertAll(info.items);

            if (!isInTran) {
                db.setTransactionSuccessful();
            }
            } finally {
                if (!isInTran) {
                    db.endTransaction();
                    db.close();
                }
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

            // Packages are deleted first, then every texture row through EffectTextureDao.clear,
            // whatever package it belongs to.
            db.delete("eft_texture_pkg",null,null);

            new EffectTextureDao(context).clear();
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
