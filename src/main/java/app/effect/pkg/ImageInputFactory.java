/*
 * Reads display information for one effect package from the eft_pkg_disp_info table and merges its
 * per-language rows into a single PGEftPkgDispInfo. Through RowQuery, queryOne returns that lookup
 * and queryList returns null. EffectTypeDao calls queryDispInfo once per package row with the
 * package's eft_pkg_key. A separate static helper picks an ImageInput implementation for a given
 * source object.
 */
package app.effect.pkg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import java.util.List;
import java.util.Map;

import app.database.DatabaseHolder;
import imageinput.BitmapImageInput;
import imageinput.ByteArrayImageInput;
import imageinput.ImageInput;
import imageinput.ImagePathLoader;
import imageinput.TextureLoader;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

/**
 * 解析数据包项指定的字段信息
 * <p>包含了查询数据包展示信息的方法
 */
public final class ImageInputFactory implements RowQuery {
    /**
     * Stays null with the no-argument constructor, and then queryDispInfo returns null without
     * touching the database.
     */
    private Context context;
    
    public ImageInputFactory() {}

    public ImageInputFactory(Context context) {
        this.context = context;
    }


    /**
     * 按数据类型创建对应的图像输入
     */
    public static ImageInput createHandler(Object data) {
        ImageInput handler;
        // Bitmap maps to BitmapImageInput, String to ImagePathLoader, byte[] to
        // ByteArrayImageInput and SurfaceTexture to TextureLoader. A null argument falls through
        // to the throw, where getClass raises NullPointerException instead of
        // IllegalArgumentException.
        if(data instanceof Bitmap) {
            handler = new BitmapImageInput();

        } else if(data instanceof String) {
            handler = new ImagePathLoader();

        } else if(data instanceof byte[]) {
            handler = new ByteArrayImageInput();

        } else if(data instanceof SurfaceTexture) {
            handler = new TextureLoader();

        } else {
            throw new IllegalArgumentException("Unsupported data format:" + data.getClass().getSimpleName());
        }
        return handler;
    }

    /**
     * 查询效果展示信息
     *
     * @param selection 根据效果包key查询
     *
     * @see us.renbenix.edit.sdk.core.model.EftPkgInfo#key
     */
    public final PGEftPkgDispInfo queryDispInfo(ContentValues selection) {
        PGEftPkgDispInfo dispInfo = null;
        if (context != null) {
            SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(context);
            // Commit, end and close happen only when this call began the transaction. When
            // EffectTypeDao already holds one on the same database, the database stays open for
            // its loop.
            boolean opened = db.inTransaction();
            if (!opened) db.beginTransaction();

            StringBuilder selectionBuilder = new StringBuilder();
            String[] placeHolder = new String[selection.size()];
            int index = 0;
            // Joins "column = ?" terms with AND and puts each value's text at the matching index.
            // A selection holding only eft_pkg_key gives "eft_pkg_key = ?" with that key as the
            // single argument.
            for (Map.Entry<String, Object> entry : selection.valueSet()) {
                selectionBuilder.append(entry.getKey());
                selectionBuilder.append(" = ?");
                placeHolder[index] = String.valueOf(entry.getValue());
                index++;
                if (index < selection.keySet().size()) {
                    selectionBuilder.append(" AND ");
                }
            }
            Cursor cursor = db.query("eft_pkg_disp_info", null, selectionBuilder.toString(),
                    placeHolder, null, null, null);

            // With no matching row, dispInfo stays null, and so does the caller's displayInfo
            // field.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The key, color and icon come from the first row only, so different values in
                // later rows are ignored.
                dispInfo = new PGEftPkgDispInfo();
                dispInfo.eft_pkg_key = cursor.getString(cursor.getColumnIndex("eft_pkg_key"));
                dispInfo.color = cursor.getString(cursor.getColumnIndex("color"));
                dispInfo.icon = cursor.getString(cursor.getColumnIndex("icon"));
                // Every row, the first included, adds one LocalizedText under its lang value. For
                // example, rows for en, zh and ja give three language entries in one dispInfo.
                do {
                    LocalizedText text = new LocalizedText();
                    text.name = cursor.getString(cursor.getColumnIndex("name"));
                    text.description = cursor.getString(cursor.getColumnIndex("desc"));
                    text.locale = cursor.getString(cursor.getColumnIndex("lang"));
                    dispInfo.language.put(text.locale, text);
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();

            if (!opened) {
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
        }

        return dispInfo;
    }

    @Override
    public final Object queryOne(ContentValues selection) {
        // Single-row lookups go to the display-info query, so RowQuery callers get a
        // PGEftPkgDispInfo or null.
        return queryDispInfo(selection);
    }

    @Override
    public final List queryList(ContentValues selection) {
        // List queries are not handled here and always return null.
        return null;
    }
}
