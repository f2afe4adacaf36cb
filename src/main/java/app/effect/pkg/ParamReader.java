/*
 * Reads effect parameter rows from the eft_param table into EftParam objects, filtered by
 * column-equals-value pairs taken from a ContentValues. queryList gets the shared database from
 * DatabaseHolder and joins any transaction the caller already holds. It builds the WHERE clause
 * and its bound arguments, then maps each cursor row to an EftParam. It ends the transaction and
 * closes the database only if it opened them, and queryOne returns null.
 */
package app.effect.pkg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.database.DatabaseHolder;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.utils.Log2;

public final class ParamReader implements RowQuery {

    /**
     * Set only by the Context constructor; while it is null, queryList returns null instead of a
     * list.
     */
    private Context context;

    private static String textureTable = "eft_texture";
    private static String pkgDirColumn = "eft_texture_pkg_dir";
    private static String idColumn = "eft_texture_id";
    private static String textureIndexColumn = "texture_index";
    private static String nameColumn = "name";
    private static String typeColumn = "type";
    private static String createTableSql =
            "CREATE TABLE IF NOT EXISTS eft_texture(\n"
                    + "eft_texture_id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "eft_texture_pkg_dir TEXT,\n"
                    + "texture_index INTEGER,\n"
                    + "name TEXT,\n"
                    + "type INTEGER\n)";

    public ParamReader() {
        super();
    }

    public ParamReader(Context c){
        context = c;
    }

    private static EftParam init() {
        return null;
    }

    @Override
    public  List queryList(ContentValues params) {
        // A null result means there is no context; with a context, no matching rows give an empty
        // list instead.
        if(context!=null){
            List list = null;
            StringBuilder where = new StringBuilder();
            SQLiteDatabase db = DatabaseHolder.getInstance()
                    .getDatabase(context);
            // If the caller already holds a transaction, this method neither commits, ends nor
            // closes, leaving that to the caller.
            boolean isInTran = db.inTransaction();
            if (!isInTran) {
                db.beginTransaction();
            }
            // Each given column must equal its value; conditions are joined with AND
            String [] args = new String[params.size()];
            int i=0;
            // Values are bound as strings through String.valueOf, so a null value binds the text
            // "null". An empty ContentValues leaves the selection empty, so no WHERE is applied
            // and every eft_param row is returned.
            for(Map.Entry<String,Object> entry:params.valueSet()){
                where.append(entry.getKey());
                where.append(" = ?");
                args[i]=String.valueOf(entry.getValue());

                // AND goes only between terms: {eft_key=a, param_type=b} gives "eft_key = ? AND
                // param_type = ?" with args [a, b].
                if(++i < params.keySet().size()) where.append(" AND ");
            }
            list = new ArrayList();
            Cursor cursor = db.query("eft_param",null,where.toString(),args,null,null,null);
            // Logs the first bound value, if there is one.
            Log2.debug("11111111","Where:"+where.toString()+"/"+(args.length > 0 ? args[0] : ""));
            if(cursor != null && cursor.getCount() > 0){
                // The count is above zero here, so moveToFirst lands on a row and the do-while
                // reads at least one.
                cursor.moveToFirst();
                do {
                    EftParam eftParam = new EftParam();

                    eftParam.key = cursor.getString(cursor.getColumnIndex("param_key"));
                    eftParam.cmd = cursor.getString(cursor.getColumnIndex("eft_gpu_cmd"));
                    eftParam.eftKey = cursor.getString(cursor.getColumnIndex("eft_key"));
                    eftParam.defaultValue = cursor.getString(cursor.getColumnIndex("def_val"));
                    eftParam.max = cursor.getString(cursor.getColumnIndex("max"));
                    eftParam.min = cursor.getString(cursor.getColumnIndex("min"));
                    eftParam.value = cursor.getString(cursor.getColumnIndex("val"));
                    eftParam.noEffectValue = cursor.getString(cursor.getColumnIndex("no_eft_val"));
                    eftParam.type = cursor.getString(cursor.getColumnIndex("param_type"));
                    eftParam.step = cursor.getString(cursor.getColumnIndex("step"));
                    // An empty or missing GPU command falls back to the effect key, so cmd is
                    // non-null whenever eft_key is.
                    if(eftParam.cmd == null || "".equals(eftParam.cmd))
                        eftParam.cmd = eftParam.eftKey;

                    list.add(eftParam);
                }while(cursor.moveToNext());
            }

            if(cursor != null)
                cursor.close();

            if (!isInTran) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
            return list;
        }
        return null;
    }

    @Override
    public Object queryOne(ContentValues params) {
        return null;
    }
}
