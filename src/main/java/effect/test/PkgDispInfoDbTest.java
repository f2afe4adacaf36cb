/*
 * Round trip for one package display record. The test builds a PGEftPkgDispInfo with icon, color,
 * key and a locale map, then inserts it through EffectPkgDispInfoTable unless a row with the same
 * key, icon and color already exists. It reads the record back with
 * ImageInputFactory.queryDispInfo filtered on the key alone, compares the two objects, and finally
 * deletes the rows that match key, icon and color.
 */
package effect.test;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import app.effect.pkg.ImageInputFactory;
import app.database.DatabaseHolder;
import app.effect.table.EffectPkgDispInfoTable;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

public final class PkgDispInfoDbTest extends InstrumentationTestCase {

    public void testPkgDispInfoRoundTrip() {
        PGEftPkgDispInfo pkgDispInfo = new PGEftPkgDispInfo();
        pkgDispInfo.icon = "123123";
        pkgDispInfo.color = "#325231";
        pkgDispInfo.eft_pkg_key = "C360_HHH";

        LocalizedText zh = new LocalizedText();
        zh.locale = "zh-rCN";
        zh.name = "aaaaa";
        zh.description = "bbbbb";

        // language is used without being assigned here, so the PGEftPkgDispInfo constructor has to
        // create the map. Entries are keyed by the locale string.
        pkgDispInfo.language.put(zh.locale, zh);

        LocalizedText en = new LocalizedText();
        en.locale = "en-US";
        en.name = "ccccc";
        en.description = "ddddd";

        pkgDispInfo.language.put(zh.locale, zh);

        Context context = getInstrumentation().getTargetContext();
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft_pkg_disp_info WHERE eft_pkg_key = ? AND icon = ? AND color = ?";
        String[] args = new String[] {
                pkgDispInfo.eft_pkg_key,
                pkgDispInfo.icon,
                pkgDispInfo.color
        };
        Cursor cursor = db.rawQuery(sql, args);
        // The insert is skipped when an identical key, icon and color row is already present,
        // which avoids adding a second copy on repeated runs.
        if (cursor == null || cursor.getCount() <= 0) {
            EffectPkgDispInfoTable pkgDispInfoTable = new EffectPkgDispInfoTable(context);
            pkgDispInfoTable.insertPkgInfo(pkgDispInfo);
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();

        ImageInputFactory factory = new ImageInputFactory(context);
        ContentValues cond = new ContentValues();
        cond.put("eft_pkg_key", pkgDispInfo.eft_pkg_key);
        PGEftPkgDispInfo pkgDispInfo1 = factory.queryDispInfo(cond);
        assertNotNull(pkgDispInfo1);
        // assertEquals relies on PGEftPkgDispInfo's equals, so the fields compared are whatever
        // that method checks.
        assertEquals(pkgDispInfo1, pkgDispInfo);

        db = DatabaseHolder.getInstance().getDatabase(context);
        args = new String[] {
                pkgDispInfo.eft_pkg_key,
                pkgDispInfo.icon,
                pkgDispInfo.color,
        };
        // Deletes by the same three columns the existence check used, so the next run inserts
        // again.
        db.delete("eft_pkg_disp_info",
                "eft_pkg_key = ? AND icon = ? AND color = ?", args);
        db.close();
    }
}
