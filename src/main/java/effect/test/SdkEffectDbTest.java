/*
 * Installs a bundled effect zip through EffectManager and checks that it fills all five effect
 * tables. setUp copies the asset test/sdkEffect.zip into the app's files directory and records its
 * path in zipPaths. The test then calls installZips on that list and asserts that each of eft_pkg,
 * eft, eft_param, eft_texture_pkg and eft_texture has at least one row.
 */
package effect.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import app.database.DatabaseHolder;
import app.effect.EffectManager;
import us.renbenix.edit.sdk.core.utils.AssetCopier;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class SdkEffectDbTest extends InstrumentationTestCase {
    /**
     * Filled by setUp before each test and read by checkDatabaseTables; holds the paths of zips to
     * install.
     */
    private List zipPaths;

    private void checkDatabaseTables() throws Exception {
        boolean   ret     = false;
        Context   context = getInstrumentation().getTargetContext();
        EffectManager ins = EffectManager.getInstance();
        // A false return from installZips fails the test before any table is read.
        ret = ins.installZips(zipPaths);
        assertTrue(ret);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        Cursor cursor;


        // Each table follows the same pattern of reset ret, query, close the cursor, then assert,
        // so the first empty table fails the test and later tables go unchecked.
        ret = false;
        cursor = db.rawQuery("SELECT * FROM eft_pkg", null);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        assertTrue(ret);
        ret = false;

        cursor = db.rawQuery("SELECT * FROM eft", null);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        assertTrue(ret);
        ret = false;

        cursor = db.rawQuery("SELECT * FROM eft_param", null);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        assertTrue(ret);
        ret = false;

        cursor = db.rawQuery("SELECT * FROM eft_texture_pkg", null);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        assertTrue(ret);
        ret = false;

        cursor = db.rawQuery("SELECT * FROM eft_texture", null);
        if (cursor != null && cursor.getCount() > 0) {
            ret = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        assertTrue(ret);

        db.close();
    }

    public void testDatabaseTables() throws Exception {
        checkDatabaseTables();
    }

    @Override
    public final void setUp() throws Exception {
        super.setUp();
        Context context;
        context = getInstrumentation()
                .getTargetContext();
        String zipDirPath = context.getFilesDir()
                + File.separator + "test";
        // E.g. a files directory F gives F/test/sdkEffect.zip as both the copy target and the
        // single path in zipPaths.
        String zipFilePath = zipDirPath
                + File.separator + "sdkEffect.zip";
        AssetCopier.copy(context, "test/sdkEffect.zip", new File(zipFilePath));
        zipPaths = new ArrayList();
        zipPaths.add(zipFilePath);

    }

    @Override
    public final void tearDown() throws Exception {
        super.tearDown();
    }
}
