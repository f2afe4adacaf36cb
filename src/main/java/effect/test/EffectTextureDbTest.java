/*
 * Round-trip tests for EffectTextureDao: a one-item list from ModelFactory is written with
 * update(), then looked up in eft_texture by package directory, index, name and type. The second
 * test then calls clear() and requires the whole eft_texture table to be empty.
 */
package effect.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import app.database.DatabaseHolder;
import app.effect.table.EffectTextureDao;
import data.ModelFactory;
import us.renbenix.edit.sdk.core.model.TextureItem;

import java.util.ArrayList;
import java.util.List;

public final class EffectTextureDbTest extends InstrumentationTestCase {

    public void testInsertTextureAndQuery() {
        boolean     ret     = false;
        TextureItem item    = ModelFactory.createTextureItem();
        // update() takes a list; with a single item, exactly that row is looked for below.
        List        items   = new ArrayList();
        items.add(item);
        Context            context = getInstrumentation().getTargetContext();
        EffectTextureDao table   = new EffectTextureDao(context);
        table.update(items);
        SQLiteDatabase db      = DatabaseHolder.getInstance().getDatabase(context);
        String         sql     = "SELECT * FROM eft_texture"
                + " WHERE eft_texture_pkg_dir = ?"
                + " AND texture_index = ?"
                + " AND name = ?"
                + " AND type = ?";
        // String.valueOf gives index and type the text form that rawQuery's bind arguments need,
        // in the same order as the four placeholders.
        String[] arr = new String[]{item.dirPath, String.valueOf(item.index), item.name, String.valueOf(item.type),};
        Cursor   cursor  = db.rawQuery(sql, arr);
        // Success needs at least one matching row; leftover rows with the same four values also
        // satisfy it.
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        assertTrue(ret);
    }

    public void testDeleteTexturesCleared() {
        boolean     ret     = false;
        TextureItem item    = ModelFactory.createTextureItem();
        List        items   = new ArrayList();
        items.add(item);
        Context            context = getInstrumentation().getTargetContext();
        EffectTextureDao table   = new EffectTextureDao(context);
        table.update(items);
        SQLiteDatabase db      = DatabaseHolder.getInstance().getDatabase(context);
        String         sql     = "SELECT * FROM eft_texture"
                + " WHERE eft_texture_pkg_dir = ?"
                + " AND texture_index = ?"
                + " AND name = ?"
                + " AND type = ?";
        String[] arr = new String[]{item.dirPath, String.valueOf(item.index), item.name, String.valueOf(item.type),};
        Cursor   cursor  = db.rawQuery(sql, arr);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        // Closing here means the clear check below must fetch a new handle from DatabaseHolder.
        db.close();
        assertTrue(ret);
        table.clear();
        db = DatabaseHolder.getInstance().getDatabase(context);
        sql = "SELECT * FROM eft_texture";
        Cursor clearCursor = db.rawQuery(sql, null);
        // Passes on a null cursor or zero rows; any row left in eft_texture fails, whichever test
        // wrote it.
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
