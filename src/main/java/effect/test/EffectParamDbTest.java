/*
 * Round-trip tests for EffectParamTable: one factory-built EftParam is written through
 * insertParams, then read back with a raw SQL query on the shared database from DatabaseHolder.
 * The query matches all nine stored columns, so a single mis-mapped column makes the row
 * unfindable. The second test also calls clear() and then expects the whole eft_param table to be
 * empty, not just the inserted row.
 */
package effect.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import app.database.DatabaseHolder;
import app.effect.table.EffectParamTable;
import data.ModelFactory;
import us.renbenix.edit.sdk.core.model.EftParam;

import java.util.Map;
import java.util.TreeMap;

public final class EffectParamDbTest extends InstrumentationTestCase {

    public void testInsertParamAndQuery() {
        boolean ret;
        EftParam eftParam = ModelFactory.createEftParam();

        // insertParams takes a map keyed by the effect key followed by the param key, e.g. eftKey
        // "blur" and key "radius" give "blurradius"; one entry means one row is looked for below.
        Map eftParams = new TreeMap();
        String key = eftParam.eftKey + eftParam.key;
        eftParams.put(key, eftParam);

        Context targetContext = getInstrumentation().getTargetContext();
        EffectParamTable table = new EffectParamTable(targetContext);
        table.insertParams(eftParams);

        SQLiteDatabase db = DatabaseHolder
                .getInstance().getDatabase(targetContext);
        // Every column value is bound as a string through the ? placeholders, in the same order as
        // arr below; reordering either side breaks the match.
        String sql = "SELECT * FROM eft_param"
                + " WHERE def_val = ?"
                + " AND eft_key = ?"
                + " AND max = ?"
                + " AND min = ?"
                + " AND no_eft_val = ?"
                + " AND param_key = ?"
                + " AND param_type = ?"
                + " AND step = ?"
                + " AND val = ?";
        String[] arr = new String[]{
                eftParam.defaultValue,
                eftParam.eftKey,
                eftParam.max,
                eftParam.min,
                eftParam.noEffectValue,
                eftParam.key,
                eftParam.type,
                eftParam.step,
                eftParam.value,
        };
        Cursor cursor = db.rawQuery(sql, arr);
        ret = false;
        // Any matching row counts as success, so rows left by earlier runs with the same values
        // also satisfy this check.
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        // The cursor is closed first because it reads from this database handle.
        db.close();
        assertTrue(ret);
    }

    public void testDeleteParamsCleared() {
        boolean        ret;
        EftParam       param       = ModelFactory.createEftParam();
        Map            eftParams   = new TreeMap();
        String         key         = param.eftKey + param.key;
        eftParams.put(key, param);
        Context        context     = getInstrumentation().getTargetContext();
        EffectParamTable table     = new EffectParamTable(context);
        table.insertParams(eftParams);
        SQLiteDatabase db          = DatabaseHolder.getInstance().getDatabase(context);
        String         sql         = "SELECT * FROM eft_param"
                + " WHERE def_val = ?"
                + " AND eft_key = ?"
                + " AND max = ?"
                + " AND min = ?"
                + " AND no_eft_val = ?"
                + " AND param_key = ?"
                + " AND param_type = ?"
                + " AND step = ?"
                + " AND val = ?";
        String[] arr  = new String[]{
                param.defaultValue,
                param.eftKey,
                param.max,
                param.min,
                param.noEffectValue,
                param.key,
                param.type,
                param.step,
                param.value,
        };
        Cursor   loadCursor = db.rawQuery(sql, arr);
        ret = false;
        if (loadCursor != null && loadCursor.getCount() > 0) {
            ret = true;
        }
        if (loadCursor != null) {
            loadCursor.close();
        }
        db.close();
        assertTrue(ret);
        // clear() runs after the handle was closed, so a fresh handle is fetched from
        // DatabaseHolder for the follow-up query.
        table.clear();
        db = DatabaseHolder.getInstance().getDatabase(context);
        sql = "SELECT * FROM eft_param";
        Cursor clearCursor = db.rawQuery(sql, null);
        // A null cursor or zero rows both pass; any remaining row in eft_param, whichever test
        // wrote it, fails.
        if (clearCursor != null && clearCursor.getCount() > 0) {
            assertTrue(false);
        } else {
            assertTrue(true);
        }
        if (clearCursor != null) {
            clearCursor.close();
        }
        db.close();
    }
}
