/*
 * Instrumentation tests for package rows written by EffectInstaller. Each check builds a package
 * with ModelFactory.createEftPkgInfo, inserts it as a one-element list, and confirms it with a
 * SELECT on guid, eft_pkg_key, type, pkg_group_key and ver_int. The update check then sends a
 * second EftPkgInfo holding only the key and a new guid through updateAll, and looks the row up
 * again. The clear check expects eft_pkg, eft and eft_pkg_disp_info to be empty after
 * installer.clear().
 */
package effect.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import java.util.ArrayList;
import java.util.List;

import data.ModelFactory;
import app.database.DatabaseHolder;
import app.effect.table.EffectInstaller;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;

public final class EftPkgDbTest extends InstrumentationTestCase {

    public void testInsertPkg() {
        EftPkgInfo hdrPkg = ModelFactory.createEftPkgInfo();
        List<EftPkgInfo> infoList = new ArrayList<>();
        infoList.add(hdrPkg);
        Context context = getInstrumentation().getTargetContext();
        EffectInstaller installer = new EffectInstaller(context);
        installer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        // The five arguments follow this column order. version is numeric and binds as its decimal
        // text, so a version of 0 binds as "0". A null guid, type or pkgGroupKey makes rawQuery
        // throw.
        String sql = "SELECT * FROM eft_pkg WHERE guid = ? AND eft_pkg_key = ? AND type = ? AND pkg_group_key = ? AND ver_int = ?";
        String[] args = new String[] {hdrPkg.guid,
                hdrPkg.key,
                hdrPkg.type,
                hdrPkg.pkgGroupKey,
                String.valueOf(hdrPkg.version)
        };
        Cursor cursor = db.rawQuery(sql, args);
        boolean exists = false;
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        db.close();
        assertTrue(exists);
    }

    public void testUpdatePkgGuid() {
        EftPkgInfo hdrPkg = ModelFactory.createEftPkgInfo();
        List<EftPkgInfo> infoList = new ArrayList<>();
        infoList.add(hdrPkg);
        Context context = getInstrumentation().getTargetContext();
        EffectInstaller installer = new EffectInstaller(context);
        installer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft_pkg WHERE guid = ? AND eft_pkg_key = ? AND type = ? AND pkg_group_key = ? AND ver_int = ?";
        String[] args = new String[] {hdrPkg.guid,
                hdrPkg.key,
                hdrPkg.type,
                hdrPkg.pkgGroupKey,
                String.valueOf(hdrPkg.version)
        };
        Cursor cursor = db.rawQuery(sql, args);
        boolean exists = false;
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        db.close();
        assertTrue(exists);

        // newPkg sets only key and guid. The second lookup keeps hdrPkg's type, group and version,
        // so it passes only if updateAll changed guid to "test1" and left those other columns
        // matching.
        EftPkgInfo newPkg = new EftPkgInfo();
        newPkg.key = hdrPkg.key;
        newPkg.guid = "test1";
        // The same list object is reused. Clearing it drops hdrPkg, so updateAll receives only
        // newPkg.
        infoList.clear();
        infoList.add(newPkg);
        installer.updateAll(infoList);
        // The handle from the first lookup was closed, so a fresh one is taken.
        db = DatabaseHolder.getInstance().getDatabase(context);
        sql = "SELECT * FROM eft_pkg WHERE guid = ? AND eft_pkg_key = ? AND type = ? AND pkg_group_key = ? AND ver_int = ?";
        args = new String[] {newPkg.guid,
                hdrPkg.key,
                hdrPkg.type,
                hdrPkg.pkgGroupKey,
                String.valueOf(hdrPkg.version)
        };
        cursor = db.rawQuery(sql, args);
        exists = false;
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        db.close();
        assertTrue(exists);
    }

    public void testClearPkgTables() {
        EftPkgInfo hdrPkg = ModelFactory.createEftPkgInfo();
        List<EftPkgInfo> infoList = new ArrayList<>();
        infoList.add(hdrPkg);
        Context context = getInstrumentation().getTargetContext();
        EffectInstaller installer = new EffectInstaller(context);
        installer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft_pkg WHERE guid = ? AND eft_pkg_key = ? AND type = ? AND pkg_group_key = ? AND ver_int = ?";
        String[] args = new String[] {hdrPkg.guid,
                hdrPkg.key,
                hdrPkg.type,
                hdrPkg.pkgGroupKey,
                String.valueOf(hdrPkg.version)
        };
        Cursor cursor = db.rawQuery(sql, args);
        boolean exists = false;
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        db.close();
        assertTrue(exists);

        // clear() runs only after the package row was confirmed, so the empty results below show
        // removal.
        installer.clear();
        db = DatabaseHolder.getInstance().getDatabase(context);
        sql = "SELECT * FROM eft_pkg";
        cursor = db.rawQuery(sql, null);
        // A null cursor or zero rows counts as empty. Any row fails.
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        // The installer's clear is required to empty the item table and the package display table
        // as well as eft_pkg.
        sql = "SELECT * FROM eft";
        cursor = db.rawQuery(sql, null);
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        sql = "SELECT * FROM eft_pkg_disp_info";
        cursor = db.rawQuery(sql, null);
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
    }

}
