/*
 * Stores texture entries in eft_texture, each row holding the texture's package directory, index,
 * name and type. insertAll adds one row per TextureItem, updateAll finds rows by directory and
 * name and changes index and type, and clear deletes all rows. insert and update take a List of
 * TextureItem. The directory column holds EffectDbWriter.getEffectDir plus the item's dirPath, so
 * insert and update build it the same way. Each method starts a transaction only when none is
 * active, and only then commits, ends it and closes the database.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.database.DatabaseHolder;
import app.effect.EffectDbWriter;
import us.renbenix.edit.sdk.core.model.TextureItem;

/***
 * 特效资源dao
 */
public final class EffectTextureDao implements TableWriter {

    /**
     * Null after the no-argument constructor, which makes every write method do nothing.
     */
    private Context context;

    private static String dispTable = "eft_pkg_disp_info";
    private static String dispIdColumn = "eft_pkg_disp_id";
    private static String pkgKeyColumn = "eft_pkg_key";
    private static String nameColumn = "name";
    private static String descColumn = "desc";
    private static String langColumn = "lang";
    private static String iconColumn = "icon";
    private static String colorColumn = "color";

    private static String createTableSql =
            "CREATE TABLE IF NOT EXISTS eft_pkg_disp_info(\n"
                    + "eft_pkg_disp_id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "eft_pkg_key TEXT UNIQUE,\n"
                    + "name TEXT,\n"
                    + "desc TEXT,\n"
                    + "lang TEXT,\n"
                    + "icon TEXT,\n"
                    + "color TEXT\n)";

    public EffectTextureDao() {
        super();
    }
    public EffectTextureDao(Context c){
        context = c;
    }

    private static void init() {
    }

    @Override
    public void update(Object obj) {
        updateAll((List<TextureItem>)obj);
    }

    public void insertAll(List<TextureItem> entries){
        if(context!=null){
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }

            String dir = EffectDbWriter.getEffectDir(context);
            ContentValues values ;
            for(TextureItem entry : entries){
                values = new ContentValues();
                // Plain concatenation adds no separator: a directory "d/" and a dirPath "p" are
                // stored as "d/p".
                values.put("eft_texture_pkg_dir", dir + entry.dirPath);
                values.put("texture_index", entry.index);
                values.put(nameColumn,entry.name);
                values.put("type",entry.type);
                // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing,
                // and the result is not checked here, so the loop goes on to the next entry.
                db.insert("eft_texture", null, values);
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
        insertAll((List<TextureItem>)obj);
    }

    public void updateAll(List<TextureItem> entries){
        if(context!=null){
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }
            try {
                ContentValues values;
                for(TextureItem entry:entries){

                    // Name and dirPath make up the match key, so an entry missing either is
                    // skipped.
                    if(entry.name == null || entry.dirPath==null){
                        continue;
                    }
                    values = new ContentValues();
                    // Integer.MAX_VALUE in index or type means the stored value is kept.
                    if(entry.index != Integer.MAX_VALUE)
                        values.put("texture_index",entry.index);
                    if(entry.type != Integer.MAX_VALUE)
                        values.put("type",entry.type);
                    // Matched on the stored form: the directory prefix plus dirPath, as insertAll wrote it.
                    db.update("eft_texture", values, "eft_texture_pkg_dir = ? AND name = ?", new String[]{EffectDbWriter.getEffectDir(context) + entry.dirPath,entry.name});
                }

                // Success is marked only after every entry is updated; if any update throws, the
                // finally block ends the transaction without it, and when this method opened that
                // transaction all its updates roll back.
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
            // There is no filter, so every texture row of every package is deleted.
            db.delete("eft_texture",null,null);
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
