/*
 * Round-trip tests for EffectTexturePkgDao: a factory-built TextureInfo is saved with update() and
 * found again in eft_texture_pkg by directory, effect key and rule. The clear test then requires
 * clear() to leave both eft_texture_pkg and eft_texture empty, so clearing packages must also
 * remove their texture rows.
 */
package effect.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import app.database.DatabaseHolder;
import app.effect.table.EffectTexturePkgDao;
import data.ModelFactory;
import us.renbenix.edit.sdk.core.model.TextureInfo;

public final class EffectTexturePkgDbTest extends InstrumentationTestCase {
    public void testInsertTexturePkgAndQuery() {
        boolean     ret     = false;
        TextureInfo info    = ModelFactory.createTextureInfo();
        Context    context = getInstrumentation().getTargetContext();
        EffectTexturePkgDao table   = new EffectTexturePkgDao(context);
        table.update(info);
        SQLiteDatabase db    = DatabaseHolder.getInstance().getDatabase(context);
        String         sql   = "SELECT * FROM eft_texture_pkg"
                + " WHERE dir = ?"
                + " AND eft_key = ?"
                + " AND rule = ?";
        // rule goes through String.valueOf since bind arguments are strings; the array order must
        // follow dir, eft_key, rule in the WHERE clause.
        String[] arr = new String[]{info.textureDir, info.key, String.valueOf(info.rule),};
        Cursor   cursor  = db.rawQuery(sql, arr);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        assertTrue(ret);
    }

    public void testDeleteTexturePkgCleared() {
        boolean     ret     = false;
        TextureInfo info    = ModelFactory.createTextureInfo();

        Context    context = getInstrumentation().getTargetContext();
        EffectTexturePkgDao table   = new EffectTexturePkgDao(context);
        table.update(info);
        SQLiteDatabase db    = DatabaseHolder.getInstance().getDatabase(context);
        String         sql   = "SELECT * FROM eft_texture_pkg"
                + " WHERE dir = ?"
                + " AND eft_key = ?"
                + " AND rule = ?";
        String[] arr = new String[]{info.textureDir, info.key, String.valueOf(info.rule),};
        Cursor   cursor  = db.rawQuery(sql, arr);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        assertTrue(ret);
        // clear() runs while no handle from this test is open; a new one is fetched right after.
        table.clear();

        db = DatabaseHolder.getInstance().getDatabase(context);
        sql = "SELECT * FROM eft_texture_pkg";
        Cursor clearCursor = db.rawQuery(sql, null);
        if (clearCursor != null && clearCursor.getCount() > 0) {
            assertTrue(false);
        } else {
            assertTrue(true);
        }
        if (clearCursor != null) {
            clearCursor.close();
        }

        // The same handle is reused for the second table and closed once, after both checks.
        sql = "SELECT * FROM eft_texture";
        clearCursor = db.rawQuery(sql, null);
        // Rows in eft_texture fail the test even though only the package DAO was used, which is
        // how the link between the two tables is checked.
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
