/*
 * Makes sure a package row exists by inserting one through EffectInstaller only when no eft_pkg
 * row has its key. It then reads the package back through EffectTypeDao.queryList, filtered on key
 * and type, and removes the row with a direct delete on the database.
 */
package effect.test;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import java.util.ArrayList;
import java.util.List;

import app.effect.pkg.EffectTypeDao;
import data.ModelFactory;
import app.database.DatabaseHolder;
import app.effect.table.EffectInstaller;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;

public final class EftPkgDeleteTest extends InstrumentationTestCase {

    public void testInsertAndDeletePkg() {
        EftPkgInfo pkgInfo = ModelFactory.createEftPkgInfo();
        Context context = getInstrumentation().getTargetContext();
        //判断数据库中是否有该package
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft_pkg WHERE eft_pkg_key = ?";
        Cursor cursor = db.rawQuery(sql, new String[] {pkgInfo.key});
        // The insert is skipped when a row with this key is already present. A null cursor is
        // treated the same as no row.
        if (cursor == null || cursor.getCount() <= 0) {
            List<EftPkgInfo> infoList = new ArrayList<>();
            infoList.add(pkgInfo);
            EffectInstaller installer = new EffectInstaller(context);
            installer.insertAll(infoList);
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        EffectTypeDao dao = new EffectTypeDao(context);
        // The ContentValues act as a filter on key and type, and queryList has to return at least
        // one package.
        ContentValues condition = new ContentValues();
        condition.put("eft_pkg_key", pkgInfo.key);
        condition.put("type", pkgInfo.type);
        List<EftPkgInfo> pkgInfoList = dao.queryList(condition);
        assertNotNull(pkgInfoList);
        assertTrue(pkgInfoList.size() > 0);
        db = DatabaseHolder.getInstance().getDatabase(context);
        // The delete matches five columns, so a row whose version, guid or group differs from
        // pkgInfo stays in place. The number of deleted rows is not checked.
        db.delete("eft_pkg",
                "eft_pkg_key = ? AND type = ? AND ver_int = ? AND guid = ? AND pkg_group_key = ?",
                new String[] {pkgInfo.key, pkgInfo.type,
                        String.valueOf(pkgInfo.version),
                        pkgInfo.guid,
                        pkgInfo.pkgGroupKey});
        db.close();
    }
}
