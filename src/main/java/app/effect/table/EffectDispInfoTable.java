/*
 * Writes rows of eft_disp_info, one per locale of a PGEftDispInfo, through the shared
 * DatabaseHolder handle. insert and update cast their argument and route to insertInfo and
 * updateInfo, and clear deletes every row. Each writing method opens its own transaction only when
 * none is active and in that case commits, ends it and closes the handle, so calls made inside an
 * outer transaction join it instead.
 */
package app.effect.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHolder;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;

/**
 * 滤镜显示信息表
 */
public final class EffectDispInfoTable implements TableWriter {
    private Context context;

    public EffectDispInfoTable(Context context) {
        this.context = context;
    }

    private static void noOp() {
    }

    @Override
    public void update(Object o) {
        updateInfo((PGEftDispInfo) o);
    }

    public void insertInfo(PGEftDispInfo info) {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            // eft_key, color and icon are shared by every row; name, desc and lang are overwritten
            // per locale, so a PGEftDispInfo with en and zh entries yields two rows with the same
            // key.
            ContentValues values = new ContentValues();
            values.put("eft_key", info.eft_key);
            values.put("color", info.color);
            values.put("icon", info.icon);

            LocalizedText entry;
            for (String key : info.language.keySet()) {
                entry = info.language.get(key);
                values.put("name", entry.name);
                values.put("desc", entry.description);
                values.put("lang", entry.locale);

                database.insert("eft_disp_info", null, values);
            }

            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void insert(Object o) {
        insertInfo((PGEftDispInfo) o);
    }

    public void updateInfo(PGEftDispInfo info) {
        // A null eft_key skips the update entirely, since rows are matched by eft_key and lang.
        if (context != null && info.eft_key != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }
            // Only non-null fields go into values, so an unset color or icon leaves the stored
            // value untouched, and a set one is applied to every locale's row.
            ContentValues values = new ContentValues();
            if (info.color != null) {
                values.put("color", info.color);
            }
            if (info.icon != null) {
                values.put("icon", info.icon);
            }
            LocalizedText entry;

            // values is shared across locales: name and desc are cleared for each locale, so only
            // color and icon carry over.
            for (String key : info.language.keySet()) {
                entry = info.language.get(key);
                // Entries without a locale are skipped, because lang is part of the match.
                if (entry.locale != null) {
                    values.remove("name");
                    values.remove("desc");
                    if (entry.name != null) {
                        values.put("name", entry.name);
                    }
                    if (entry.description != null) {
                        values.put("desc", entry.description);
                    }

                    // The update is skipped when values is empty, e.g. null color and icon with an
                    // entry whose name and desc are null. Rows that don't already exist for that
                    // key and locale are not created.
                    if (values.size() > 0) {
                        database.update("eft_disp_info", values, "eft_key = ? AND lang = ?", new String[]{info.eft_key, entry.locale});
                    }
                }
            }

            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void clear() {
        if (context != null) {
            SQLiteDatabase database = DatabaseHolder.getInstance().getDatabase(context);
            boolean inTransaction = database.inTransaction();
            if (!inTransaction) {
                database.beginTransaction();
            }

            // A null where clause deletes all rows of the table.
            database.delete("eft_disp_info", null, null);

            if (!inTransaction) {
                database.setTransactionSuccessful();
                database.endTransaction();
                database.close();
            }
        }
    }

    @Override
    public void release() {

    }
}
