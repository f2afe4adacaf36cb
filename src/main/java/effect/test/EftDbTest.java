/*
 * Instrumentation tests that build effect items with ModelFactory, pass each one to
 * EffectDbWriter.insertAll as a one-element list, then get the database through DatabaseHolder and
 * look for the eft row with a SELECT on seven bound columns. The four insert checks differ only in
 * what the item carries: nothing extra, a param map, a texture, or the default item from
 * createDefaultEftItem. Their lookup reads only the eft table, so params and textures are written
 * but not read back. The clear check inserts and confirms a row first, then calls writer.clear()
 * and expects eft, eft_disp_info, eft_param and eft_texture_pkg all to be empty.
 */
package effect.test;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.test.InstrumentationTestCase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import data.ModelFactory;
import app.database.DatabaseHolder;
import app.effect.EffectDbWriter;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;

/**
 * Each check inserts through EffectDbWriter and then reads the eft table back with raw SQL.
 */
public final class EftDbTest extends InstrumentationTestCase {

    /**
     * Passes when the count of matching eft rows is above zero, so extra matching rows from
     * earlier runs also pass.
     */
    public void testInsertEft() {
        EftItemInfo hdrStormEft = ModelFactory.createEftItem();
        List<EftItemInfo> infoList = new ArrayList<>();
        infoList.add(hdrStormEft);
        Context context = getInstrumentation().getTargetContext();
        EffectDbWriter writer = new EffectDbWriter(context);
        writer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        // The column order here fixes the order of the argument array: cpu_cmd, eft_key, gpu_cmd,
        // live_preview, preview_cmd, eft_pkg_key, time_int.
        String sql = "SELECT * FROM eft WHERE cpu_cmd = ? AND eft_key = ? AND gpu_cmd = ? AND live_preview = ? AND preview_cmd = ? AND eft_pkg_key = ? AND time_int = ?";
        // rawQuery only takes String arguments, so the numeric livePreview and timeLevel become
        // their decimal text (timeLevel 1 binds as "1"). On Android a null entry makes rawQuery
        // throw rather than match nothing.
        String[] args = new String[] {hdrStormEft.cpuCmd,
                hdrStormEft.key, hdrStormEft.gpuCmd,
                String.valueOf(hdrStormEft.livePreview),
                hdrStormEft.preCmd,
                hdrStormEft.packageKey,
                String.valueOf(hdrStormEft.timeLevel)
        };
        Cursor cursor = db.rawQuery(sql, args);
        boolean exists = false;
        // The null guard leaves exists false if no cursor comes back, and it also keeps close from
        // being called on null.
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        // The handle is closed before the assertion, so a failing check does not leave it open.
        db.close();
        assertTrue(exists);
    }

    /**
     * Same insert and lookup as testInsertEft, but the item carries one EftParam. Only the eft row
     * is checked, not eft_param.
     */
    public void testInsertEftWithParam() {
        EftItemInfo hdrStormEft = ModelFactory.createEftItem();
        EftParam param = ModelFactory.createEftParam();
        // Assigning a new TreeMap discards any params the factory set, leaving exactly one entry
        // keyed by the param's key.
        hdrStormEft.params = new TreeMap<>();
        hdrStormEft.params.put(param.key, param);
        List<EftItemInfo> infoList = new ArrayList<>();
        infoList.add(hdrStormEft);
        Context context = getInstrumentation().getTargetContext();
        EffectDbWriter writer = new EffectDbWriter(context);
        writer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft WHERE cpu_cmd = ? AND eft_key = ? AND gpu_cmd = ? AND live_preview = ? AND preview_cmd = ? AND eft_pkg_key = ? AND time_int = ?";
        String[] args = new String[] {hdrStormEft.cpuCmd,
                hdrStormEft.key, hdrStormEft.gpuCmd,
                String.valueOf(hdrStormEft.livePreview),
                hdrStormEft.preCmd,
                hdrStormEft.packageKey,
                String.valueOf(hdrStormEft.timeLevel)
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

    /**
     * Attaches a TextureInfo from ModelFactory before the insert. The lookup still checks only the
     * eft row.
     */
    public void testInsertEftWithSky() {
        EftItemInfo hdrStormEft = ModelFactory.createEftItem();
        hdrStormEft.texture = ModelFactory.createTextureInfo();
        List<EftItemInfo> infoList = new ArrayList<>();
        infoList.add(hdrStormEft);
        Context context = getInstrumentation().getTargetContext();
        EffectDbWriter writer = new EffectDbWriter(context);
        writer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft WHERE cpu_cmd = ? AND eft_key = ? AND gpu_cmd = ? AND live_preview = ? AND preview_cmd = ? AND eft_pkg_key = ? AND time_int = ?";
        String[] args = new String[] {hdrStormEft.cpuCmd,
                hdrStormEft.key, hdrStormEft.gpuCmd,
                String.valueOf(hdrStormEft.livePreview),
                hdrStormEft.preCmd,
                hdrStormEft.packageKey,
                String.valueOf(hdrStormEft.timeLevel)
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

    /**
     * Starts from createDefaultEftItem instead of createEftItem and then runs the same
     * seven-column lookup.
     */
    public void testInsertEftPlain() {
        EftItemInfo hdrStormEft = ModelFactory.createDefaultEftItem();
        List<EftItemInfo> infoList = new ArrayList<>();
        infoList.add(hdrStormEft);
        Context context = getInstrumentation().getTargetContext();
        EffectDbWriter writer = new EffectDbWriter(context);
        writer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft WHERE cpu_cmd = ? AND eft_key = ? AND gpu_cmd = ? AND live_preview = ? AND preview_cmd = ? AND eft_pkg_key = ? AND time_int = ?";
        String[] args = new String[] {hdrStormEft.cpuCmd,
                hdrStormEft.key, hdrStormEft.gpuCmd,
                String.valueOf(hdrStormEft.livePreview),
                hdrStormEft.preCmd,
                hdrStormEft.packageKey,
                String.valueOf(hdrStormEft.timeLevel)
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

    /**
     * Runs in two phases: insert and confirm one eft row as the other checks do, then clear
     * through the writer and require four tables to be empty.
     */
    public void testClearAllTables() {
        EftItemInfo hdrStormEft = ModelFactory.createDefaultEftItem();
        List<EftItemInfo> infoList = new ArrayList<>();
        infoList.add(hdrStormEft);
        Context context = getInstrumentation().getTargetContext();
        EffectDbWriter writer = new EffectDbWriter(context);
        writer.insertAll(infoList);
        SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
        String sql = "SELECT * FROM eft WHERE cpu_cmd = ? AND eft_key = ? AND gpu_cmd = ? AND live_preview = ? AND preview_cmd = ? AND eft_pkg_key = ? AND time_int = ?";
        String[] args = new String[] {hdrStormEft.cpuCmd,
                hdrStormEft.key,
                hdrStormEft.gpuCmd,
                String.valueOf(hdrStormEft.livePreview),
                hdrStormEft.preCmd, hdrStormEft.packageKey,
                String.valueOf(hdrStormEft.timeLevel)
        };
        Cursor cursor = db.rawQuery(sql, args);
        boolean exists = false;
        if (cursor != null) {
            exists = cursor.getCount() > 0;
            cursor.close();
        }
        db.close();
        assertTrue(exists);
        // clear() runs only after a row is known to exist, so the empty results below show that
        // rows were removed, not that none were ever written.
        writer.clear();
        // The earlier handle was closed, so a new one is taken for the emptiness queries.
        db = DatabaseHolder.getInstance().getDatabase(context);
        // The query has no filter, so any row left in eft fails the check, whichever test wrote
        // it.
        sql = "SELECT * FROM eft";
        cursor = db.rawQuery(sql, null);
        // A null cursor and a count of zero both count as empty. A count of one or more reaches
        // assertTrue(false) and fails.
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        // The same empty-or-fail check repeats here and for eft_param and eft_texture_pkg. The
        // cursor variable is reused, so each cursor is closed before the next query replaces it.
        sql = "SELECT * FROM eft_disp_info";
        cursor = db.rawQuery(sql, null);
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        sql = "SELECT * FROM eft_param";
        cursor = db.rawQuery(sql, null);
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        sql = "SELECT * FROM eft_texture_pkg";
        cursor = db.rawQuery(sql, null);
        if (cursor == null || cursor.getCount() <= 0) {
            assertTrue(true);
        } else {
            assertTrue(false);
        }
        if (cursor != null) {
            cursor.close();
        }
        // One close covers all four queries, since they share the handle taken after clear.
        db.close();
    }

}
