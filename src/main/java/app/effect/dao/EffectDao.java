/*
 * Reads effects matching simple equality filters and assembles each one from four sources: the eft
 * row, its display texts, its params through ParamReader, and its newest texture package with its
 * items. All reads share one database handle and run inside a transaction, either the caller's or
 * one opened and finished here.
 */
package app.effect.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.database.DatabaseHolder;
import app.effect.pkg.ParamReader;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

/**
 * 读取特效, 带展示信息、参数和纹理
 */
public final class EffectDao {
    /**
     * A null context makes query return null instead of a list.
     */
    private Context context;

    public EffectDao(Context context) {
        this.context = context;
    }

    /**
     * 查询一个特效, 没有时返回 null
     */
    public final EftItemInfo queryOne(ContentValues selection) {
        // The first row by eft_id; null when context is null or nothing matches.
        List<EftItemInfo> list = query(selection);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * 查询符合条件的特效, 按安装顺序
     */
    public final List<EftItemInfo> query(ContentValues selection) {
        List<EftItemInfo> data = null;
        if (context != null) {
            SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
            // Joins the caller's transaction; commit, end and close stay with whoever opened it.
            boolean opened = db.inTransaction();
            if (!opened) db.beginTransaction();

            StringBuilder selectionBuilder = new StringBuilder();
            // The selection must not be null; each entry becomes one placeholder, with the key as
            // column name and the value bound as a string.
            String[] placeHolder = new String[selection.size()];
            int index = 0;
            for (Map.Entry<String, Object> entry : selection.valueSet()) {
                selectionBuilder.append(entry.getKey());
                selectionBuilder.append(" = ?");
                placeHolder[index] = String.valueOf(entry.getValue());
                index++;
                // The key count equals the entry count, so AND goes between terms but not after
                // the last; {eft_pkg_key=p, live_preview=1} gives eft_pkg_key = ? AND live_preview
                // = ? with p and 1, and the two stay aligned whatever the iteration order because
                // both are filled in the same loop.
                if (index < selection.keySet().size()) {
                    selectionBuilder.append(" AND ");
                }
            }

            data = new ArrayList<>();
            // An empty selection leaves no WHERE clause and returns every effect.
            Cursor cursor = db.query("eft", null, selectionBuilder.toString(),
                    placeHolder, null, null, "eft_id");
            ParamReader paramReader = new ParamReader(context);
            // The count check guards the do-while, which reads a row before its first moveToNext.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    EftItemInfo item = new EftItemInfo();
                    item.key = cursor.getString(cursor.getColumnIndex("eft_key"));
                    item.packageKey = cursor.getString(cursor.getColumnIndex("eft_pkg_key"));
                    item.gpuCmd = cursor.getString(cursor.getColumnIndex("gpu_cmd"));
                    item.cpuCmd = cursor.getString(cursor.getColumnIndex("cpu_cmd"));
                    item.preCmd = cursor.getString(cursor.getColumnIndex("preview_cmd"));
                    item.livePreview = cursor.getInt(cursor.getColumnIndex("live_preview"));
                    item.timeLevel = cursor.getInt(cursor.getColumnIndex("time_int"));

                    // Null when the effect has no display rows.
                    item.displayInfo = queryDispInfo(db, item.key);

                    ContentValues values = new ContentValues();
                    // Params are looked up by eft_key alone.
                    values.put("eft_key", item.key);
                    // Rows are read in insert order, so a param written again by an update
                    // replaces the earlier one under its key.
                    for (Object param : paramReader.queryList(values)) {
                        item.params.put(((EftParam) param).key, (EftParam) param);
                    }

                    // Null when no texture package names this effect.
                    item.texture = queryTexture(db, item.key);
                    data.add(item);
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();

            if (!opened) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }
        return data;
    }

    /**
     * Key, color and icon come from the first row; each row adds the text of its lang.
     */
    private static PGEftDispInfo queryDispInfo(SQLiteDatabase db, String eftKey) {
        PGEftDispInfo dispInfo = null;
        Cursor cursor = db.query("eft_disp_info", null, "eft_key = ?", new String[]{eftKey},
                null, null, "eft_disp_id");
        // Null when no rows exist; rows come in eft_disp_id order, so a later row with the same
        // lang replaces the earlier text, and rows for en and zh give two entries.
        if (cursor.moveToFirst()) {
            dispInfo = new PGEftDispInfo();
            dispInfo.eft_key = eftKey;
            // Color and icon are taken from the first row only; differing values in later rows are
            // ignored.
            dispInfo.color = cursor.getString(cursor.getColumnIndex("color"));
            dispInfo.icon = cursor.getString(cursor.getColumnIndex("icon"));
            do {
                LocalizedText text = new LocalizedText();
                text.name = cursor.getString(cursor.getColumnIndex("name"));
                text.description = cursor.getString(cursor.getColumnIndex("desc"));
                text.locale = cursor.getString(cursor.getColumnIndex("lang"));
                dispInfo.language.put(text.locale, text);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dispInfo;
    }

    /**
     * The effect's texture package (the latest one written) with its items in texture_index
     * order; null when the effect has no texture.
     */
    private static TextureInfo queryTexture(SQLiteDatabase db, String eftKey) {
        TextureInfo texture = null;
        Cursor cursor = db.query("eft_texture_pkg", null, "eft_key = ?", new String[]{eftKey},
                null, null, "eft_texture_pkg_id DESC");
        if (cursor.moveToFirst()) {
            texture = new TextureInfo();
            texture.key = eftKey;
            texture.textureDir = cursor.getString(cursor.getColumnIndex("dir"));
            texture.rule = cursor.getInt(cursor.getColumnIndex("rule"));
        }
        cursor.close();
        if (texture == null) {
            return null;
        }
        // Items are found by the package's dir rather than the effect key, so any texture rows
        // stored under that dir are returned; none leaves items empty.
        cursor = db.query("eft_texture", null, "eft_texture_pkg_dir = ?",
                new String[]{texture.textureDir}, null, null, "texture_index");
        // moveToNext from before the first row reads every row, the first included.
        while (cursor.moveToNext()) {
            TextureItem item = new TextureItem();
            item.dirPath = cursor.getString(cursor.getColumnIndex("eft_texture_pkg_dir"));
            item.name = cursor.getString(cursor.getColumnIndex("name"));
            item.index = cursor.getInt(cursor.getColumnIndex("texture_index"));
            item.type = cursor.getInt(cursor.getColumnIndex("type"));
            texture.items.add(item);
        }
        cursor.close();
        return texture;
    }
}
